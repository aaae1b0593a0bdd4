/*
 * Shows one article, either as an event detail or, when started with whitch equal to
 * NOTICESACTIVITY, as a notice, together with its paged comments. onCreate sends two requests
 * through ArticleModel: the article info and page 1 of the comment tree. Replies come back into
 * OnMessageResponse, which picks a branch by URL suffix, fills the views and always ends any
 * pull-to-refresh. article stays null until the info reply succeeds, so handlers that use it check
 * for null first. nowpage is shared by the refresh callbacks and the comment reply: it is set
 * before each request and read when the reply arrives, to choose between replacing the list and
 * appending to it.
 */
package com.tellarix.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.ZalteZa.Utils.Encoder;
import com.ZalteZa.Utils.SessionUtil;
import com.ZalteZa.Utils.StringUtil;
import com.ZalteZa.Utils.TimeUtil;
import com.ZalteZa.activity.BaseActivity;
import com.ZalteZa.model.BusinessResponse;
import com.ZalteZa.view.AsyncImageLoader;
import com.ZalteZa.view.DarkImageView;
import com.ZalteZa.view.MyDialog;
import com.ZalteZa.view.MyEditDialog;
import com.ZalteZa.view.MyListView;
import com.ZalteZa.view.ToastView;
import com.ZalteZa.view.WebImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tellarix.R;
import com.tellarix.adapter.CommentAdapter;
import com.tellarix.adapter.SearchUserAdapter;
import com.tellarix.model.ArticleModel;
import com.tellarix.protocol.Article;
import com.tellarix.protocol.Comment;
import com.tellarix.protocol.Status;
import com.tellarix.protocol.User;
import com.tellarix.protocol.UserSearched;
import com.androidquery.callback.AjaxStatus;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import it.sephiroth.android.library.widget.HListView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityDetailActivity extends BaseActivity implements View.OnClickListener, BusinessResponse, PullToRefreshBase.OnRefreshListener2 {
    /**
     * Article id from the launching intent. It is sent with the info, comment and report requests
     * and passed to the adapter and the browser list screen.
     */
    private String id;
    private Intent intent;
    private Article article;
    /**
     * Either "notice" or "active" once onCreate has run. It goes with every request and into the
     * comment editor and CommentAdapter.
     */
    private String type = "";
    private ArticleModel articleModel;
    @InjectView(R.id.topview_back)
    DarkImageView topviewBack;
    @InjectView(R.id.topview_title)
    TextView topviewTitle;
    @InjectView(R.id.img_write)
    DarkImageView imgWrite;
    @InjectView(R.id.img_share)
    DarkImageView imgShare;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_comment_count)
    TextView tvCommentCount;
    @InjectView(R.id.img_comment)
    ImageView imgComment;
    @InjectView(R.id.tv_pageview_count)
    TextView tvPageviewCount;
    @InjectView(R.id.tv_cate)
    TextView tvCate;
    @InjectView(R.id.lay_title)
    RelativeLayout layTitle;
    @InjectView(R.id.tv_username)
    TextView tvUsername;
    @InjectView(R.id.tv_updatetime)
    TextView tvUpdatetime;
    @InjectView(R.id.img_avatar)
    CircularImageView imgAvatar;
    @InjectView(R.id.tv_content)
    TextView tvContent;
    @InjectView(R.id.lay_content)
    LinearLayout layContent;
    @InjectView(R.id.tv_report)
    TextView tvReport;
    @InjectView(R.id.tv_collect)
    TextView tvCollect;
    @InjectView(R.id.lay_collect)
    LinearLayout layCollect;
    @InjectView(R.id.tv_praise)
    TextView tvPraise;
    @InjectView(R.id.lay_praise)
    LinearLayout layPraise;
    @InjectView(R.id.tv_apply)
    TextView tvApply;
    @InjectView(R.id.list_data)
    MyListView listData;
    @InjectView(R.id.scroll_data)
    PullToRefreshScrollView scrollData;
    @InjectView(R.id.lay_comment)
    LinearLayout layComment;
    @InjectView(R.id.edt_input)
    TextView edtInput;
    /**
     * Initial list handed to CommentAdapter. Later replies change commentAdapter.dataList, not
     * this field.
     */
    private ArrayList<Comment> commentsPre = new ArrayList<Comment>();
    /**
     * One-based comment page last requested. Pull-down and a returning comment editor reset it to
     * 1, and pull-up increments it before asking.
     */
    private int nowpage = 1;
    private CommentAdapter commentAdapter;
    private User user;
    private String uid;
    /**
     * Decoded HTML body, kept so the handler can parse it again after an image download.
     */
    private String content;
    public static final int COMMENT = 100;
    private ArrayList<UserSearched> usersPre = new ArrayList<UserSearched>();
    private SearchUserAdapter usersAdapter;
    /**
     * Comments per page, sent with every getCommentsTree call.
     */
    private int perpage = 8;
    @InjectView(R.id.lay_comment_line)
    RelativeLayout layCommentLine;
    @InjectView(R.id.lay_hitory_line)
    RelativeLayout layHitoryLine;
    @InjectView(R.id.tv_history_yellow)
    TextView tvHistoryYellow;
    @InjectView(R.id.tv_bottom_line)
    TextView tvBottomLine;
    @InjectView(R.id.tv_history_line)
    TextView tvHistoryLine;
    @InjectView(R.id.tv_history_more)
    TextView tvHistoryMore;
    @InjectView(R.id.list_user)
    HListView listUser;
    public static final int NOTICESACTIVITY = 2;
    private static final int APPLY = 3;
    /**
     * Intent extra, 0 when absent. Only NOTICESACTIVITY (2) changes the title, the apply button
     * and type.
     */
    private int whitch = 0;
    private MyEditDialog myEditDialog;
    @InjectView(R.id.tv_comment_line)
    TextView tvCommentLine;
    @InjectView(R.id.tv_finished)
    TextView tvFinished;
    private boolean isFirstRun = true;   //是否第一次运行
    // 图片下载完成后重新渲染正文
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    Spanned contents = Html.fromHtml(content, new MyImageGetter(), null);
                    tvContent.setText(contents);
                    break;

            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.inject, because inject fails on any missing
        // id.
        setC(R.layout.activity_activity_detail);
        ButterKnife.inject(this);
        // uid is read from the stored session user here and sent with later requests.
        uid = new SessionUtil(this).getUser().id;
        id = getIntent().getStringExtra("id");
        whitch = getIntent().getIntExtra("whitch", 0);
        // Notices hide the apply button and use type "notice"; every other whitch value shows an
        // event.
        if (whitch == NOTICESACTIVITY) {
            topviewTitle.setText("公告通知");
            tvApply.setVisibility(View.GONE);
            type = "notice";
        } else {
            topviewTitle.setText("精彩活动详情");
            type = "active";
        }
        articleModel = new ArticleModel(this);
        // The listener is added before the first request, so its reply reaches OnMessageResponse.
        articleModel.addResponseListener(this);

        // The reply to this request uses commentAdapter, which is only assigned further down, so
        // it has to arrive after onCreate has finished.
        articleModel.getCommentsTree(type,id,nowpage,perpage,uid);
        topviewBack.setVisibility(View.VISIBLE);
        topviewBack.setOnClickListener(this);
        imgWrite.setOnClickListener(this);
        imgShare.setOnClickListener(this);
        // These listeners are set again in the info reply; until then onClick's null check on
        // article makes them do nothing.
        layCollect.setOnClickListener(this);
        layPraise.setOnClickListener(this);
        tvReport.setOnClickListener(this);
        tvHistoryMore.setOnClickListener(this);
        articleModel.articlegetInfo(id, uid, type);

        // BOTH allows pull-down (reload page 1) and pull-up (next page). The comment reply narrows
        // this to PULL_FROM_START once the last page is in.
        scrollData.setMode(PullToRefreshBase.Mode.BOTH);
        scrollData.setOnRefreshListener(this);

        // ShareSDK is started here so showShare can run later.
        ShareSDK.initSDK(this);
        initBottomInput();

        commentAdapter = new CommentAdapter(this, this, commentsPre, id, type);
        listData.setAdapter(commentAdapter);

        usersAdapter = new SearchUserAdapter(this, usersPre, 10);
        listUser.setAdapter(usersAdapter);
        // The browser header and list start hidden.
        layHitoryLine.setVisibility(View.GONE);
        listUser.setVisibility(View.GONE);
    }

    /**
     * Opens a top-level comment editor (tid "0", floor "1") for the loaded article. It uses
     * request code COMMENT, so onActivityResult reloads comments when the editor returns.
     */
    private void initBottomInput() {
        layComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // article is null until getInfo succeeds, so a tap before then opens nothing.
                if (article == null) {
                    return;
                }
                Intent intent = new Intent(ActivityDetailActivity.this, PublishCommentActivity.class);
                intent.putExtra("pid", article.id);
                intent.putExtra("tid", "0");
                intent.putExtra("type", type);
                intent.putExtra("floor", "1");
                startActivityForResult(intent, COMMENT);
            }
        });
    }

    /**
     * Branches on the URL suffix of the request. A null jo skips every branch but still reaches
     * onRefreshComplete. Status carries the code, message, data and pageAll read below.
     */
    @Override
    public void OnMessageResponse(String url, JSONObject jo, AjaxStatus status) throws JSONException {
        if (jo != null) {
            Status sta = new Status(jo);
            Gson gson = new Gson();
            if (url.endsWith("c=article&a=getInfo")) {
                if (sta.code == Status.OK) {
                    // Any code other than OK closes the screen after showing the server message,
                    // since there is no article to show.
                    article = gson.fromJson(sta.data.toString(), Article.class);
                    tvTitle.setText(article.title);
                    // Stored decoded so the handler can render it again; the line below decodes
                    // the same body a second time for this first render.
                    content = Encoder.getDecodeStr(article.content);
                    tvContent.setText(Html.fromHtml(Encoder.getDecodeStr(article.content), new MyImageGetter(), null));
                    tvApply.setOnClickListener(this);
                    tvCate.setText(article.catetitle);
                    tvPageviewCount.setText(article.hits);

                    tvCommentCount.setText(article.comments);
                    tvUpdatetime.setText(TimeUtil.timeAgo(article.addtime));
                    // "1" in isSign means the user has already signed up, so the button gets the
                    // same disabled state as after a successful sign-up.
                    if ("1".equals(article.isSign)) {
                        completeApply();
                    }
                    if (StringUtil.isTrue(article.isCollection)) {
                        tvCollect.setText("已收藏");
                    }
                    if (StringUtil.isTrue(article.isSupport)) {
                        tvPraise.setText("已点赞");
                    }
                    // Each image in imglist is inflated and appended under the body in list order.
                    // Glide loads it from the uploads path plus imgsrc, caches it on disk and
                    // shows the default image until it arrives.
                    if (article.imglist != null && article.imglist.size() > 0) {
                        for (Article.ImglistEntity imglistEntity:article.imglist) {
                            WebImageView imageView = (WebImageView) LayoutInflater.from(this).inflate(R.layout.lay_article_img, null);
                            Glide.with(this)
                                    .load("http://203.0.113.10/Uploads/"+imglistEntity.imgsrc)
                                    .fitCenter()
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .placeholder(R.drawable.default_image)
                                    .crossFade()
                                    .into(imageView);
                            layContent.addView(imageView);
                        }
                    }
                    // tvApply gets its listener only here, so apply taps before a successful info
                    // reply do nothing. This is why onClick's null guard need not cover it.
                    layPraise.setOnClickListener(this);
                    layCollect.setOnClickListener(this);
                    tvReport.setOnClickListener(this);
                } else {
                    toast(sta.message);
                    finish();
                }
            } else if (url.endsWith("c=info&a=postSupport")) {
                // The server message is toasted whatever the code; only OK changes the label and
                // shows the confirmation dialog.
                new ToastView(this, sta.message).show();
                if (sta.code == Status.OK) {
                    tvPraise.setText("已点赞");
                    final MyDialog myDialog = new MyDialog(this, "温馨提示", "恭喜您已经成功点赞");
                    myDialog.dialog_title.setVisibility(View.VISIBLE);
                    myDialog.positive.setText("是");
                    myDialog.positive.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            myDialog.dismiss();
                        }
                    });
                    myDialog.show();
                }
            } else if (url.endsWith("c=collection&a=postArticleInfo")) {
                new ToastView(this, sta.message).show();
                if (sta.code == Status.OK) {
                    tvCollect.setText("已收藏");
                    final MyDialog myDialog = new MyDialog(this, "温馨提示", "恭喜您已经成功收藏");
                    myDialog.dialog_title.setVisibility(View.VISIBLE);
                    myDialog.positive.setText("是");
                    myDialog.positive.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            myDialog.dismiss();
                        }
                    });
                    myDialog.show();
                }
            } else if (url.endsWith("c=info&a=postReport")) {
                new ToastView(this, sta.message).show();
                if (sta.code == Status.OK) {
                    myEditDialog.dismiss();
                }
            } else if (url.endsWith("c=comments&a=getCommentsTree")) {

                if (sta.code == Status.OK) {

                    ArrayList<Comment> comments = gson.fromJson(sta.data.optJSONArray("list").toString(), new TypeToken<List<Comment>>() {
                    }.getType());
                    // Page 1 replaces the list, which makes a pull-down or a returning editor show
                    // fresh data instead of duplicates.
                    if (nowpage == 1) {
                        commentAdapter.dataList.clear();
                    }
                    // Only an empty first page hides the comment header; an empty later page keeps
                    // it over the comments already listed.
                    if (nowpage == 1 && (comments == null || comments.size() <= 0)) {
                        layCommentLine.setVisibility(View.GONE);
                    }else{
                        layCommentLine.setVisibility(View.VISIBLE);
                    }
                    commentAdapter.dataList.addAll(comments);
                    commentAdapter.notifyDataSetChanged();

                    //还有后续页时允许上拉加载，否则显示已加载完
                    if (nowpage < sta.pageAll) {
                        tvFinished.setVisibility(View.GONE);
                        scrollData.setMode(PullToRefreshBase.Mode.BOTH);
                    } else {
                        scrollData.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        tvFinished.setVisibility(View.VISIBLE);
                    }

                } else {
                    // A failed comment reply hides the header but leaves the current list as it
                    // is.
                    layCommentLine.setVisibility(View.GONE);
                }
            } else if (url.endsWith("c=history&a=getListByID")) {
                if (sta.code == Status.OK) {
                    layHitoryLine.setVisibility(View.GONE);
                    listUser.setVisibility(View.GONE);
                    ArrayList<UserSearched> userSearcheds = gson.fromJson(sta.data.optJSONArray("list").toString(), new TypeToken<List<UserSearched>>() {
                    }.getType());
                    if (userSearcheds == null || userSearcheds.size() <= 0) {
                        layHitoryLine.setVisibility(View.GONE);
                    } else {
                        // Browsers are appended; this list is never cleared.
                        usersAdapter.dataList.addAll(userSearcheds);
                        usersAdapter.notifyDataSetChanged();
                    }

                } else {
                    layHitoryLine.setVisibility(View.GONE);
                }
            }
        }
        // Called for every reply, matched or not, so the pull spinner always stops.
        scrollData.onRefreshComplete();
    }

    /**
     * Used both when the info reply says the user has signed up and when the apply screen returns
     * COMPLETE_APPLY. Disabling the button stops a second sign-up from here.
     */
    private void completeApply() {
        tvApply.setEnabled(false);
        tvApply.setBackgroundResource(R.drawable.bg_normal_grey);
        tvApply.setText("已报名");
    }


    @Override
    public void onClick(View v) {
        // Write, share, report, collect and praise act on the article, so they do nothing until
        // the info reply has brought it.
        if (article == null && (v == imgWrite || v == imgShare || v == tvReport || v == layCollect || v == layPraise)) {
            return;
        }
        switch (v.getId()) {
            case R.id.topview_back:
                finish();
                break;
            // Unlike the bottom input, this passes no type or floor and uses startActivity, so the
            // comment list is not reloaded when the editor closes.
            case R.id.img_write:
                Intent intent = new Intent(this, PublishCommentActivity.class);
                intent.putExtra("tid", "0");
                intent.putExtra("pid", article.id);
                startActivity(intent);
                break;
            case R.id.img_share:
                showShare();
                break;
            case R.id.tv_report:
                // A new dialog is made on each tap and kept in the field, so the report reply can
                // close it.
                myEditDialog = new MyEditDialog(this, "举报事由", "");
                myEditDialog.dialog_title.setVisibility(View.VISIBLE);
                myEditDialog.negative.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        myEditDialog.dismiss();
                    }
                });
                myEditDialog.positive.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        String reportContent = myEditDialog.dialog_message.getText().toString().trim();
                        // Blank or spaces-only text is refused with a toast and the dialog stays
                        // open.
                        if (StringUtil.isEmpty(reportContent)) {
                            toast("请输入内容");
                        } else {
                            articleModel.infopostReport(article.id, uid, type, reportContent, myEditDialog.title);
                        }
                    }
                });
                myEditDialog.show();
                break;
            case R.id.lay_collect:
                // The collect request goes only when the session has a user, and uses the uid read
                // in onCreate.
                user = new SessionUtil(this).getUser();
                if (user != null) {
                    articleModel.collectionpostArticleInfo(article.id, uid);
                }
                break;
            case R.id.lay_praise:
                articleModel.infopostSupport(article.id, uid, type);
                break;
            case R.id.tv_apply:
                Intent intent1 = new Intent(this, ActivityApplyActivity.class);
                intent1.putExtra("pid", article.id);
                intent1.putExtra("title", article.title);
                // Sent with APPLY, but onActivityResult checks only the result code for a sign-up.
                startActivityForResult(intent1, APPLY);
                break;
            case R.id.tv_history_more:
                Intent intent2 = new Intent(this, AllUsersActivity.class);
                // Opens the full browser list for this article with an empty key.
                intent2.putExtra("key", "");
                intent2.putExtra("id", id);
                startActivity(intent2);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Supplies drawables to Html.fromHtml for each img tag in the body, using a file cache on
     * external storage.
     */
    public class MyImageGetter implements Html.ImageGetter {

        @SuppressWarnings("deprecation")
        @Override
        public Drawable getDrawable(String source) {
            Drawable bitmapDrawable = null;
            // The download thread checks a file in this same directory, so saveUrlAsFile must
            // store the image here under the name after the last "/".
            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + "ZalteZa" + "/cache" + "/" + "file";
            // The part after the last "/" with a leading "/". For example, ".../a/b.jpg" gives
            // "/b.jpg", which is joined directly onto path. A source without "/" gives "/" and the
            // whole string.
            String fileName = "/" + source.substring(source.lastIndexOf("/") + 1);
            final File file = new File(path + fileName);
            // Returning null makes Html draw no image for now. A new thread downloads the file,
            // then asks the handler to re-render if the file is there; a failed download is not
            // tried again.
            if (!file.exists()) {
                // 图片未缓存时先下载，完成后通知刷新正文
                final String tempSource = source;
                final String tempPath = path;
                // Each missing image starts its own thread. Every handler message parses the whole
                // body again, which calls getDrawable again for all images.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        AsyncImageLoader.saveUrlAsFile(tempSource, tempPath);
                        if (file.exists()) {
                            // Posting to the handler moves the re-render onto the main thread,
                            // where tvContent may be changed.
                            handler.sendEmptyMessage(0);
                        }
                    }
                }).start();

            } else {
                bitmapDrawable = Drawable.createFromPath(path + fileName);
                // Cached images are always drawn at a fixed 300x300 size, whatever their real
                // size; a file that can't be decoded (still being written, or damaged) draws none.
                if (bitmapDrawable != null) {
                    bitmapDrawable.setBounds(0, 0, 300, 300);
                }
            }
            return bitmapDrawable;
        }
    }

    /**
     * 分享
     */
    private void showShare() {
        OnekeyShare oks = new OnekeyShare();
        oks.setTitle(article.title);
        oks.setTitleUrl("http://share-site.example");
        // The share text is the decoded body, or "" when the body is empty.
        oks.setText(Encoder.getDecodeStr(StringUtil.isEmpty(article.content) ? "" : article.content));
        // Only the first uploaded image, if any, is attached to the share.
        if(article.imglist!= null && article.imglist.size()>0)
        {
            oks.setImageUrl("http://203.0.113.10/Uploads/"+article.imglist.get(0).imgsrc);
        }
        oks.setUrl("http://share-site.example");
        oks.setComment("不错的文章哦");
        oks.setSite(getString(R.string.app_name));
        oks.setSiteUrl("http://share-site.example");

        oks.setSilent(true);
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                toast("分享成功");
                uid = new SessionUtil(ActivityDetailActivity.this).getUser().id;
                articleModel.sharepostInfo(article.id, uid);
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                toast("分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                toast("您取消了分享");
            }
        });
        oks.show(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The apply screen's result for a successful sign-up is checked before the request code.
        if (resultCode == ActivityApplyActivity.COMPLETE_APPLY) {
            // This runs for any request code, so any screen returning COMPLETE_APPLY marks the
            // user as signed up.
            completeApply();
        }
        if (requestCode == COMMENT) {
            // Reloads from page 1, which clears the list and shows the new comment on top.
            nowpage = 1;
            articleModel.getCommentsTree(type,id,nowpage,perpage,uid);

        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // The reply to page 1 clears and refills the list.
        nowpage = 1;
        articleModel.getCommentsTree(type,id,nowpage,perpage,uid);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // After pages 1 and 2, this asks for page 3; the reply appends it under the rows already
        // listed.
        nowpage++;
        articleModel.getCommentsTree(type,id,nowpage,perpage,uid);
    }
}
