/*
 * Runs the screen for one vote event: it shows the event's details, a paged grid of entrants
 * ordered by vote count or by newest, or filtered by a search, and a sign-up form with photos.
 * onCreate wires the views and models and, when there is a session user, asks for the event
 * details. Every server reply comes back through OnMessageResponse, which branches on the request
 * URL; the details reply sets the voting state and then asks for the first page of entrants. The
 * fields page, curOrder and nowModel decide what pull-to-refresh loads next, and the photo list
 * keeps an add-photo placeholder as its last item. Sign-up uploads each photo on its own thread
 * and sends the form once every upload URL has come back.
 */
package com.tellarix.activity;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.ZalteZa.ZalteZaApp;
import com.ZalteZa.Utils.Encoder;
import com.ZalteZa.Utils.FileUtil;
import com.ZalteZa.Utils.NotiMSG;
import com.ZalteZa.Utils.SessionUtil;
import com.ZalteZa.Utils.StringUtil;
import com.ZalteZa.activity.BaseActivity;
import com.ZalteZa.model.BusinessResponse;
import com.ZalteZa.view.DarkImageView;
import com.ZalteZa.view.MyDialog;
import com.ZalteZa.view.MyGridVIew;
import com.ZalteZa.view.MyProgressDialog;
import com.tellarix.R;
import com.tellarix.adapter.ImageAddAdapter;
import com.tellarix.adapter.VoteGridAdapter;
import com.tellarix.fragment.PhotoFragmentNoCrop_Dialog;
import com.tellarix.model.ArticleModel;
import com.tellarix.model.UpLoadIMGModel;
import com.tellarix.model.UserModel;
import com.tellarix.protocol.Applicant;
import com.tellarix.protocol.ImageAddItem;
import com.tellarix.protocol.Status;
import com.tellarix.protocol.User;
import com.tellarix.protocol.VoteInfos;
import com.androidquery.callback.AjaxStatus;
import de.greenrobot.event.EventBus;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.nostra13.universalimageloader.core.ImageLoader;

import it.sephiroth.android.library.widget.AdapterView;
import it.sephiroth.android.library.widget.HListView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class VoteActivity extends BaseActivity implements View.OnClickListener,BusinessResponse,PullToRefreshBase.OnRefreshListener2{
    @InjectView(R.id.topview_back)
    DarkImageView topviewBack;
    @InjectView(R.id.topview_title)
    TextView topviewTitle;
    @InjectView(R.id.img_ic_launcher)
    ImageView imgIcLauncher;
    @InjectView(R.id.img)
    ImageView img;
    @InjectView(R.id.tv_setting_one)
    TextView tvSettingOne;
    @InjectView(R.id.tv_setting_two)
    TextView tvSettingTwo;
    @InjectView(R.id.tv_setting_three)
    TextView tvSettingThree;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.lay_idcardno)
    RelativeLayout layIdcardno;
    @InjectView(R.id.btn_apply)
    Button btnApply;
    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.edt_name)
    EditText edtName;
    @InjectView(R.id.tv_avatar)
    TextView tvAvatar;
    @InjectView(R.id.list_imgs)
    HListView listImgs;
    @InjectView(R.id.tv_phonenum)
    TextView tvPhonenum;
    @InjectView(R.id.edt_phonenum)
    EditText edtPhonenum;
    @InjectView(R.id.tv_idcardno)
    TextView tvIdcardno;
    @InjectView(R.id.edt_idcardno)
    EditText edtIdcardno;

    @InjectView(R.id.txtFeedbackWordLeft)
    TextView txtFeedbackWordLeft;
    @InjectView(R.id.btn_commit)
    Button btnCommit;
    @InjectView(R.id.lay_fillin)
    RelativeLayout layFillin;
    @InjectView(R.id.edt_search)
    EditText edtSearch;

    @InjectView(R.id.tv_vote_history)
    TextView tvVoteHistory;
    @InjectView(R.id.tv_vote_rank)
    TextView tvVoteRank;
    @InjectView(R.id.tv_finished)
    TextView tvFinished;
    @InjectView(R.id.group_vote)
    LinearLayout groupVote;
    @InjectView(R.id.grid_vote)
    MyGridVIew gridVote;
    @InjectView(R.id.scroll_data)
    PullToRefreshScrollView scrollData;
    @InjectView(R.id.lay_search)
    LinearLayout laySearch;
    @InjectView(R.id.btn__search)
    Button btnSearch;
    @InjectView(R.id.tv_tips)
    TextView tvTips;
    @InjectView(R.id.tv_action)
    TextView tvAction;
    @InjectView(R.id.lay_nodata)
    LinearLayout layNodata;

    /**
     * Static, so it outlives this screen and is visible to other classes. It is set together with
     * isVoteAble whenever voting gets blocked.
     */
    public static String MSG="";//提示内容
    /**
     * Set by the details reply and after a successful vote. Because it is static, its last value
     * carries over into the next opening of this screen until a new reply changes it.
     */
    public static boolean isVoteAble=true;//是否可投票，true可（默认），false不可

    private ImageAddAdapter imageAddAdapter;
    public VoteGridAdapter voteGridAdapter;
    /**
     * Only the initial list handed to imageAddAdapter. Later code edits imageAddAdapter.dataList
     * instead.
     */
    ArrayList<ImageAddItem> imageAddItems = new ArrayList<ImageAddItem>();
    private MyProgressDialog myProgressDialog;
    private PhotoFragmentNoCrop_Dialog photoFragment_Dialog;
    private Bundle       args;
    /**
     * Read from the intent extra "whitch" with a default of 0. Only the details reply reads it.
     */
    private int whitch;//0投票页面，1投票详情页面
    private boolean isFormVisible=false;//报名填写表单是否显示
    private UserModel userModel;
    private User user;
    private UpLoadIMGModel upLoadIMGModel;
    private ArticleModel articleModel;
    private VoteInfos voteInfos;
    private String voteId;

    private String id;//帖子id
    private String tid;//报名时的投票活动ID
    private String name;//参赛者姓名
    private String phonenum;//参赛者电话
    /**
     * Filled from edtIdcardno on commit, and rejected there when empty or longer than 500
     * characters.
     */
    private String idCardNo;//参赛者自我介绍
    /**
     * One-based page number. Each fresh list or search resets it to 1 and pull-up adds one. A
     * reply for page 1 clears the grid before adding rows.
     */
    private int    page     = 1;
    /**
     * Page size sent with every list and search request.
     */
    private int    num=10;
    /**
     * Holds VOTE_RANK (1) or VOTE_HITORY (3). Pull-down and pull-up reuse it, so a list reloads in
     * the last order chosen.
     */
    private int curOrder;//投票排序，1票数，3最新
    /**
     * Backing list handed to voteGridAdapter. Replies change voteGridAdapter.dataList.
     */
    private ArrayList<Applicant> applicantsPre=new ArrayList<Applicant>();//首页投票列表
    private TextView cancelTv;
    private FrameLayout takePhoto;
    private FrameLayout choosePhoto;

    private ArrayList<String> selectedPicture;//调用相册时返回的图片路径集合
    private byte[] imgurl;//上传图片原型流
    private static final int VOTE_RANK=1;//投票排行
    private static final int VOTE_HITORY=3;//最新投票

    /**
     * Request code for opening an entrant's details. The refresh it triggers is matched on result
     * code 102 in onActivityResult, not on this code.
     */
    private static final int DETAIL = 101;

    private String searchKeys;
    /**
     * Set by getOutputMediaFileUri just before the camera starts, and read when TAKE_PICTURE
     * returns.
     */
    private String cameraPath=null;
    private static final int REQUEST_PICK = 0;//相册
    private static final int TAKE_PICTURE = 520;//相机
    /**
     * Only onPullUpToRefresh reads it. Pull-down reloads the ordered list even while a search is
     * showing.
     */
    private int nowModel=0;//首页投票列表模式与搜索列表模式，0首页投票，1搜索列表
    /**
     * Cleared on each commit, filled by upload replies, then sent with the sign-up.
     */
    private ArrayList<String> imgUrls=new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setC(R.layout.activity_vote);
        // Binds every @InjectView field. All later view access in this class relies on this call
        // coming first.
        ButterKnife.inject(this);
        // Lets onEvent(NotiMSG) receive events. onDestroy unregisters, and the two calls must stay
        // paired.
        EventBus.getDefault().register(this);

        // Keeps the loading panel up until the details reply hides it or switches it to the reload
        // prompt.
        loading();
        topviewTitle.setText("投票");
        userModel=new UserModel(this);
        userModel.addResponseListener(this);
        user=new SessionUtil(this).getUser();

        // The vote event id. It is used for the details request, for searches and for the two
        // order tabs.
        id=getIntent().getStringExtra("id");
        whitch=getIntent().getIntExtra("whitch",0);
        // With no session user the details are never requested, so the screen stays on "loading";
        // the list requests then go without a user id.
        if(user!=null){
            userModel.getvoteInfo(user.id, id);
        }

        topviewBack.setVisibility(View.VISIBLE);
        topviewBack.setOnClickListener(this);
        btnApply.setOnClickListener(this);
        btnCommit.setOnClickListener(this);
        tvVoteHistory.setOnClickListener(this);
        tvVoteRank.setOnClickListener(this);
        btnSearch.setOnClickListener(this);

        scrollData.setOnRefreshListener(this);

        // A status 0 item is the add-photo placeholder. Picked images are added with status 1 in
        // front of it.
        imageAddItems.add(new ImageAddItem("", 0));
        imageAddAdapter = new ImageAddAdapter(VoteActivity.this, imageAddItems, 1);
        listImgs.setAdapter(imageAddAdapter);
        upLoadIMGModel = new UpLoadIMGModel(this);
        upLoadIMGModel.addResponseListener(this);
        //edittext 内容改变监听
        TextWatcher mTextEditorWatcher = new TextWatcher()
        {
            public void beforeTextChanged(CharSequence s, int start,int count, int after) {
            }
            public void onTextChanged(CharSequence s, int start,int before, int count) {
                // Counts down from 100. For example, 30 characters shows 70 and 120 characters
                // shows -20. Nothing here stops input at 100; only the commit check limits it, to
                // 500.
                txtFeedbackWordLeft.setText(String.valueOf(100-s.length()));
            }
            public void afterTextChanged(Editable s) {
            }
        };
        edtIdcardno.addTextChangedListener(mTextEditorWatcher);

        listImgs.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                edtSearch.setText("");
                ImageAddItem imageAddItem = (ImageAddItem)parent.getItemAtPosition(position);
                // Tapping the placeholder opens the choice between camera and gallery. Tapping a
                // picked image removes it at once, with no confirmation.
                if(imageAddItem.status==0){
                    final Dialog dialog = new Dialog(VoteActivity.this, R.style.dialog);
                    View v = LayoutInflater.from(VoteActivity.this).inflate(R.layout.capture_img_view, null);
                    dialog.setContentView(v);
                    Window win = dialog.getWindow();
                    // Turns 25dp into pixels for the dialog's side padding. On a screen with
                    // density 2.0 this gives 50px.
                    int padding= (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25, getResources().getDisplayMetrics());
                    win.getDecorView().setPadding(padding, 0, padding, 0);
                    WindowManager.LayoutParams lp = win.getAttributes();
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height =WindowManager.LayoutParams.WRAP_CONTENT;
                    lp.gravity = Gravity.CENTER;
                    win.setAttributes(lp);

                    takePhoto =(FrameLayout) v.findViewById(R.id.takePhotoTv);
                    choosePhoto =(FrameLayout) v.findViewById(R.id.choosePhotoTv);
                    cancelTv = (TextView) v.findViewById(R.id.cancelTv);
                    cancelTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });

                    takePhoto.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            goCamare();
                        }
                    });

                    choosePhoto.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            // The gallery result comes back as REQUEST_PICK in onActivityResult.
                            startActivityForResult(new Intent(VoteActivity.this,SelectPictureActivity.class),REQUEST_PICK);
                        }
                    });

                    dialog.show();

                }else if(imageAddItem.status==1){
                    // position indexes the adapter's list directly, so it has to match the row
                    // that was tapped.
                    imageAddAdapter.dataList.remove(position);
                    imageAddAdapter.notifyDataSetChanged();
                }

            }
        });

        articleModel=new ArticleModel(this);
        articleModel.addResponseListener(this);

        // The default order is newest. The details reply switches to rank when the event has
        // ended.
        curOrder=VOTE_HITORY;//默认最新投票
        voteGridAdapter=new VoteGridAdapter(this,applicantsPre);
        gridVote.setAdapter(voteGridAdapter);

        gridVote.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
                Applicant applicant=(Applicant)parent.getItemAtPosition(position);
                if(applicant!=null){
                    Intent intent = new Intent(VoteActivity.this, VoteDetailActivity.class);
                    intent.putExtra("id",applicant.id);
                    // The grid position travels as "pos". onEvent later indexes dataList with
                    // msg.whatOne, so whoever posts that event must use this same position.
                    intent.putExtra("pos",position);
                    startActivityForResult(intent,DETAIL);
                }
            }
        });

        // Reads the session user again so the form opens with the user's name and mobile number
        // filled in.
        user=new SessionUtil(this).getUser();
        if(user!=null){
            edtName.setText(user.username);
            edtPhonenum.setText(user.mobile);
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void onEvent(NotiMSG msg) {
        // Adds one to the vote count at index whatOne; for example, vnum "12" becomes "13". vnum
        // must parse as an integer and whatOne must lie within dataList. The method updates the
        // adapter directly, so the event has to arrive on the main thread.
        if(msg.what==NotiMSG.VOTE_NUM_CHANGE){
            ((Applicant)voteGridAdapter.dataList.get(msg.whatOne)).vnum=""+(Integer.parseInt(((Applicant) voteGridAdapter.dataList.get(msg.whatOne)).vnum)+1);
            ((Applicant)voteGridAdapter.dataList.get(msg.whatOne)).isVoter="1";
            voteGridAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void OnMessageResponse(String url, JSONObject jo,AjaxStatus status) throws JSONException {
        Status sta=new Status(jo);
        Gson gson=new Gson();
        if(url.endsWith("c=vote&a=getSearch")){//搜索结果
            if(sta.code==Status.OK){
                // Page 1 replaces the grid and later pages append. Replies are applied in arrival
                // order.
                if(page==1) {voteGridAdapter.dataList.clear();}
                ArrayList<Applicant> applicants = gson.fromJson(sta.data.optJSONArray("list").toString(), new TypeToken<List<Applicant>>() {}.getType());
                // For example, with pageAll 3, pages 1 and 2 hide the end marker and page 3 shows
                // it.
                if(page<sta.pageAll) {
                    tvFinished.setVisibility(View.GONE);
                }else{
                    tvFinished.setVisibility(View.VISIBLE);
                }
                voteGridAdapter.dataList.addAll(applicants);
                voteGridAdapter.notifyDataSetChanged();
            }else{
                toast(sta.message);
            }
        }else if(url.endsWith("c=article&a=getInfo")){//投票活动详情
            if(sta.code==Status.OK){
                layNodata.setVisibility(View.GONE);
                voteInfos=gson.fromJson(sta.data.toString(), VoteInfos.class);
                // From here on, pull-to-refresh and the request after this block use voteId, while
                // the tab taps and result 102 use the intent's id.
                voteId=voteInfos.id;
                if(!StringUtil.isEmpty(voteInfos.imgsrc)) {
                    ImageLoader.getInstance().displayImage("http://203.0.113.10/Uploads/" + voteInfos.imgsrc, img, ZalteZaApp.options);
                }
                tvSettingOne.setText(voteInfos.title);
                tvSettingTwo.setText("时间设置:\n晒照/投票时间:"+voteInfos.start+"\n奖项公布时间:"+voteInfos.end);
                // The content is decoded by Encoder and then shown as HTML.
                String content=Encoder.getDecodeStr(voteInfos.content);
                tvSettingThree.setText(Html.fromHtml(content));
                if(whitch==0) {
                    // isVote "1" means this user has already signed up, so the apply button is
                    // locked.
                    if ("1".equals(voteInfos.isVote)) {
                        completeApply("已报名");
                    }
                    // An ended event blocks voting, hides the newest tab, forces the rank order
                    // and loads that list right away.
                    if("已结束".equals(voteInfos.state)){
                        isVoteAble = false;
                        btnApply.setText("已结束");
                        MSG = "活动已结束";
                        tvVoteRank.setEnabled(false);
                        tvVoteHistory.setVisibility(View.GONE);
                        tvVoteRank.setBackgroundResource(R.drawable.icon_vote_rank_focus);
                        btnApply.setBackgroundResource(R.drawable.bg_normal_yellow);
                        btnApply.setEnabled(false);
                        curOrder = VOTE_RANK;
                        articleModel.getVoteList(page, num, voteId, curOrder, user.id);
                        groupVote.setVisibility(View.VISIBLE);
                        laySearch.setVisibility(View.VISIBLE);
                    }else if("未开始".equals(voteInfos.state)){
                        isVoteAble=false;
                        MSG="未到投票开始时间";
                    }else{
                        isVoteAble=true;
                    }
                }else if(whitch==1){
                    completeApply("投票结果");
                }
            }else{
                noData();
            }
            // Runs after every details reply, even a failed one, and after the branches above, so
            // it overrides them. For example, a running event with uservote "1" ends with
            // isVoteAble false.
            if(voteInfos!=null&&Integer.valueOf(voteInfos.uservote)>0){//已投票
                isVoteAble=false;
                MSG="您已经投过票了";
            }
            // Requests page 1 with the curOrder chosen above: rank for an ended event, newest
            // otherwise.
            articleModel.getVoteList(page, num, voteId, curOrder, user.id);
        }else if(url.endsWith("c=vote&a=getList")){//参赛列表
            if(sta.code==Status.OK){
                if(page==1) {voteGridAdapter.dataList.clear();}
                ArrayList<Applicant> applicants = gson.fromJson(sta.data.optJSONArray("list").toString(), new TypeToken<List<Applicant>>() {}.getType());
                if(page<sta.pageAll) {
                    tvFinished.setVisibility(View.GONE);
                }else{
                    tvFinished.setVisibility(View.VISIBLE);
                }
                voteGridAdapter.dataList.addAll(applicants);
                voteGridAdapter.notifyDataSetChanged();
            }
        }else if(url.endsWith("c=vote&a=postVote")){//投票
            if(sta.code==Status.OK){
                // After a successful vote the photo list goes back to just the placeholder.
                imageAddAdapter.dataList.clear();

                imageAddAdapter.dataList.add(new ImageAddItem("", 0));
                imageAddAdapter.notifyDataSetChanged();
                isVoteAble=false;
                MSG="您已经投过票了";
                voteGridAdapter.notifyDataSetChanged();
            }
            toast(sta.message);
        }else if(url.endsWith("c=public&a=upload")){//图片上传
            if(sta.code==Status.OK){
                // The uploaded image's address sits at data.imgsrc.imgsrc.
                String imgsrc=sta.data.optJSONObject("imgsrc").optString("imgsrc");
                imgUrls.add(imgsrc);
                // Uploads run in parallel and each success adds one URL; a new submit starts the
                // list again. The sign-up is sent only when the URL count equals the number of
                // real images (list size minus the placeholder).
                if(imgUrls.size()==imageAddAdapter.dataList.size()-1){
                    if(myProgressDialog!=null){
                        myProgressDialog.dismiss();
                        myProgressDialog=null;
                    }
                    // The user id is read from the session when the last upload comes back, not
                    // when the form was sent.
                    String uid=new SessionUtil(this).getUser().id;
                    userModel.apply(uid, tid, name, phonenum, idCardNo, imgUrls);
                }
            }else{
                // A failed upload closes the progress dialog so the form can be sent again.
                if(myProgressDialog!=null){
                    myProgressDialog.dismiss();
                    myProgressDialog=null;
                }
                toast(sta.message);
            }
        }else{//报名
            if(sta.code==Status.OK){
                // On success the button is locked, a notice is shown and the form is hidden.
                completeApply("已报名");
                final MyDialog myDialogTwo = new MyDialog(this, "温馨提示", "信息提交成功，正在审核……");
                myDialogTwo.dialog_title.setVisibility(View.VISIBLE);
                myDialogTwo.positive.setText("是");
                myDialogTwo.positive.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        myDialogTwo.dismiss();
                    }
                });
                myDialogTwo.show();
                layFillin.setVisibility(View.GONE);
                isFormVisible=false;
            }else{
                toast(sta.message);
            }
        }
        // Runs for every reply, including ones not started by a pull gesture.
        scrollData.onRefreshComplete();
    }

    //完成报名
    private void completeApply(String msg){
        // Puts msg on the apply button, then greys and disables it.
        btnApply.setText(msg);
        btnApply.setEnabled(false);
        btnApply.setBackgroundResource(R.drawable.bg_normal_grey);
    }

    //加载中
    private void loading(){
        // The listener is set again on each call, which is harmless because it is always this
        // activity.
        tvAction.setOnClickListener(this);
        tvTips.setText("正在加载...");
        tvAction.setVisibility(View.GONE);
        layNodata.setVisibility(View.VISIBLE);
    }
    //无数据
    private void noData(){
        // The "重新加载" action sends the details request again through the tv_action case in onClick.
        tvTips.setText("没有数据");
        tvAction.setText("重新加载");
        tvAction.setVisibility(View.VISIBLE);
        layNodata.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.topview_back:
                finish();
                break;
            case R.id.btn_apply:
                // Each tap toggles the form, and isFormVisible mirrors its visibility.
                if(isFormVisible){
                    layFillin.setVisibility(View.GONE);
                    isFormVisible=false;
                }else{
                    layFillin.setVisibility(View.VISIBLE);
                    isFormVisible=true;
                }
                break;
            case R.id.btn_commit:
                name=edtName.getText().toString().trim();
                phonenum=edtPhonenum.getText().toString().trim();
                idCardNo=edtIdcardno.getText().toString().trim();
                // Checks run in this order: name, mobile number, a non-empty introduction, its
                // 500-character limit, then the photos. Only the first failing check is reported.
                if(StringUtil.isEmpty(name)){
                    toast("请填写姓名");
                }else if(!StringUtil.isMobileNO(phonenum)){
                    toast("请填写正确的手机号");
                }else if(StringUtil.isEmpty(idCardNo)){
                    toast("请填写自我介绍");
                }else if(idCardNo.length()>500){
                    toast("自我介绍不能大于500字");
                }else{
                    // Signs up for the event from the last details reply.
                    tid=voteId;
                    // The size includes the placeholder. Nine items (8 photos plus the
                    // placeholder) pass; ten fail.
                    if(imageAddAdapter.dataList.size()>9){
                        toast("图片不能大于8张");
                    }else if(imageAddAdapter.dataList!=null&&imageAddAdapter.dataList.size()>1){
                        // Clearing first keeps URLs from an earlier attempt out of this count. The
                        // progress dialog stays up until every upload is back or one fails.
                        imgUrls.clear();
                        myProgressDialog = new MyProgressDialog(this, "发布中...");
                        myProgressDialog.show();
                        // Each upload runs on its own thread and they finish in no fixed order, so
                        // imgUrls may not follow the order of the photo list.
                        for (int i = 0;i<imageAddAdapter.dataList.size()-1;i++){//最后一项是添加按钮，不上传
                            final int finalI = i;
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    upLoadIMGModel.uploadImageFile(new File(((ImageAddItem) imageAddAdapter.dataList.get(finalI)).filePath));
                                }
                            }).start();
                        }
                    }else{
                        toast("请您至少上传一张图片");
                    }
                }
                break;
            case R.id.btn__search:
                // The grid is cleared before the input check, so an empty search leaves the grid
                // empty.
                voteGridAdapter.dataList.clear();
                voteGridAdapter.notifyDataSetChanged();
                searchKeys=edtSearch.getText().toString().trim();
                if(StringUtil.isEmpty(searchKeys)){
                    toast("请填写搜索内容");
                }else{
                    // nowModel 1 makes pull-up continue the search rather than the ordered list.
                    page = 1;
                    nowModel=1;
                    articleModel.searchVotes(searchKeys, id, page, num);
                }
                break;
            case R.id.tv_vote_history:
                curOrder=VOTE_HITORY;
                nowModel=0;
                edtSearch.setText("");
                // The intent's id is the vote activity's id; the list starts again from page 1.
                page = 1;
                articleModel.getVoteList(page, num, id, VOTE_HITORY, user==null?null:user.id);
                // The two tab backgrounds mark which order is active.
                tvVoteHistory.setBackgroundResource(R.drawable.icon_vote_history_focus);
                tvVoteRank.setBackgroundResource(R.drawable.icon_vote_rank);
                break;
            case R.id.tv_vote_rank:
                edtSearch.setText("");
                nowModel=0;
                curOrder=VOTE_RANK;
                page = 1;
                articleModel.getVoteList(page, num, id, VOTE_RANK, user==null?null:user.id);
                tvVoteHistory.setBackgroundResource(R.drawable.icon_vote_history);
                tvVoteRank.setBackgroundResource(R.drawable.icon_vote_rank_focus);
                break;
            case R.id.tv_action://重新加载一下
                loading();
                // Asks for the details again for the same event.
                userModel.getvoteInfo(user.id, id);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Photo results count only on RESULT_OK. Result 102 is handled below, whatever the request
        // code.
        if (resultCode == RESULT_OK) {
            if(requestCode == REQUEST_PICK){//相册
                selectedPicture=(ArrayList<String>)data.getSerializableExtra("intent_selected_picture"); //得到图片数据的路径
                for(String s:selectedPicture){
                    // For each path the placeholder is removed, the image is added and the
                    // placeholder is put back. For example, [placeholder] plus picks a and b gives
                    // [a, b, placeholder]. No cap applies here; the limit is checked on commit.
                    int index=imageAddAdapter.dataList.size()-1;
                    imageAddAdapter.dataList.remove(index);
                    ImageAddItem imgItem=new ImageAddItem(1,s);
                    imageAddAdapter.dataList.add(imgItem);
                    imageAddAdapter.dataList.add(new ImageAddItem("",0));
                    imageAddAdapter.notifyDataSetChanged();
                }
            }else if(requestCode == TAKE_PICTURE){//相机
                // cameraPath was set when the camera started. When it is null, the shot is
                // ignored.
                if(cameraPath!=null){
                    int index=imageAddAdapter.dataList.size()-1;
                    imageAddAdapter.dataList.remove(index);
                    ImageAddItem imgItem = new ImageAddItem(1, cameraPath);
                    imageAddAdapter.dataList.add(imgItem);
                    imageAddAdapter.dataList.add(new ImageAddItem("",0));
                    imageAddAdapter.notifyDataSetChanged();
                }
            }
        }else if(resultCode == 102){//详情刷新
            // Reloads page 1 in newest order unless the event has ended, when the rank view stays.
            if(!"已结束".equals(voteInfos.state)){
                curOrder=VOTE_HITORY;
                page = 1;
                articleModel.getVoteList(page, num, id, VOTE_HITORY, user.id);
                tvVoteHistory.setBackgroundResource(R.drawable.icon_vote_history_focus);
                tvVoteRank.setBackgroundResource(R.drawable.icon_vote_rank);
            }
        }
    }

    //图片截图
    private void goToCrop(int flag) {
        // Builds a crop request for the temporary image: a square 4:4 frame with 150x150 output,
        // returned as data in the result, and started with flag as the request code.
        Uri picUri= Uri.fromFile(FileUtil.getTempImage());
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(picUri, "image/*");
        intent.putExtra("crop","true");
        intent.putExtra("aspectX", 4);     //裁剪框比例
        intent.putExtra("aspectY", 4);
        intent.putExtra("outputX",150); //输出图片大小
        intent.putExtra("outputY",150);
        intent.putExtra("return-data", true);// 直接返回bitmap
        intent.putExtra("scale", true);
        intent.putExtra("circleCrop", true);   //输出是否是圆形
        startActivityForResult(intent, flag);
    }
    // 压缩bitmap并转换为byte[]
    public void saveImage(Bitmap b, String name) {
        try {
            // The bitmap is compressed with Encoder, then written as JPEG at quality 90 into
            // imgurl. On an exception the trace is printed and imgurl keeps its previous value.
            Bitmap bb=Encoder.compressImage(b);
            ByteArrayOutputStream fos=new ByteArrayOutputStream();
            bb.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            imgurl = fos.toByteArray();
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    // uri 转地址
    public String getRealPathFromURI(Uri contentUri) {
        String res = null;
        String[] proj = { MediaStore.Images.Media.DATA };
        // Asks the content resolver for the file-path column of contentUri.
        Cursor cursor = getContentResolver().query(contentUri, proj, null, null, null);
        // Returns null when the query finds no row.
        if(cursor.moveToFirst()){
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            res = cursor.getString(column_index);
        }
        cursor.close();
        return res;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {//下拉
        // Always reloads page 1 of the ordered list with voteId, even while search results are
        // showing.
        page = 1;
        articleModel.getVoteList(page, num, voteId, curOrder, user==null?null:user.id);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {//上拉
        // The page is raised before the request, and the reply appends its rows to the grid.
        page = page+1;
        if(nowModel==0)
            articleModel.getVoteList(page, num, voteId, curOrder, user==null?null:user.id);
        else{
            articleModel.searchVotes(searchKeys, id, page, num);
        }
    }

    /**
     * 启动相机
     */
    protected void goCamare() {
        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Also sets cameraPath. The value is null when the folder cannot be created.
        Uri imageUri = getOutputMediaFileUri(); //创建一个文件，保存相机的数据
        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri); //设置保存路径
        startActivityForResult(openCameraIntent, TAKE_PICTURE);
    }

    /**
     * 创建一个权限公用的路径
     * @return
     */
    protected Uri getOutputMediaFileUri() {
        Uri uri;
        // Photos go to a "Night" folder under the public Pictures directory.
        File mediaStorageDir = new File(
                Environment
                        .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "Night");

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }
        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss")
                .format(new Date());
        File mediaFile = new File(mediaStorageDir.getPath() + File.separator
                + "IMG_" + timeStamp + ".jpg");

        cameraPath = mediaFile.getAbsolutePath();

        uri = Uri.fromFile(mediaFile);

        return uri;
    }
}
