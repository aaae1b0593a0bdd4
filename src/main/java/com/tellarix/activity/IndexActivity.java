/*
 * Runs the home screen: a self-advancing banner pager, a grid of entry tiles, a one-line notice
 * and an article list paged on pull-up. onCreate binds the views, starts a single location fix,
 * registers the activity with a UserModel and an ArticleModel, and sends their first requests.
 * Replies come back through OnMessageResponse, which picks a branch by the ending of the request
 * URL. A Timer and a main-thread Handler drive the banner. The preferences file "user" holds the
 * per-version update flag and the last located position.
 */
package com.tellarix.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.ZalteZa.ZalteZaApp;
import com.ZalteZa.Utils.SessionUtil;
import com.ZalteZa.Utils.StringUtil;
import com.ZalteZa.activity.BaseActivity;
import com.ZalteZa.model.BusinessResponse;
import com.ZalteZa.view.MyDialogTwo;
import com.ZalteZa.view.MyListView;
import com.ZalteZa.view.MyProgressDialog;
import com.ZalteZa.view.ToastView;
import com.Zxing.CaptureActivity;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.tellarix.R;
import com.tellarix.adapter.ArticleAdapterIndex;
import com.tellarix.adapter.IndexAdsFragmentAdapter;
import com.tellarix.model.ArticleModel;
import com.tellarix.model.UserModel;
import com.tellarix.protocol.Article;
import com.tellarix.protocol.IndexImage;
import com.tellarix.protocol.Status;
import com.tellarix.protocol.User;
import com.androidquery.callback.AjaxStatus;
import com.viewpagerindicator.CirclePageIndicator;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * BusinessResponse lets both models hand their replies back to this activity. OnRefreshListener2
 * serves the pull-up paging of scrollData, and only its pull-up callback does any work.
 */
public class IndexActivity extends BaseActivity implements BusinessResponse, View.OnClickListener, PullToRefreshBase.OnRefreshListener2 {
	
	@InjectView(R.id.img_search)
	ImageView imgSearch;
	@InjectView(R.id.img_qr)
	ImageView imgQr;
	@InjectView(R.id.topview_title)
	TextView topviewTitle;
	@InjectView(R.id.tv_vote)
	TextView tvVote;
	@InjectView(R.id.btn_toupiao)
	LinearLayout btnToupiao;

	@InjectView(R.id.viewpager)
	ViewPager viewpager;
	@InjectView(R.id.indicator)
	CirclePageIndicator indicator;
	/**
	 * Created in onCreate on the main thread, so its messages are handled there. The banner Timer
	 * posts to it instead of touching viewpager from the timer's own thread.
	 */
	private Handler handler_gallery;
	
	@InjectView(R.id.tv_yaoyiyao)
	TextView tvYaoyiyao;
	@InjectView(R.id.lay_shake)
	RelativeLayout layShake;
	@InjectView(R.id.tv_activity)
	TextView tvActivity;
	@InjectView(R.id.lay_activity)
	RelativeLayout layActivity;
	@InjectView(R.id.tv_sign)
	TextView tvSign;
	@InjectView(R.id.lay_sign)
	RelativeLayout laySign;
	@InjectView(R.id.img_icon1)
	ImageView imgIcon1;
	@InjectView(R.id.tv_yxtx)
	TextView tvYxtx;
	@InjectView(R.id.lay_yxtx)
	RelativeLayout layYxtx;
	@InjectView(R.id.img_icon2)
	ImageView imgIcon2;
	@InjectView(R.id.tv_wsx)
	TextView tvWsx;
	@InjectView(R.id.lay_wsx)
	RelativeLayout layWsx;
	@InjectView(R.id.img_icon3)
	ImageView imgIcon3;
	@InjectView(R.id.tv_chwl)
	TextView tvChwl;
	@InjectView(R.id.lay_chwl)
	RelativeLayout layChwl;
	@InjectView(R.id.img_icon4)
	ImageView imgIcon4;
	@InjectView(R.id.tv_tean)
	TextView tvTean;
	@InjectView(R.id.lay_tean)
	RelativeLayout layTean;
	@InjectView(R.id.img_icon5)
	ImageView imgIcon5;
	@InjectView(R.id.tv_xlg)
	TextView tvXlg;
	@InjectView(R.id.lay_xlg)
	RelativeLayout layXlg;
	@InjectView(R.id.img_icon6)
	ImageView imgIcon6;
	@InjectView(R.id.tv_mldr)
	TextView tvMldr;
	@InjectView(R.id.lay_mldr)
	RelativeLayout layMldr;
	@InjectView(R.id.img_icon7)
	ImageView imgIcon7;
	@InjectView(R.id.tv_lxtd)
	TextView tvLxtd;
	@InjectView(R.id.lay_lxtd)
	RelativeLayout layLxtd;
	@InjectView(R.id.img_icon8)
	ImageView imgIcon8;
	@InjectView(R.id.tv_xlgw)
	TextView tvXlgw;
	@InjectView(R.id.lay_xlgw)
	RelativeLayout layXlgw;
	@InjectView(R.id.img_icon9)
	ImageView imgIcon9;
	@InjectView(R.id.tv_dsbb)
	TextView tvDsbb;
	@InjectView(R.id.lay_dsbb)
	RelativeLayout layDsbb;
	@InjectView(R.id.img_icon10)
	ImageView imgIcon10;
	@InjectView(R.id.tv_rzzc)
	TextView tvRzzc;
	@InjectView(R.id.lay_rzzc)
	RelativeLayout layRzzc;
	@InjectView(R.id.img_icon11)
	ImageView imgIcon11;
	@InjectView(R.id.tv_fwzl)
	TextView tvFwzl;
	@InjectView(R.id.lay_fwzl)
	RelativeLayout layFwzl;
	@InjectView(R.id.img_icon12)
	ImageView imgIcon12;
	@InjectView(R.id.tv_ajz)
	TextView tvAjz;
	@InjectView(R.id.lay_ajz)
	RelativeLayout layAjz;

	@InjectView(R.id.img_bus)
	ImageView imgBus;
	@InjectView(R.id.tv_bus)
	TextView tvBus;
	@InjectView(R.id.lay_bus)
	RelativeLayout layBus;
	@InjectView(R.id.img_express)
	ImageView imgExpress;
	@InjectView(R.id.tv_express)
	TextView tvExpress;
	@InjectView(R.id.lay_express)
	RelativeLayout layExpress;

	@InjectView(R.id.img_wheather)
	ImageView imgWheather;
	@InjectView(R.id.tv_wheather)
	TextView tvWheather;
	@InjectView(R.id.lay_wheather)
	RelativeLayout layWheather;

	@InjectView(R.id.img_diandongbi)
	ImageView imgDiandongbi;
	@InjectView(R.id.tv_diandongbi)
	TextView tvDiandongbi;
	@InjectView(R.id.lay_diandongbi)
	RelativeLayout layDiandongbi;
	
	@InjectView(R.id.img_announcement)
	ImageView imgAnnouncement;
	@InjectView(R.id.tv_line)
	TextView tvLine;
	@InjectView(R.id.img_recommend)
	ImageView imgRecommend;
	@InjectView(R.id.tv_announcement)
	TextView tvAnnouncement;
	@InjectView(R.id.lay_announcement)
	RelativeLayout layAnnouncement;
	
	@InjectView(R.id.img_hot)
	ImageView imgHot;

	@InjectView(R.id.list_data)
	MyListView listData;
	@InjectView(R.id.scroll_data)
	PullToRefreshScrollView scrollData;
	

	@InjectView(R.id.tv_finished)
	TextView tvFinished;
	
	private User user;
	/**
	 * Filled by the slide reply and read by the handler to find the last page. It is only ever
	 * appended to, so a second slide reply would add its items after the first.
	 */
	private ArrayList<IndexImage> indexImages = new ArrayList<IndexImage>();
	private UserModel userModel;
	private ArticleModel articleModel;

	private MyProgressDialog progressDialog;

	private Intent intent;
	private String versionName;
	private SharedPreferences share;
	/**
	 * nowpage is the 1-based page last requested, and perpage is the page size. onPullUpToRefresh
	 * raises nowpage before asking, and a reply clears the list only when nowpage is 1.
	 */
	private int nowpage = 1;
	private int perpage = 10;
	private ArticleAdapterIndex articleAdapterIndex;
	private ArrayList<Article> articlesPre = new ArrayList<Article>();
	private Article notiArticle;
	private boolean isCarCateLoaded = false;
	private boolean isCarLengthLoaded = false;
	private boolean isCarLoadLoaded = false;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_index);
		// Must run right after setContentView: initListener and scrollData.setOnRefreshListener
		// below dereference injected fields, which are null until this call.
		ButterKnife.inject(this);	
		share = getSharedPreferences("user", MODE_PRIVATE);	

		// The location client comes from the application object. The listener is registered before
		// initLocation starts the client, so the first result has somewhere to go.
		app = (ZalteZaApp) this.getApplication();
		mLocationClient = app.mLocationClient;
        mMyLocationListener = new MyLocationListener();        
        mLocationClient.registerLocationListener(mMyLocationListener);
        initLocation();
        
		handler_gallery = new Handler() {

			@Override
			public void handleMessage(Message msg) {
				// Each message moves the banner one page on and wraps to the first page after the
				// last. With 3 images, item 2 goes to 0, while items 0 and 1 go to the next. The
				// null check covers the field having been cleared by reset.
				if (viewpager != null) {
					if (viewpager.getCurrentItem() == indexImages.size() - 1) {
						viewpager.setCurrentItem(0, true);
					} else {
						viewpager.setCurrentItem(viewpager.getCurrentItem() + 1,
								true);
					}
				}

			
				super.handleMessage(msg);
			}
		};
		initListener();
		user = new SessionUtil(this).getUser();
	
		scrollData.setOnRefreshListener(this);
		// Both models report to this activity, so every reply reaches OnMessageResponse. The
		// listeners are added before any request is sent.
		userModel = new UserModel(this);
		userModel.addResponseListener(this);
		articleModel = new ArticleModel(this);
		articleModel.addResponseListener(this);
		userModel.getIndexSlide();
		articleModel.getActivits("notice");
		
		PackageManager packageManager=this.getPackageManager();
		try {
			PackageInfo packInfo = packageManager.getPackageInfo( this.getPackageName(), 0);
			versionName = packInfo.versionName;
			// A version whose update the user has declined is stored as true under its versionName
			// key, and the check is skipped for it. Any other version, including a first run, asks
			// the server.
			if(!share.getBoolean(versionName, false)){
				userModel.checkVersion(versionName);
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		
		
		// The adapter is set on listData before the first article page is requested, because the
		// page reply writes into the adapter's dataList.
		articleAdapterIndex = new ArticleAdapterIndex(this,articlesPre);
		listData.setAdapter(articleAdapterIndex);
		articleModel.getActivitsIndex();
		articleModel.getArticles("bbs", 4, nowpage, perpage);
		listData.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The session is read again on every click instead of using the user field, so a
				// login made on another screen takes effect without recreating this one.
				Article inforObj = (Article) parent.getItemAtPosition(position);
				if (null != inforObj) {
					User user = new SessionUtil(IndexActivity.this).getUser();
					if (null == user) {
						intent = new Intent(IndexActivity.this, LoginActivity.class);
						startActivity(intent);
					} else {
						intent = new Intent(IndexActivity.this,
								ArticleDetailActivity.class);
						intent.putExtra("id", inforObj.id);
						startActivity(intent);
					}
				}
			}

		});
	}

	@Override
	public void OnMessageResponse(final String url,
			JSONObject jo, AjaxStatus status) throws JSONException {
		// Status is parsed from every reply before branching. The branch is chosen by URL suffix,
		// and a reply whose URL matches no branch is ignored.
		Status sta = new Status(jo);
		Gson gson = new Gson();
		if (url.endsWith("c=version&a=getNew")) {
			if(sta.code == Status.OK){
                // The dialog shows the reply's message. The positive button opens the reply's
                // downurl with an ACTION_VIEW intent. The negative button stores versionName as
                // true in the "user" preferences, so onCreate stops asking about this version.
                final MyDialogTwo dialog = new MyDialogTwo(this, "有可用的更新", sta.message);
                dialog.positive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    	dialog.dismiss();
                        String url=sta.data.optString("downurl");
                        Intent intent=new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    }
                });
            	dialog.negative.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    	dialog.dismiss();
                    	share.edit().putBoolean(versionName, true).commit();
                    }
                });
                dialog.show();
                
			}
		} else if (url.endsWith("c=article&a=getList")) {
			// The notice line shows just the first item of the list; an error reply or an empty
			// list leaves it as it is.
			if (sta.code == Status.OK) {
				notiArticle = gson.fromJson(String.valueOf(sta.data.optJSONArray("list")
	                    .optJSONObject(0)), Article.class);
				if(notiArticle!=null){
					tvAnnouncement.setText(notiArticle.title);
				}
			}
		}
		else if (url.endsWith("c=info&a=getIndexSlide")) {
			// On success the slides are appended to indexImages, a new adapter is set on the pager
			// and the indicator is bound to it. Only then is the auto-advance timer started, so
			// the handler never runs before the pager has pages.
			if (jo != null) {
				if(sta.code == Status.OK){
					ArrayList<IndexImage> indeximgs = gson.fromJson(
							sta.data.optJSONArray("list").toString(),
							new TypeToken<List<IndexImage>>() {
							}.getType());
					indexImages.addAll(indeximgs);
					IndexAdsFragmentAdapter adsFragmentAdapter = new IndexAdsFragmentAdapter(
							getSupportFragmentManager(), indexImages);
					viewpager.setAdapter(adsFragmentAdapter);
					// Keeps three pages on each side of the current one alive instead of the
					// pager's default of one.
					viewpager.setOffscreenPageLimit(3);
					indicator.setViewPager(viewpager);
					autogallery();
				}
			}
		}  else if(url.endsWith("c=info&a=getList")){
			if(sta.code == Status.OK){
				ArrayList<Article> articcles = gson.fromJson(sta.data.optJSONArray("list").toString(), 
						new TypeToken<List<Article>>(){}.getType());
				// Example with pageAll 3: after pages 1 and 2, pull-from-end stays on and
				// tvFinished is hidden. Once page 3 arrives, pulling is disabled and tvFinished is
				// shown. A page-1 reply replaces the list, and later pages append to it.
				if (nowpage == 1) {
					articleAdapterIndex.dataList.clear();
				}
				if(nowpage < sta.pageAll){
					scrollData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
					tvFinished.setVisibility(View.GONE);
				} else {
					scrollData.setMode(PullToRefreshBase.Mode.DISABLED);
					tvFinished.setVisibility(View.VISIBLE);
				}
				articleAdapterIndex.dataList.addAll(articcles);
				articleAdapterIndex.notifyDataSetChanged();
			}
			// Called whatever the status, so a failed load still ends the refreshing state of the
			// pull gesture.
			scrollData.onRefreshComplete();
		} else if (url.endsWith("c=points&a=getDrawUrl")){
			// On success the draw URL from the reply is opened in ShakeActivityTwo, with a white
			// nav color and a black title color passed as extras.
			if(sta.code==Status.OK){
				 final String shakeUrl=sta.data.optString("url");
				 Intent intent=new Intent();
	             intent.setClass(this, ShakeActivityTwo.class);
	             intent.putExtra("navColor", "#FFFFFF");
		         intent.putExtra("titleColor", "#000000");
	             intent.putExtra("url", shakeUrl);
	             startActivity(intent);
			}
		}
	}

	@Override
	public void onClick(View v) {
		// Several branches re-read the session into the user field first and send a visitor
		// without one to LoginActivity instead.
		switch (v.getId()) {
		case R.id.img_search:
			intent = new Intent(this, SearchActivity.class);
			startActivity(intent);
			break;
		case R.id.img_qr:
			// The progress dialog stays up while CaptureActivity starts and is dismissed in
			// onPause, which runs once the new activity covers this one.
			progressDialog = new MyProgressDialog(IndexActivity.this, "正在启动...");
			progressDialog.show();
			intent = new Intent(this, CaptureActivity.class);
			startActivity(intent);
			break;
		case R.id.tv_vote:
			user = new SessionUtil(this).getUser();
			if (null == user) {
				intent = new Intent(this, LoginActivity.class);
				startActivity(intent);
			} else {
				intent = new Intent(this, VoteListActivity.class);
				intent.putExtra("whitch", 1);
				startActivity(intent);
			}
			break;
		case R.id.lay_shake:
			user = new SessionUtil(this).getUser();
			if (null == user) {
				intent = new Intent(this, LoginActivity.class);
				startActivity(intent);
			} else {
					// This branch only sends a request with the user's id and points; no screen is
					// opened here.
					articleModel.pointsgetDrawUrl(user.id, user.points);
			}
			break;
		case R.id.lay_activity:
			intent = new Intent(IndexActivity.this, ActivitysActivity.class);
			startActivity(intent);
			break;
		case R.id.lay_sign:
			user = new SessionUtil(this).getUser();
			if (null == user) {
				intent = new Intent(this, LoginActivity.class);
				startActivity(intent);
			} else {
				intent = new Intent(IndexActivity.this, SignActivity.class);
				startActivity(intent);
			}
			break;
		// Each category tile opens ArticleListActivity with a fixed id string and a title. The ids
		// are 5, 6, 22 and then 41 to 49, one for each of the twelve tiles.
		case R.id.lay_yxtx:
			intent = new Intent(IndexActivity.this, ArticleListActivity.class);
			intent.putExtra("id", "5");
			intent.putExtra("title", "义行天下");
			startActivity(intent);
			break;
		case R.id.lay_wsx:
			intent = new Intent(IndexActivity.this, ArticleListActivity.class);
			intent.putExtra("id", "6");
			intent.putExtra("title", "微时讯");
			startActivity(intent);
			break;
		case R.id.lay_chwl:
			intent = new Intent(IndexActivity.this, ArticleListActivity.class);
			intent.putExtra("id", "22");
			intent.putExtra("title", "吃喝玩乐");
			startActivity(intent);
			break;
		case R.id.lay_tean:
			intent = new Intent(IndexActivity.this, ArticleListActivity.class);
			intent.putExtra("id", "41");
			intent.putExtra("title", "疼儿爱女");
			startActivity(intent);
			break;
		case R.id.lay_xlg:
			intent = new Intent(IndexActivity.this, ArticleListActivity.class);
			intent.putExtra("id", "42");
			intent.putExtra("title", "闲拉呱");
			startActivity(intent);
			break;
		case R.id.lay_mldr:
			intent = new Intent(IndexActivity.this, ArticleListActivity.class);
			intent.putExtra("id", "43");
			intent.putExtra("title", "美丽达人");
			startActivity(intent);
			break;
		case R.id.lay_lxtd:
			intent = new Intent(IndexActivity.this, ArticleListActivity.class);
			intent.putExtra("id", "44");
			intent.putExtra("title", "旅行天地");
			startActivity(intent);
			break;
		case R.id.lay_xlgw:
			intent = new Intent(IndexActivity.this, ArticleListActivity.class);
			intent.putExtra("id", "45");
			intent.putExtra("title", "心灵港湾");
			startActivity(intent);
			break;
		case R.id.lay_dsbb:
			intent = new Intent(IndexActivity.this, ArticleListActivity.class);
			intent.putExtra("id", "46");
			intent.putExtra("title", "单身告白");
			startActivity(intent);
			break;
		case R.id.lay_rzzc:
			intent = new Intent(IndexActivity.this, ArticleListActivity.class);
			intent.putExtra("id", "47");
			intent.putExtra("title", "人在职场");
			startActivity(intent);
			break;
		case R.id.lay_fwzl:
			intent= new Intent(IndexActivity.this,ArticleListActivity.class);
			intent.putExtra("id", "48");
			intent.putExtra("title", "房屋租赁");
			startActivity(intent);
			break;
		case R.id.lay_ajz:
			intent = new Intent(IndexActivity.this,ArticleListActivity.class);
			intent.putExtra("title", "爱家装");
			intent.putExtra("id", "49");
			startActivity(intent);	
			break;
		case R.id.lay_bus:
			intent = new Intent(this,SearchBusActivity.class);
			startActivity(intent);
			break;
		case R.id.lay_express:
			intent = new Intent(this,SearchExpressActivity.class);
			startActivity(intent);
			break;
		case R.id.lay_diandongbi:
			user = new SessionUtil(this).getUser();
			if (null == user) {
				intent = new Intent(this, LoginActivity.class);
				startActivity(intent);
			} else {
				intent = new Intent(this, MyDiandongbiActivity.class);
				startActivity(intent);
			}
			break;	
		case R.id.lay_announcement:
			user = new SessionUtil(this).getUser();
			if (null == user) {
				intent = new Intent(this, LoginActivity.class);
				startActivity(intent);
			} else {
				intent = new Intent(this, NoticesActivity.class);
				startActivity(intent);
			}
			break;
	
		default:
			break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back sends the user to the home screen instead of finishing, so this activity and its
		// banner timer stay alive in the background. Other keys keep their default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent(Intent.ACTION_MAIN);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.addCategory(Intent.CATEGORY_HOME);
			startActivity(intent);
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	private Timer time;
	private TimerTask task;
	public MyLocationListener mMyLocationListener;
	private LocationClient mLocationClient;

	private double longitude;
	private double latitude;
	private ZalteZaApp app;
	private String cityName;
	private String adrress;
	
	/**
	 * Fires the first tick after 5000 ms and then every 5000 ms, until onDestroy cancels it. Only a
	 * message is sent here; the page change happens on the handler's thread.
	 */
	private void autogallery() {
		time = new Timer();
		task = new TimerTask() {

			@Override
			public void run() {
				Message m = new Message();
				handler_gallery.sendMessage(m);
			}
		};
		time.schedule(task, 5000, 5000);

	}
	
	private void initListener(){
		layBus.setOnClickListener(this);
		layExpress.setOnClickListener(this);
		layActivity.setOnClickListener(this);
		laySign.setOnClickListener(this);
		tvVote.setOnClickListener(this);
		imgSearch.setOnClickListener(this);
		layDiandongbi.setOnClickListener(this);
		imgQr.setOnClickListener(this);
		layShake.setOnClickListener(this);
		layYxtx.setOnClickListener(this);
		layWsx.setOnClickListener(this);
		layChwl.setOnClickListener(this);
		layTean.setOnClickListener(this);
		layXlg.setOnClickListener(this);
		layMldr.setOnClickListener(this);
		layLxtd.setOnClickListener(this);
		layXlgw.setOnClickListener(this);
		layDsbb.setOnClickListener(this);
		layRzzc.setOnClickListener(this);
		layFwzl.setOnClickListener(this);
		layAjz.setOnClickListener(this);
		layAnnouncement.setOnClickListener(this);
	}


	@Override
	protected void onPause() {
		super.onPause();
		// The field is also cleared, so a later onPause with no new QR click does not dismiss the
		// same dialog again.
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	/**
	 * Stops the banner timer, so no ticks outlive the screen.
	 */
	@Override
	protected void onDestroy() {
		if (time != null) {
			time.cancel();
		}
		super.onDestroy();
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase refreshView) {

		
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase refreshView) {
		
		// Example: after page 1, a pull-up asks for page 2 with 10 items per page. Its reply
		// appends to the list because nowpage is no longer 1.
		nowpage++;
		articleModel.getArticles("bbs", 4, nowpage, perpage);
		
	}
	
	private LocationClientOption.LocationMode tempMode = LocationClientOption.LocationMode.Battery_Saving;
    private String tempcoor="bd09ll";
    private String lat="0";
    private String lot="0";
    /**
     * Asks for one battery-saving fix in bd09ll coordinates, with address, then starts the client
     * and requests a location. The result arrives in MyLocationListener.onReceiveLocation.
     */
    private void initLocation(){
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(tempMode);//设置定位模式
        option.setCoorType(tempcoor);//设置返回的定位结果坐标系
        option.setScanSpan(0);//0 即仅定位一次
        option.setIsNeedAddress(true);//需要地址信息
        option.setOpenGps(true);//使用gps
        option.setIgnoreKillProcess(true);;
        mLocationClient.setLocOption(option);
        mLocationClient.start();//发起定位请求
        mLocationClient.requestLocation();
    }
	
	/**
	 * 用于接受定位地址
	 */
	public class MyLocationListener implements BDLocationListener{
		// 接受一个来自定位服务的位置请求, 也就是定位结果
		@Override
		public void onReceiveLocation(BDLocation location){
			// Position and address are always kept in the fields. They are also saved to the
			// "user" preferences when a city name came back; an empty city name skips the save and
			// calls start on the client instead.
			latitude = location.getLatitude();
			longitude = location.getLongitude();
			cityName = location.getCity();
			adrress = location.getAddrStr();
			if(!StringUtil.isEmpty(cityName)){
				// The city name is cut at its last 市 character, which drops that character and
				// anything after it. A name without it is kept whole, because lastIndexOf returns
				// -1.
				int cityEnd = cityName.lastIndexOf("市");
				if (cityEnd >= 0) {
					cityName = cityName.substring(0, cityEnd);
				}
				SharedPreferences share = getSharedPreferences("user", MODE_PRIVATE);
				SharedPreferences.Editor editor = share.edit();
				editor.putString("latitude", String.valueOf(latitude));
				editor.putString("longitude", String.valueOf(longitude));
				editor.putString("cityname", cityName);
				editor.putString("address", adrress);
				editor.commit();
			} else {
				mLocationClient.start();  
			}
			// The three error checks run after the save step and independently of it, so an error
			// toast appears whether or not a city name came back.
			if (location.getLocType() == BDLocation.TypeServerError) {
				new ToastView(IndexActivity.this, "获取地理位置失败").show();
			}
			if (location.getLocType() == BDLocation.TypeNetWorkException) {
				new ToastView(IndexActivity.this, "请检查网络是否通畅").show();
			}
			if (location.getLocType() == BDLocation.TypeCriteriaException) {
				new ToastView(IndexActivity.this, "请检查网络是否通畅").show();
			}
		}
	}
	

}
