/*
 * Lists the "bbs" categories from the server and opens an article list for the one that is tapped.
 * Categories are requested when the view is created and again on every pull-down refresh. Results
 * come back through OnMessageResponse, which builds a new adapter each time a response succeeds.
 * The item click passes the category's id and title to ArticleListActivity. Load-more is turned
 * off, so only pull-to-refresh triggers new requests.
 */
package com.tellarix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.ZalteZa.Utils.SessionUtil;
import com.ZalteZa.model.BusinessResponse;
import com.tellarix.R;
import com.tellarix.activity.ArticleListActivity;
import com.tellarix.adapter.CommunityCategoryAdapter;
import com.tellarix.model.ArticleModel;
import com.tellarix.protocol.Category;
import com.tellarix.protocol.Status;
import com.tellarix.protocol.User;
import com.androidquery.AQuery;
import com.androidquery.callback.AjaxStatus;
import com.external.maxwin.view.XListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CurrentOrdersFragment extends Fragment implements View.OnClickListener, XListView.IXListViewListener,
        BusinessResponse {

    private View view;
    @InjectView(R.id.xlist_currentorders)
    XListView xlistCurrentorders;
    @InjectView(R.id.btn_gotogoodssource)
    Button btnGotogoodssource;
    @InjectView(R.id.lay_noorders)
    LinearLayout layNoorders;
    private AQuery aq;
    private int page = 1;
    private int num = 6;
    private boolean hasData = true;
    private ArrayList<Category> categories = new ArrayList<>();
    private CommunityCategoryAdapter adapter;
    private ArticleModel articleModel;

    private User user;
    private Intent intent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_healthreport, null, false);
        ButterKnife.inject(this, view);

        xlistCurrentorders.setXListViewListener(this, 1);
        // Pull-up loading is disabled, which is why onLoadMore does nothing.
        xlistCurrentorders.setPullLoadEnable(false);
        xlistCurrentorders.setPullRefreshEnable(true);

        articleModel = new ArticleModel(getActivity());
        articleModel.addResponseListener(this);

        user = new SessionUtil(getActivity()).getUser();

        // The initial load; the same request is repeated in onRefresh.
        articleModel.getCates("bbs");

        return view;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    public void onRefresh(int id) {
        articleModel.getCates("bbs");
    }

    @Override
    public void onLoadMore(int id) {
    }

    @Override
    public void OnMessageResponse(String url, JSONObject jo, AjaxStatus status) throws JSONException {
        // A response arriving after onDestroyView, when the field has been reset to null, is
        // dropped.
        if (xlistCurrentorders == null) {
            return;
        }
        // Only category list responses are processed here.
        if (url.endsWith("c=category&a=getList")) {

            Status sta = new Status(jo);
            if(sta.code == Status.OK){
                Gson gson = new Gson();
                ArrayList<Category> cates = gson.fromJson(sta.data.optJSONArray("list").toString(), new TypeToken<List<Category>>() {
                }.getType());
                // A successful response replaces the adapter and the click listener outright
                // rather than updating existing data.
                adapter = new CommunityCategoryAdapter(getActivity(),cates);
                xlistCurrentorders.setAdapter(adapter);
                xlistCurrentorders.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {

                        Category category = (Category) parent.getItemAtPosition(position);
                            // The tapped category's id and title are passed as extras to the
                            // article list screen.
                            intent = new Intent(getActivity(), ArticleListActivity.class);
                            intent.putExtra("id", category.id);
                            intent.putExtra("title", category.title);
                            getActivity().startActivity(intent);
                    }
                });
            }

            // Runs for every category response, success or not, so the refresh spinner always
            // stops.
            xlistCurrentorders.setRefreshTime();
            xlistCurrentorders.stopLoadMore();
            xlistCurrentorders.stopRefresh();
        }
    }

}
