/*
 * Search screen that looks up users, articles or both for the typed text and also keeps a local
 * history of past searches. search() resets the shared flags, saves a history row and sends one or
 * two requests through ArticleModel. OnMessageResponse receives each reply and fills the
 * horizontal user strip or the paged article list. hasData shows the divider once both sections of
 * one search have succeeded, and the two finished flags make the "nothing found" toast wait until
 * both requests of a "全部" search have failed. nowpage holds the article page: search() sets it to
 * 1, onLoadMore raises it, and a failed reply lowers it again.
 */
package com.tellarix.activity;

import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.ZalteZa.Utils.SessionUtil;
import com.ZalteZa.Utils.StringUtil;
import com.ZalteZa.activity.BaseActivity;
import com.ZalteZa.model.BusinessResponse;
import com.ZalteZa.view.DarkImageView;
import com.ZalteZa.view.MyDialogTwo;
import com.ZalteZa.view.emojiParser;
import com.tellarix.R;
import com.tellarix.adapter.SearchArticleAdapter;
import com.tellarix.adapter.SearchHistoryAdapter;
import com.tellarix.adapter.SearchUserAdapter;
import com.tellarix.model.ArticleModel;
import com.tellarix.protocol.Article;
import com.tellarix.protocol.SearchHistory;
import com.tellarix.protocol.Status;
import com.tellarix.protocol.User;
import com.tellarix.protocol.UserSearched;
import com.external.activeandroid.query.Delete;
import com.external.activeandroid.query.Select;
import com.androidquery.callback.AjaxStatus;
import com.external.maxwin.view.XListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import it.sephiroth.android.library.widget.HListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchActivity extends BaseActivity implements View.OnClickListener, BusinessResponse, XListView.IXListViewListener {
    /**
     * Current category. The popup sets it to "全部", "用户" or "网贴", and a tapped history row sets it
     * to the category stored in that row. search() only sends requests for these three values.
     */
    private String cate = "全部";

    @InjectView(R.id.topview_back)
    DarkImageView topviewBack;
    @InjectView(R.id.tv_search)
    TextView tvSearch;
    @InjectView(R.id.tv_cat)
    TextView tvCat;
    @InjectView(R.id.edt_content)
    EditText edtContent;
    /**
     * Paged article results; its footer drives onLoadMore.
     */
    @InjectView(R.id.list_data)
    XListView listData;
    @InjectView(R.id.list_data_record)
    ListView listDataRecord;
    @InjectView(R.id.tv_clear_history)
    TextView tvClearHistory;
    @InjectView(R.id.lay_record)
    FrameLayout layRecord;

    /**
     * Horizontal strip showing at most the five users that search() asks for.
     */
    @InjectView(R.id.list_user)
    HListView listUser;

    @InjectView(R.id.tv_more)
    TextView tvMore;
    @InjectView(R.id.lay_user)
    LinearLayout layUser;
    @InjectView(R.id.tv_line)
    TextView tvLine;

    /**
     * Search text as typed and trimmed. onLoadMore and the more-users button reuse it, so it must
     * hold the text of the last search.
     */
    private String content;
    private SearchUserAdapter searchUserAdapter;
    private SearchArticleAdapter searchArticleAdapter;

    private Intent intent;
    private ArticleModel articleModel;
    /**
     * Read from the launching intent's "tid" extra and passed unchanged to every article request;
     * null if the extra is absent.
     */
    private String tid;

    /**
     * Page size for article requests; nowpage counts pages from 1.
     */
    private int perpage = 10;
    private int nowpage = 1;

    /**
     * Initial list given to the article adapter. Later code reads and writes the adapter's
     * dataList instead.
     */
    private ArrayList<Article> articlesPre = new ArrayList<Article>();

    /**
     * Each finished flag becomes true when its request fails in a "全部" search. When the second
     * failure arrives, one toast appears and both flags are cleared. hasData becomes true after
     * the first successful section of the current search.
     */
    private boolean isArticleSearchFinished = false;
    private boolean isUserSearchFinished = false;
    private boolean hasData = false;

    /**
     * Layout is set and views are injected before any listener is attached. The model is
     * registered as a response target before any search can send a request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setC(R.layout.activity_search);
        ButterKnife.inject(this);
        topviewBack.setOnClickListener(this);
        tvCat.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        articleModel = new ArticleModel(this);
        articleModel.addResponseListener(this);
        tvMore.setOnClickListener(this);
        tvClearHistory.setOnClickListener(this);

        tid = getIntent().getStringExtra("tid");

        // Only load-more is used; pull-to-refresh stays off, which is why onRefresh does nothing.
        listData.setPullLoadEnable(true);
        listData.setPullRefreshEnable(false);
        listData.setXListViewListener(this, 0);

        searchArticleAdapter = new SearchArticleAdapter(this, articlesPre);
        listData.setAdapter(searchArticleAdapter);
        listData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Article article = (Article) parent.getItemAtPosition(position);
                // Positions that yield no article are ignored. Otherwise a logged-out user is sent
                // to login, and a logged-in user opens the article by its id.
                if (article != null) {
                    User user = new SessionUtil(SearchActivity.this).getUser();
                    if (user == null) {
                        intent = new Intent(SearchActivity.this, LoginActivity.class);
                        startActivity(intent);
                    } else {
                        intent = new Intent(SearchActivity.this, ArticleDetailActivity.class);
                        intent.putExtra("id", article.id);
                        startActivity(intent);
                    }
                }

            }
        });

        showHitory();
        listDataRecord.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row is deleted first, and search() then saves it again as a new row. With
                // history sorted by id descending, the reused search moves to the top.
                SearchHistory searchHistory = (SearchHistory) parent.getItemAtPosition(position);
                searchHistory.delete();

                content = searchHistory.name;
                cate = searchHistory.cate;

                tvCat.setText(cate);
                edtContent.setText(content);
                search(searchHistory.name, searchHistory.cate);

            }
        });

    }

    /**
     * Loads every history row, newest first by id, and hides the panel when there are none. The
     * adapter is set even when the list is empty.
     */
    private void showHitory() {

        layRecord.setVisibility(View.VISIBLE);
        List<SearchHistory> historys = new Select().from(SearchHistory.class).orderBy("id desc").execute();
        if (historys == null || historys.size() <= 0) {
            layRecord.setVisibility(View.GONE);
        }

        SearchHistoryAdapter searchHistoryAdapter = new SearchHistoryAdapter(this, (ArrayList<SearchHistory>) historys);
        listDataRecord.setAdapter(searchHistoryAdapter);
    }

    @Override
    public void OnMessageResponse(String url, JSONObject jo, AjaxStatus status) throws JSONException {
        // Replies are told apart by the suffix of the request url. Each branch handles success and
        // failure separately.
        Status sta = new Status(jo);
        Gson gson = new Gson();

        if (url.endsWith("c=user&a=getSearchUser")) {
            if (sta.code == Status.OK) {
                // A reply without a list array lists no users.
                JSONArray list = sta.data.optJSONArray("list");
                ArrayList<UserSearched> UserSearcheds = gson.fromJson(list == null ? "[]"
                        : list.toString(), new TypeToken<List<UserSearched>>() {
                }.getType());
                searchUserAdapter = new SearchUserAdapter(this, UserSearcheds, 0);
                listUser.setAdapter(searchUserAdapter);

                layUser.setVisibility(View.VISIBLE);

                // The strip asks for 5 users. Fewer than 5 means there is nothing more to list, so
                // the more button is hidden: 3 results hide it, 5 show it.
                if (UserSearcheds != null && UserSearcheds.size() < 5) {
                    tvMore.setVisibility(View.GONE);
                } else {
                    tvMore.setVisibility(View.VISIBLE);
                }

                // The listener is set again on every successful reply. A logged-out user goes to
                // login; otherwise the tapped user's id is passed as "uid", with "whitch" set to
                // 1.
                listUser.setOnItemClickListener(new it.sephiroth.android.library.widget.AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(it.sephiroth.android.library.widget.AdapterView<?> adapterView, View view, int i, long l) {
                        final UserSearched userSearched = (UserSearched) adapterView.getItemAtPosition(i);

                        User user = new SessionUtil(SearchActivity.this).getUser();
                        if (user == null) {
                            intent = new Intent(SearchActivity.this, LoginActivity.class);
                            startActivity(intent);
                        } else {

                            intent = new Intent(SearchActivity.this, ReplysOfUserActivity.class);
                            intent.putExtra("uid", userSearched.id);
                            intent.putExtra("whitch", 1);
                            startActivity(intent);
                        }
                    }
                });

                // Results replace the history panel for the rest of this search.
                layRecord.setVisibility(View.GONE);
                isUserSearchFinished = false;

                // The divider appears only when the article section has already succeeded for this
                // search. Either section arriving second turns it on.
                if (hasData) {
                    tvLine.setVisibility(View.VISIBLE);
                }
                hasData = true;

            } else {
                // In "全部" a user failure stays quiet until the article request has failed too. In
                // the other categories only one request is sent, so the toast shows at once.
                if ("全部".equals(cate)) {
                    isUserSearchFinished = true;

                    if (isArticleSearchFinished) {
                        toast("没有找到任何数据");
                        isUserSearchFinished = false;
                        isArticleSearchFinished = false;
                    }
                } else {
                    toast("没有找到任何数据");
                }

            }
        } else if (url.endsWith("c=info&a=getSearchList")) {
            if (sta.code == Status.OK) {

                listData.setVisibility(View.VISIBLE);

                ArrayList<Article> articcles = gson.fromJson(sta.data.optJSONArray("list").toString(), new TypeToken<List<Article>>() {
                }.getType());
                // Page 1 replaces the list and turns load-more back on; later pages append.
                // Load-more is switched off once the current page equals the server's page count,
                // for example page 3 of 3.
                if (nowpage == 1) {
                    searchArticleAdapter.dataList.clear();
                    listData.setPullLoadEnable(true);
                }
                searchArticleAdapter.dataList.addAll(articcles);
                searchArticleAdapter.notifyDataSetChanged();

                if (nowpage == sta.pageAll) {
                    listData.setPullLoadEnable(false);
                }

                layRecord.setVisibility(View.GONE);
                isArticleSearchFinished = false;

                if (hasData) {
                    tvLine.setVisibility(View.VISIBLE);
                }
                hasData = true;
            } else {
                // A failed later page is rolled back, so the next pull asks for it again.
                if (nowpage > 1) {
                    nowpage--;
                }

                // After an article failure there is no list below the user strip, so the divider
                // is hidden.
                tvLine.setVisibility(View.GONE);

                if ("全部".equals(cate)) {
                    isArticleSearchFinished = true;

                    if (isUserSearchFinished) {
                        toast("没有找到任何数据");
                        isUserSearchFinished = false;
                        isArticleSearchFinished = false;
                    }
                } else {
                    toast("没有找到任何数据");
                }
            }

            // The footer's loading state ends after every article reply, whether it succeeded or
            // failed.
            listData.stopLoadMore();
            listData.stopRefresh();
            listData.setRefreshTime();
        }

    }

    /**
     * Left empty because pull-to-refresh is disabled in onCreate.
     */
    @Override
    public void onRefresh(int id) {

    }

    /**
     * The next page uses the stored content and tid, not the current text in the input box.
     */
    @Override
    public void onLoadMore(int id) {
        // Incremented before the request; a failed page is rolled back in OnMessageResponse.
        nowpage++;
        articleModel.searchArticle(content, nowpage, perpage, tid);
    }

    @Override
    public void onClick(View v) {

        int vId = v.getId();
        switch (vId) {
            case R.id.topview_back:
                finish();
                break;
            case R.id.tv_search:
                // Trimmed input is stored before searching; search() rejects it with a toast if it
                // is empty.
                content = edtContent.getText().toString().trim();
                search(content, this.cate);
                break;
            case R.id.tv_cat:

                // The label's screen position is handed on; showPopWindow uses only its y.
                int[] location = new int[2];
                v.getLocationOnScreen(location);
                Point point = new Point();
                point.x = location[0];
                point.y = location[1];

                showPopWindow(point);


                break;
            case R.id.tv_clear_history:
                // Asks for confirmation first. Confirming deletes every SearchHistory row and
                // hides the panel instead of reloading the list; cancelling only closes the
                // dialog.
                final MyDialogTwo myDialogTwo = new MyDialogTwo(this, "温馨提示", "您确定要清空历史记录吗?");

                myDialogTwo.negative.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        myDialogTwo.dismiss();
                    }
                });
                myDialogTwo.positive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        myDialogTwo.dismiss();
                        new Delete().from(SearchHistory.class).execute();
                        layRecord.setVisibility(View.GONE);

                    }
                });
                myDialogTwo.show();

                break;
            // Opens the full user list for the last search text, passed as "key".
            case R.id.tv_more:
                intent = new Intent(this, AllUsersActivity.class);
                intent.putExtra("key", content);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Empty text only shows a toast: nothing is saved or sent, and the flags and divider stay
     * reset.
     */
    private void search(String content, String cate) {
        // Reset before the requests so the divider only appears when both sections of this search
        // succeed, and the empty flags only pair failures of this search.
        hasData = false;
        isArticleSearchFinished = false;
        isUserSearchFinished = false;
        tvLine.setVisibility(View.GONE);

        if (StringUtil.isEmpty(content)) {
            toast("还没有输入要搜索的内容呢");
        } else {
            // The emoji-converted text is what gets saved to history and sent for "全部" and "用户".
            // The content field keeps the text as typed.
            content = emojiParser.emojiText(content);

            SearchHistory searchHistory = new SearchHistory();
            searchHistory.cate = cate;
            searchHistory.name = content;
            searchHistory.save();

            // a new search always starts from the first page
            nowpage = 1;

            // "全部" sends both requests, "用户" only the user request, and both ask for page 1 with 5
            // users. "网贴" reads the input box again and sends that text without emoji conversion.
            // History clicks set the box first, so both paths search the same text.
            if ("全部".equals(cate)) {
                clearListdata();
                articleModel.searchUser(content, 1, 5);
                articleModel.searchArticle(content, nowpage, perpage, tid);
            } else if ("用户".equals(cate)) {
                clearListdata();
                articleModel.searchUser(content, 1, 5);
            } else if ("网贴".equals(cate)) {

                String inputContent = edtContent.getText().toString().trim();
                if (StringUtil.isEmpty(inputContent)) {
                    toast("还没有输入要搜索的内容呢");
                } else {

                    clearListdata();
                    articleModel.searchArticle(inputContent, nowpage, perpage, tid);
                }
            }


        }
    }

    /**
     * Empties both result lists, but only when they hold data, and hides their sections. The user
     * adapter stays null until the first successful user reply, so it is checked first.
     */
    private void clearListdata() {

        if (searchUserAdapter != null) {
            if (searchUserAdapter.dataList != null && searchUserAdapter.dataList.size() > 0) {
                searchUserAdapter.dataList.clear();
                searchUserAdapter.notifyDataSetChanged();
                layUser.setVisibility(View.GONE);
            }
        }

        if (searchArticleAdapter.dataList != null && searchArticleAdapter.dataList.size() > 0) {
            listData.setVisibility(View.GONE);
            searchArticleAdapter.dataList.clear();
            searchArticleAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Shows a 90dp-wide focusable category menu. Each option closes it, stores and shows the
     * category, and repeats the search when the input is not empty. Repeating the search also
     * saves a new history row.
     */
    private void showPopWindow(Point p) {
        final PopupWindow popupWindow = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.popview, null);
        popupWindow.setContentView(view);
        popupWindow.setFocusable(true);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 90, getResources().getDisplayMetrics()));

        TextView all = (TextView) view.findViewById(R.id.all);
        TextView user = (TextView) view.findViewById(R.id.user);
        TextView article = (TextView) view.findViewById(R.id.article);

        all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                cate = "全部";
                tvCat.setText(cate);

                content = edtContent.getText().toString().trim();
                if (!StringUtil.isEmpty(content)) {
                    search(content, cate);
                }

            }
        });
        user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                cate = "用户";
                tvCat.setText(cate);

                content = edtContent.getText().toString().trim();
                if (!StringUtil.isEmpty(content)) {
                    search(content, cate);
                }

            }
        });
        article.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                cate = "网贴";
                tvCat.setText(cate);

                content = edtContent.getText().toString().trim();
                if (!StringUtil.isEmpty(content)) {
                    search(content, cate);
                }

            }
        });

        // The popup's top is placed 28dp below the top of the category label and shifted 85dp to
        // the left. Both offsets are converted from dp to pixels for the current screen density.
        int OFFSET_Y = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, getResources().getDisplayMetrics());
        int OFFSET_X = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 85, getResources().getDisplayMetrics());


        // The popup has a background, so touches outside it can close the focusable popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(view, Gravity.TOP, -OFFSET_X, p.y + OFFSET_Y);

    }
}
