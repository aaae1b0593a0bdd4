/*
 * Shows a user's profile header, a subscribe toggle and a paged list of that user's items, and can
 * save and upload an image it receives back from a crop or capture. onCreate inflates the header,
 * wires the list and issues the first ArticleModel requests for the profile and page 1. Every
 * reply arrives in OnMessageResponse, which dispatches on the URL suffix. The fields nowpage, id
 * and uid are shared by onRefresh, onLoadMore, the retry button and the response handler:
 * nowpage==1 decides whether a reply replaces the list or appends to it. The subscribe button
 * switches between two states, and each state installs a listener that sends the opposite request.
 */
package com.tellarix.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.tellarix.R;
import com.tellarix.base.C;
import com.tellarix.adapter.ArticleAdapterCommunity;
import com.tellarix.model.ArticleModel;
import com.tellarix.model.UpLoadIMGModel;
import com.tellarix.protocol.Article;
import com.tellarix.protocol.Status;
import com.tellarix.protocol.User;
import com.androidquery.callback.AjaxStatus;
import com.external.maxwin.view.XListView;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * BusinessResponse delivers model replies to OnMessageResponse, and XListView's listener drives
 * pull-to-refresh and load-more.
 */
public class ReplysOfUserActivity extends BaseActivity implements View.OnClickListener, BusinessResponse, XListView.IXListViewListener {
    @InjectView(R.id.img_back)
    DarkImageView imgBack;
    @InjectView(R.id.list_data)
    XListView listData;
    @InjectView(R.id.topview_title)
    TextView topviewTitle;
    @InjectView(R.id.img_change_account)
    ImageView imgChangeAccount;
    @InjectView(R.id.tv_tips)
    TextView tvTips;
    @InjectView(R.id.tv_action)
    TextView tvAction;
    @InjectView(R.id.lay_nodata)
    LinearLayout layNodata;
    @InjectView(R.id.img_ic_launcher)
    ImageView imgIcLauncher;

    /**
     * Profile header, inflated in onCreate and added as a list header; initHeader reads its child
     * views.
     */
    private View header;
    /**
     * id is the signed-in user's id and uid is the profile being shown; both are sent with the
     * profile and subscribe requests.
     */
    private String id, uid;
    private ArticleModel articleModel;
    private ArticleAdapterCommunity articleAdapterCommunity;
    private User user;
    /**
     * nowpage is 1-based; perpage asks for 10 items per request.
     */
    private int nowpage=1, perpage=10;
    /**
     * The list handed to the adapter; the response code edits the adapter's dataList.
     */
    private ArrayList<Article> articlesPre=new ArrayList<>();
    private Intent intent;

    private CircularImageView userAvatar;
    private TextView tvUserName, tvLevel, tvLevelIcon, tvRegisterTime, tv_subscribe, tv_subscribe_icon;
    private LinearLayout lay_subscribe;
    private View laySubscribe;

    /**
     * Intent extra; the value 1 changes the title text.
     */
    private int whitch=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_replys_of_user);
        ButterKnife.inject(this);

        imgBack.setOnClickListener(this);
        // Must be inflated before initHeader runs and before addHeaderView uses it.
        header= LayoutInflater.from(this).inflate(R.layout.lay_head_user_replys,null);
        imgIcLauncher.setVisibility(View.GONE);

        // Shows the placeholder with its tip text until a list reply hides it or replaces it with
        // noData.
        loading();

        // Must run before laySubscribe is used a few lines below and before any reply writes to
        // the header views.
        initHeader();
        whitch=getIntent().getIntExtra("whitch",0);
        if(whitch==1){
            topviewTitle.setText("用户信息");
        }
        // The header is added before setAdapter is called further down.
        listData.addHeaderView(header);
        articleModel = new ArticleModel(this);
        articleModel.addResponseListener(this);
        listData.setPullLoadEnable(true);
        listData.setPullRefreshEnable(true);
        // The 0 passed here comes back to onRefresh as listId.
        listData.setXListViewListener(this, 0);

        uid=getIntent().getStringExtra("uid");


        SessionUtil sessionUtil = new SessionUtil(this);
        user = sessionUtil.getUser();
        // Requests are sent only when a session user exists; otherwise the loading placeholder
        // stays on screen.
        if (user!=null){
            id=user.id;
            // On the viewer's own profile the subscribe button is hidden.
            if(uid.equals(id)){
                laySubscribe.setVisibility(View.GONE);
            }
            // Both replies come back asynchronously to OnMessageResponse.
            articleModel.usergetUserByID(uid,id);
            articleModel.getNewsComments(nowpage, perpage,uid);
        }


        articleAdapterCommunity=new ArticleAdapterCommunity(this, articlesPre);
        listData.setAdapter(articleAdapterCommunity);
        listData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A header row has a null item, which the check below skips.
                Article article = (Article)parent.getItemAtPosition(position);
                if (article != null) {
                    intent = new Intent(ReplysOfUserActivity.this, ArticleDetailActivity.class);
                    // The item's pid is passed under the key "id".
                    intent.putExtra("id", article.pid);
                    startActivity(intent);
                }

            }
        });
    }

    private void initHeader(){
        tvUserName=(TextView)header.findViewById(R.id.tv_username);
        tvLevel=(TextView)header.findViewById(R.id.tv_level);
        tvLevelIcon=(TextView)header.findViewById(R.id.tv_level_icon);
        tvRegisterTime=(TextView)header.findViewById(R.id.tv_registertime);
        tv_subscribe_icon=(TextView)header.findViewById(R.id.tv_subscribe_icon);
        tv_subscribe=(TextView)header.findViewById(R.id.tv_subscribe);
        lay_subscribe=(LinearLayout)header.findViewById(R.id.lay_subscribe);
        userAvatar=(CircularImageView)header.findViewById(R.id.useravatar);
        laySubscribe=header.findViewById(R.id.lay_subscribe);
    }

    @Override
    public void OnMessageResponse(String url, JSONObject jo, AjaxStatus status) throws JSONException {
        Status sta=new Status(jo);
        Gson gson=new Gson();
        // A successful upload needs no change to this screen.
        if(url.endsWith("c=public&a=upload")){
            if(Status.OK==sta.code){
            }
        }else if(url.endsWith("c=subscribe&a=postInfo")){
            // The server message is shown whatever the code; the button changes state only when
            // the code is OK.
            toast(sta.message);
            if(Status.OK==sta.code){
                haveSubscribe();
            }
        }else if(url.endsWith("c=subscribe&a=delInfo")){
            toast(sta.message);
            if(Status.OK==sta.code){
                noSubscribe();
            }
        }else if(url.endsWith("c=user&a=getUserByID")){
            if(Status.OK==sta.code){
                    // This local user shadows the session-user field, which is left unchanged.
                    User user=gson.fromJson(sta.data.toString(),User.class);
                tvLevel.setText("等级: "+user.group);
                tvLevelIcon.setText("V"+user.v);
                tvRegisterTime.setText("注册时间: "+user.addtime);
                String username="";
                if(StringUtil.isEmpty(user.username)==false)username=user.username;
                tvUserName.setText("名字: "+username);
                if(StringUtil.isEmpty(user.avatar)==false)ImageLoader.getInstance().displayImage("http://203.0.113.10/Uploads/"+user.avatar, userAvatar,
                        ZalteZaApp.options);
                // Only the exact string "0" means not subscribed; any other value, including null,
                // shows the subscribed state.
                if("0".equals(user.isSubscribe)){
                    noSubscribe();
                }else{
                    haveSubscribe();
                }
            }
        }else{

            if(Status.OK==sta.code){
                // A successful page hides the placeholder and re-enables load-more before the
                // page-count check below may turn it off.
                layNodata.setVisibility(View.GONE);
                listData.setPullLoadEnable(true);
                ArrayList<Article> articcles=gson.fromJson(sta.data.optJSONArray("list").toString(), new TypeToken<List<Article>>() {}.getType());
                // Page 1 comes from the first load, a refresh or a retry, and replaces the rows;
                // later pages are appended.
                if(nowpage==1){
                    articleAdapterCommunity.dataList.clear();
                }
                articleAdapterCommunity.dataList.addAll(articcles);
                articleAdapterCommunity.notifyDataSetChanged();
                // Load-more is disabled once the current page reaches the server's page count
                // (also when the server reports zero pages).
                if(nowpage>=sta.pageAll){
                    listData.setPullLoadEnable(false);
                }
            }else{
                listData.setPullLoadEnable(false);
                noData();
            }
            // Both spinners are stopped because the same reply may answer either a refresh or a
            // load-more.
            listData.setRefreshTime();
            listData.stopLoadMore();
            listData.stopRefresh();

        }

    }

    /**
     * Registers tvAction's click listener once, so the retry button shown later by noData already
     * works.
     */
    private void loading() {
        tvAction.setOnClickListener(this);
        tvTips.setText("正在加载...");
        tvAction.setVisibility(View.GONE);
        layNodata.setVisibility(View.VISIBLE);
    }

    /**
     * The retry button reaches onClick's tv_action case, which reloads page 1.
     */
    private void noData() {
        tvTips.setText("没有数据");
        tvAction.setText("重新加载");
        tvAction.setVisibility(View.VISIBLE);
        layNodata.setVisibility(View.VISIBLE);
    }

    /**
     * Only a server-confirmed subscribe reply or a profile reply leads here, so the button never
     * flips before the server answers.
     */
    private void haveSubscribe(){
        lay_subscribe.setBackgroundResource(R.color.text_hint_color2);
        tv_subscribe_icon.setVisibility(View.GONE);
        tv_subscribe.setText("已订阅");
        lay_subscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                articleModel.subscribedelInfo(id,uid);
            }
        });
    }

    /**
     * In the unsubscribed state a tap subscribes; haveSubscribe makes it unsubscribe.
     */
    private void noSubscribe(){
        lay_subscribe.setBackgroundResource(R.color.yellow);
        tv_subscribe_icon.setVisibility(View.VISIBLE);
        tv_subscribe.setText("订阅");
        lay_subscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                articleModel.subscribepostInfo(id,uid);
            }
        });
    }

    /**
     * Handles the back arrow and the retry button, both registered with this activity as listener.
     */
    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.img_back:
                this.finish();
                break;
            case R.id.tv_action:
                // Resetting to page 1 makes the reply clear the old rows.
                nowpage=1;
                articleModel.getNewsComments(nowpage, perpage,uid);
                break;
            default:
                break;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Every message case leaves the screen unchanged.
     */
    public void onEvent(NotiMSG msg) {
        switch (msg.what) {
            case C.noti_msgcounts:
                break;
            default:
                break;
        }
    }

    // Crops a picked image, then saves and uploads the returned bitmap
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Request 2048 starts a crop of the temp image, whose result returns under request
            // 2324.
            if (requestCode == 2048) {
                goToCrop(2324);
            } else if (requestCode == 2324 && data !=null){
                // The crop intent asks for return-data, so the cropped bitmap comes back in the
                // "data" extra.
                Bitmap bitmap = data.getExtras().getParcelable("data");
                String name = FileUtil.getTempImage().getPath();
                saveImage(bitmap, name);
            } else if (requestCode == 100) {
                Bundle extrasx=data.getExtras();
                if (extrasx != null) {
                    Bitmap bitmap1 = extrasx.getParcelable("data");
                    String name = FileUtil.getTempImage().getPath();
                    saveImage(bitmap1,name);
                }
            }
        }
    }

    /**
     * Crops the shared temp file to a square 150 by 150 circle and returns the bitmap inline
     * rather than as a file.
     */
    private void goToCrop(int requestCode) {
        Uri picUri = Uri.fromFile(FileUtil.getTempImage());

        Intent cropIntent = new Intent("com.android.camera.action.CROP");
        cropIntent.setDataAndType(picUri, "image/*");
        cropIntent.putExtra("crop", "true");
        cropIntent.putExtra("aspectX", 4);
        cropIntent.putExtra("aspectY", 4);
        cropIntent.putExtra("outputX", 150);
        cropIntent.putExtra("outputY", 150);
        cropIntent.putExtra("return-data", true);
        cropIntent.putExtra("scale", true);
        cropIntent.putExtra("circleCrop", true);


        startActivityForResult(cropIntent, requestCode);
    }

    /**
     * Compresses the bitmap, writes it as a JPEG at quality 90 to name, then uploads the temp
     * image file. Both callers pass the temp file's path, so the file written is the file
     * uploaded. Any exception is printed and swallowed; if the write fails, no upload is sent.
     */
    public void saveImage(Bitmap b,String name){
        try {
            Bitmap bb=Encoder.compressImage(b);
            FileOutputStream out = new FileOutputStream(name);
            bb.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();

            SessionUtil sessionUtil=new SessionUtil(this);
            String id=sessionUtil.getUser().id;

            UpLoadIMGModel upLoadIMGModel = new UpLoadIMGModel(this);
            upLoadIMGModel.addResponseListener(this);
            upLoadIMGModel.uploadImageFile(FileUtil.getTempImage());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onRefresh(int listId) {
        // Resetting to page 1 makes the list reply replace the rows; the profile is also refetched
        // so the header and subscribe state refresh too.
        nowpage = 1;
        articleModel.usergetUserByID(uid,id);
        articleModel.getNewsComments(nowpage, perpage, uid);
    }

    @Override
    public void onLoadMore(int id) {
        // The page is advanced before the request so the reply appends; the reply for the last
        // page then disables load-more.
        nowpage++;
        articleModel.getNewsComments(nowpage, perpage, uid);
    }

}
