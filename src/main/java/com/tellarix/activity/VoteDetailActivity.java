/*
 * Shows one vote applicant and lets the signed-in user vote for them. onCreate reads the applicant
 * id and list position from the intent and asks ArticleModel for the details. OnMessageResponse
 * fills the views, greys the button if the user has already voted, and starts an image pager that
 * a Timer advances through handler_gallery. A successful vote disables the button, updates
 * VoteActivity's static flags and posts a NotiMSG carrying the list position over EventBus.
 * onDestroy cancels the timer.
 */
package com.tellarix.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.ZalteZa.Utils.Encoder;
import com.ZalteZa.Utils.NotiMSG;
import com.ZalteZa.Utils.SessionUtil;
import com.ZalteZa.activity.BaseActivity;
import com.ZalteZa.model.BusinessResponse;
import com.ZalteZa.view.DarkImageView;
import com.tellarix.R;
import com.tellarix.adapter.IndexAdsFragmentAdapter;
import com.tellarix.model.ArticleModel;
import com.tellarix.protocol.IndexImage;
import com.tellarix.protocol.Status;
import com.tellarix.protocol.User;
import com.tellarix.protocol.VoteApplicant;
import com.androidquery.callback.AjaxStatus;
import de.greenrobot.event.EventBus;
import com.viewpagerindicator.CirclePageIndicator;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class VoteDetailActivity extends BaseActivity implements View.OnClickListener,BusinessResponse{
    @InjectView(R.id.topview_back)
    DarkImageView topviewBack;
    @InjectView(R.id.topview_title)
    TextView topviewTitle;
    private ArticleModel articleModel;
    /**
     * Applicant id from the "id" extra, sent with both the detail request and the vote.
     */
    private String id;


    /**
     * Created in onCreate on the main thread, so timer ticks sent to it are handled on the UI
     * thread.
     */
    private Handler handler_gallery;
    /**
     * Pager images, appended from the detail response; its size sets where the auto-advance wraps.
     */
    private ArrayList<IndexImage> indexImages = new ArrayList<IndexImage>();

    private TimerTask task;
    private Timer time;
    /**
     * Caller's list position (extra "pos", default 0), sent back as whatOne in the vote-change
     * event.
     */
    private int pos;

    @InjectView(R.id.tv_id)
    TextView tvId;
    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.tv_vnum)
    TextView tvVnum;
    @InjectView(R.id.viewpager)
    ViewPager viewpager;
    @InjectView(R.id.indicator)
    CirclePageIndicator indicator;
    @InjectView(R.id.btn_vote)
    Button btnVote;
    @InjectView(R.id.btn_checkothers)
    Button btnCheckothers;
    @InjectView(R.id.tv_num)
    TextView tvNum;
    @InjectView(R.id.tv_content)
    TextView tvContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setC(R.layout.activty_votedetail);
        ButterKnife.inject(this);
        topviewTitle.setText("投票");
        id = getIntent().getStringExtra("id");
        pos =getIntent().getIntExtra("pos",0);

        topviewBack.setVisibility(View.VISIBLE);
        topviewBack.setOnClickListener(this);
        articleModel = new ArticleModel(this);
        articleModel.addResponseListener(this);
        User user = (new SessionUtil(VoteDetailActivity.this)).getUser();
        // With no session user the details are never requested, so the views stay unfilled and the
        // pager never starts.
        if (user !=null) {
            String uid = user.id;
            articleModel.getVoteDetail(id, uid);
        }
        btnCheckothers.setOnClickListener(this);
        btnVote.setOnClickListener(this);
        // isVoteAble is a static flag shared with VoteActivity; a successful vote below sets it to
        // false.
        if (!VoteActivity.isVoteAble) {
            btnVote.setEnabled(false);
            btnVote.setBackgroundResource(R.color.gray);
        }
        //自动切换
        handler_gallery = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (viewpager!=null){
                    // Wraps after the last page: with 3 images, item 2 goes back to 0, while items
                    // 0 and 1 move forward by one.
                    if (viewpager.getCurrentItem()== indexImages.size()-1){
                        viewpager.setCurrentItem(0,true);
                    }else {
                        viewpager.setCurrentItem(viewpager.getCurrentItem()+1,true);
                    }
                }
                super.handleMessage(msg);
            }
        };
    }

    @Override
    public void OnMessageResponse(String url, JSONObject jo,
                                  AjaxStatus status) throws JSONException {
        // A null body is ignored, so the views and button stay as they are.
        if(null != jo){
            Status sta = new Status(jo);
            Gson gson =new Gson();
            // Responses are routed by the end of the request URL.
            if (url.endsWith("c=vote&a=getInfo")) {
                if (sta.code == Status.OK) {
                    // The payload in sta.data is parsed into a VoteApplicant with Gson.
                    VoteApplicant data = gson.fromJson(sta.data.toString(),VoteApplicant.class);
                    tvId.setText(data.id+"号");
                    tvName.setText(data.name);
                    tvVnum.setText(data.vnum+"票");

                    SpannableString mSpannableString = new SpannableString ("此次共有" +data.vote_all+"人参加活动");
                    // Colours the count, which starts at index 4, right after the four-character prefix "此次共有".
                    mSpannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFCE54")),4, data.vote_all.length()+4, Spanned.SPAN_COMPOSING);
                    tvNum.setText(mSpannableString);

                    // The content is decoded with Encoder.getDecodeStr before display.
                    tvContent.setText(Encoder.getDecodeStr(data.content));

                    //判断是否已经投票过
                    if ("1".equals(data.isVoter)){
                        btnVote.setBackgroundResource(R.drawable.bg_normal_grey);
                        btnVote.setText("已投票");
                        btnVote.setEnabled(false);
                    }

                    // The pager is set up only when there is at least one image, so the timer
                    // never runs against an empty adapter.
                    if (data.imglist!= null && data.imglist.size() >0){
                        for (VoteApplicant.ImglistEntity imglistEntity : data.imglist){
                            indexImages.add(new IndexImage(imglistEntity.imgsrc,"",""));
                        }
                        //设置viewpager
                        IndexAdsFragmentAdapter adsFragmentAdapter = new IndexAdsFragmentAdapter(getSupportFragmentManager(),indexImages);
                        viewpager.setAdapter(adsFragmentAdapter);
                        indicator.setViewPager(viewpager);
                        // Started after the adapter is set, so the first tick, 5 s later, moves a
                        // populated pager.
                        autogallery();
                    }
                }
            }else if (url.endsWith("c=vote&a=postVote")) {
                if (sta.code == Status.OK) {
                    btnVote.setBackgroundResource(R.drawable.bg_normal_grey);
                    btnVote.setText("已投票");
                    btnVote.setEnabled(false);
                    // These static fields are updated so that VoteActivity can see that this user
                    // has no vote left.
                    VoteActivity.isVoteAble = false;
                    VoteActivity.MSG = "您已经投过票了";

                    // pos goes out as whatOne, so subscribers can tell which list entry's count
                    // changed.
                    NotiMSG msg = new NotiMSG(NotiMSG.VOTE_NUM_CHANGE);
                    msg.whatOne = pos;
                    EventBus.getDefault().post(msg);
                }
                // The server's message is toasted whether or not the vote succeeded.
                toast(sta.message);
            }
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.topview_back:
                // Back and "check others" both finish with result code 102.
                setResult(102);
                finish();
                break;
            case R.id.btn_vote:
                // With no session user the vote goes without a user id and the server refuses it.
                User user = new SessionUtil(VoteDetailActivity.this).getUser();
                articleModel.postVote(id,user==null?null:user.id);
                break;
            case R.id.btn_checkothers:
                setResult(102);
                finish();
                break;
            default:
                break;
        }

    }

    /**
     * Advances the pager every 5 s after a first 5 s delay. The TimerTask runs off the main
     * thread, so it only sends a message and the handler changes the page on the UI thread. The
     * timer is cancelled in onDestroy.
     */
    private void autogallery(){
        time = new Timer();
        task = new TimerTask() {
            @Override
            public void run() {
                // The message is empty; the handler ignores its contents and only advances the
                // page.
                Message m = new Message();
                handler_gallery.sendMessage(m);
            }
        };
        // The first run comes after 5000 ms, then every 5000 ms.
        time.schedule(task, 5000, 5000);
    }

    @Override
    protected void onDestroy() {
        // time stays null when no images were loaded, because autogallery is never called.
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }

}
