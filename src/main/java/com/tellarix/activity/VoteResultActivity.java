/*
 * Shows the applicants of one vote in a grid, ranked by votes, and loads them a page at a time.
 * onCreate reads the vote id from the intent and the session user's id, requests page 1 and then
 * sets up the grid adapter. Each `getList` reply comes back through OnMessageResponse, which
 * parses the page's `list` array and appends it to the adapter. Pulling up on the scroll view asks
 * for the next page, and tapping a cell opens that applicant's detail screen.
 */
package com.tellarix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.ZalteZa.Utils.SessionUtil;
import com.ZalteZa.activity.BaseActivity;
import com.ZalteZa.model.BusinessResponse;
import com.ZalteZa.view.DarkImageView;
import com.ZalteZa.view.MyGridVIew;
import com.tellarix.R;
import com.tellarix.adapter.VoteGridAdapter;
import com.tellarix.model.ArticleModel;
import com.tellarix.protocol.Applicant;
import com.tellarix.protocol.Status;
import com.tellarix.protocol.User;
import com.androidquery.callback.AjaxStatus;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class VoteResultActivity extends BaseActivity implements View.OnClickListener, BusinessResponse , PullToRefreshBase.OnRefreshListener2{

    @InjectView(R.id.scroll_data)
    PullToRefreshScrollView scrollData;
    @InjectView(R.id.topview_back)
    DarkImageView topviewBack;
    @InjectView(R.id.topview_title)
    TextView topviewTitle;
    @InjectView(R.id.tv_setting_one)
    TextView tvSettingOne;
    @InjectView(R.id.tv_setting_two)
    TextView tvSettingTwo;
    @InjectView(R.id.tv_setting_three)
    TextView tvSettingThree;
    @InjectView(R.id.btn_commit)
    Button btnCommit;
    @InjectView(R.id.grid_vote)
    MyGridVIew gridVote;

    /**
     * Sends the list requests; its replies arrive in OnMessageResponse because this activity
     * registers itself as a listener right after creating it.
     */
    private ArticleModel articleModel;
    private VoteGridAdapter voteGridAdapter;
    /**
     * Vote id from the intent extra "id", sent unchanged with every page request.
     */
    private String id;
    /**
     * Stays null when the session has no user, and is still passed to every request.
     */
    private String uid;
    /**
     * 1-based page number that only a pull up advances; `num` is the page size, so page 2 covers
     * rows 11 to 20.
     */
    private int page = 1;
    private int num = 10;

    /**
     * The list handed to the grid adapter at construction.
     */
    private ArrayList<Applicant> applicants = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setC(R.layout.activity_vote_result);
        ButterKnife.inject(this);
        topviewTitle.setText("投票结果");
        topviewBack.setVisibility(View.VISIBLE);
        topviewBack.setOnClickListener(this);
        btnCommit.setOnClickListener(this);
        scrollData.setOnRefreshListener(this);

        id = getIntent().getStringExtra("id");

        articleModel = new ArticleModel(this);
        articleModel.addResponseListener(this);
        User user = new SessionUtil(this).getUser();
        if (user != null) {
            uid = user.id;
        }
        // The applicants ranked by votes (order 1), as VoteActivity's rank button asks for them.
        articleModel.getVoteList(page, num, id, 1, uid);

        voteGridAdapter = new VoteGridAdapter(this,applicants);
        gridVote.setAdapter(voteGridAdapter);
        // The listener's `id` parameter hides the vote id field, but only the tapped applicant's
        // own id is used here.
        gridVote.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Applicant applicant = (Applicant)parent.getItemAtPosition(position);
                if(applicant != null){
                    Intent intent = new Intent(VoteResultActivity.this,VoteDetailActivity.class);
                    intent.putExtra("id",applicant.id);
                    startActivity(intent);
                }
            }
        });

    }

    @Override
    public void OnMessageResponse(String url, JSONObject jo, AjaxStatus status) throws JSONException {
        Status result = new Status(jo);
        // Only replies whose URL ends with the vote list route are handled; any other reply is
        // ignored.
        if (url.endsWith("c=vote&a=getList"))
        {
            // Rows are only ever appended, never cleared, so each page lands after the ones before
            // it.
            if(result.code == Status.OK){
                Gson gson = new Gson();
                // The `list` array is turned back into JSON text and parsed by Gson; the TypeToken
                // supplies the generic list type that a plain class literal cannot.
                ArrayList<Applicant> _applicants = gson.fromJson(result.data.optJSONArray("list").toString(), new TypeToken<List<Applicant>>(){}.getType());
                voteGridAdapter.dataList.addAll(_applicants);
                voteGridAdapter.notifyDataSetChanged();
            }

            // Called whether or not the code was OK, so a failed page also ends the pull-up
            // indicator.
            scrollData.onRefreshComplete();
        }
    }


    @Override
    public void onClick(View v) {
        // Only the back button acts; a click from any other registered view falls to default and
        // does nothing.
        switch (v.getId()){
            case R.id.topview_back:finish();break;
            default:break;
        }
    }

    /**
     * Not offered: the layout pulls from the end only.
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // The page counter goes up before the request, so the first pull asks for page 2.
        page++;
        articleModel.getVoteList(page, num, id, 1, uid);
    }
}
