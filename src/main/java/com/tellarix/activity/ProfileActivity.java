/*
 * Shows the signed-in user's profile and sends taps on its rows to other screens. onCreate binds
 * the views, registers with the event bus, reads the session user and asks UserModel for fresh
 * data; every server reply comes back through OnMessageResponse, which picks a branch by how the
 * request URL ends. A getUserByID reply is written to the session, and setProfile then redraws
 * from that stored copy. An avatar change runs as a chain: photo dialog, onActivityResult, an
 * optional crop, saveImage, the image upload, then the avatar post, each reply starting the next
 * step.
 */
package com.tellarix.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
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
import com.ZalteZa.activity.WebViewActivity;
import com.ZalteZa.model.BusinessResponse;
import com.ZalteZa.view.DarkImageView;
import com.tellarix.R;
import com.tellarix.base.C;
import com.tellarix.fragment.PhotoFragment_Dialog;
import com.tellarix.model.UpLoadIMGModel;
import com.tellarix.model.UserModel;
import com.tellarix.protocol.Status;
import com.tellarix.protocol.User;
import com.androidquery.callback.AjaxStatus;
import de.greenrobot.event.EventBus;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.FileOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileActivity extends BaseActivity implements View.OnClickListener, BusinessResponse {

	@InjectView(R.id.img_settings)
	DarkImageView imgSettings;
	@InjectView(R.id.topview_title)
	TextView topviewTitle;
	@InjectView(R.id.img_change_account)
	ImageView imgChangeAccount;
	@InjectView(R.id.useravatar)
	CircularImageView useravatar;
	@InjectView(R.id.tv_username)
	TextView tvUsername;
	@InjectView(R.id.tv_level)
	TextView tvLevel;
	@InjectView(R.id.tv_level_icon)
	TextView tvLevelIcon;
	@InjectView(R.id.tv_integral)
	TextView tvIntegral;
	@InjectView(R.id.tv_integral_icon)
	TextView tvIntegralIcon;
	@InjectView(R.id.tv_registertime)
	TextView tvRegistertime;
	@InjectView(R.id.lay_userinfo)
	RelativeLayout layUserinfo;
	@InjectView(R.id.lay_msg)
	LinearLayout layMsg;
	@InjectView(R.id.lay_noti)
	LinearLayout layNoti;
	@InjectView(R.id.lay_all)
	LinearLayout layAll;
	@InjectView(R.id.img_bus)
	ImageView imgBus;
	@InjectView(R.id.tv_bus)
	TextView tvBus;
	@InjectView(R.id.lay_article)
	RelativeLayout layArticle;
	@InjectView(R.id.img_express)
	ImageView imgExpress;
	@InjectView(R.id.tv_express)
	TextView tvExpress;
	@InjectView(R.id.lay_show)
	RelativeLayout layShow;
	@InjectView(R.id.img_wheather)
	ImageView imgWheather;
	@InjectView(R.id.tv_wheather)
	TextView tvWheather;
	@InjectView(R.id.lay_collect)
	RelativeLayout layCollect;
	@InjectView(R.id.img_subscribe)
	ImageView imgSubscribe;
	@InjectView(R.id.lay_subscribe)
	RelativeLayout laySubscribe;
	@InjectView(R.id.img_myshare)
	ImageView imgMyshare;
	@InjectView(R.id.lay_myshare)
	RelativeLayout layMyshare;
	@InjectView(R.id.img_mydiandongbi)
	ImageView imgMydiandongbi;
	@InjectView(R.id.lay_mydiandongbi)
	RelativeLayout layMydiandongbi;
	@InjectView(R.id.lay_latest_view)
	LinearLayout layLatestView;
	@InjectView(R.id.lay_voteresult)
	LinearLayout layVoteresult;

	@InjectView(R.id.tv_msg_count)
	TextView tvMsgCount;
	@InjectView(R.id.tv_noti_count)
	TextView tvNotiCount;
	@InjectView(R.id.lay_record)
	LinearLayout layRecord;

	/**
	 * Shared by onClick and the record-url reply; each use overwrites it with a fresh Intent
	 * before starting a screen.
	 */
	private Intent intent;
	private String userid;

	private PhotoFragment_Dialog photoFragment_Dialog;
	private UserModel userModel;
	private User user;

	private Bundle args;
	private UpLoadIMGModel upLoadIMGModel;
	/**
	 * Holds the path from the upload reply until the postUserAvatar reply, so that reply can show
	 * and store the same path.
	 */
	private String userAvaterUrl;
	private SessionUtil sessionUtil;

	@Override
	protected void onCreate(Bundle paramBundle) {
		super.onCreate(paramBundle);
		setContentView(R.layout.activity_profile);
		// Injection must follow setContentView and come before the listener calls below, which
		// dereference the bound fields.
		ButterKnife.inject(this);
		// Registered here so onEvent receives NotiMSG posts; onDestroy unregisters it.
		EventBus.getDefault().register(this);

		sessionUtil = new SessionUtil(this);

		layMydiandongbi.setOnClickListener(this);
		laySubscribe.setOnClickListener(this);
		layMsg.setOnClickListener(this);
		layLatestView.setOnClickListener(this);
		layCollect.setOnClickListener(this);
		layNoti.setOnClickListener(this);
		imgSettings.setOnClickListener(this);
		layMyshare.setOnClickListener(this);
		layArticle.setOnClickListener(this);
		layVoteresult.setOnClickListener(this);
		layShow.setOnClickListener(this);
		layUserinfo.setOnClickListener(this);
		layRecord.setOnClickListener(this);

		imgChangeAccount.setOnClickListener(this);
		useravatar.setOnClickListener(this);

		upLoadIMGModel = new UpLoadIMGModel(this);
		upLoadIMGModel.addResponseListener(this);
		user = new SessionUtil(ProfileActivity.this).getUser();
		// With no session user, userid stays null and is still passed to getUserInfo below.
		if (user != null)
			userid = user.id;
		userModel = new UserModel(this);
		// The listener is added before the first request, and the reply lands in the getUserByID
		// branch of OnMessageResponse.
		userModel.addResponseListener(this);
		userModel.getUserInfo(userid);

	}

	public void OnMessageResponse(String url, JSONObject jo, AjaxStatus status) throws JSONException {
		// Status wraps jo; its code, message and data fields are read in the branches below, and a
		// URL matching none of the four endings is ignored.
		Status sta = new Status(jo);
		Gson gson = new Gson();
		if (url.endsWith("c=public&a=upload")) {
			if (sta.code == Status.OK) {
				// The uploaded file's path is read from the nested imgsrc object and then posted
				// with userid as the new avatar, which produces the postUserAvatar reply handled
				// next.
				userAvaterUrl = sta.data.optJSONObject("imgsrc").optString("imgsrc");
				upLoadIMGModel.uploadUserAvatar(userAvaterUrl, userid);
			}
		} else if (url.endsWith("c=user&a=postUserAvatar")) {
			// The local avatar and the session copy are updated only when the server took the change.
			if (sta.code == Status.OK) {
				ImageLoader.getInstance().displayImage("http://203.0.113.1/Uploads/" + userAvaterUrl, useravatar, ZalteZaApp.options_head);
				user.avatar = userAvaterUrl;
				sessionUtil.putUserInfoStr(user.toString());
			}
			// The server's message is shown whether or not the change succeeded.
			toast(sta.message);
		} else if (url.endsWith("c=user&a=getUserByID")) {
			User userNew = gson.fromJson(sta.data.toString(), User.class);
			// mobile is carried over from the current session user before the fetched record
			// replaces it, so the stored value survives each refresh.
			userNew.mobile = user.mobile;
			new SessionUtil(ProfileActivity.this).putUserInfoStr(gson.toJson(userNew));
			setProfile();
			// Stops the spinning refresh icon started in onClick; after the first load from
			// onCreate there is no animation to clear.
			if (imgChangeAccount.getAnimation() != null)
				imgChangeAccount.clearAnimation();
		} else if (url.endsWith("c=points&a=getRecordUrl")) {
			String link = sta.data.optString("url");
			intent = new Intent(ProfileActivity.this, WebViewActivity.class);
			intent.putExtra("title", "兑奖记录");
			intent.putExtra("url", link);
			startActivity(intent);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.lay_collect: {
			intent = new Intent(ProfileActivity.this, MyCollectionsActivity.class);
			startActivity(intent);
		}
			break;
		case R.id.img_settings: {
			intent = new Intent(ProfileActivity.this, SettingsActivity.class);
			startActivity(intent);
		}
			break;
		case R.id.img_change_account: {
			// The linear interpolator keeps the rotation at constant speed; the icon spins until
			// the getUserByID reply clears it.
			Animation am = AnimationUtils.loadAnimation(ProfileActivity.this, R.anim.progress);
			LinearInterpolator lin = new LinearInterpolator();
			am.setInterpolator(lin);
			imgChangeAccount.startAnimation(am);
			userModel.getUserInfo(userid);
		}
			break;
		case R.id.lay_userinfo: {
			intent = new Intent(ProfileActivity.this, EditProfileActivity.class);
			// The edit screen gets its values from the user loaded by the last setProfile.
			intent.putExtra("updatetime", user.addtime);
			intent.putExtra("mobile", user.mobile);
			intent.putExtra("points", user.points);
			intent.putExtra("level", user.group);
			intent.putExtra("username", user.username);
			startActivity(intent);

		}
			break;
		case R.id.useravatar: {
			photoFragment_Dialog = new PhotoFragment_Dialog();
			args = new Bundle();
			// These codes match the cases in onActivityResult: 2048 goes on to cropping, while 100
			// is saved and uploaded directly.
			args.putInt("takepiccode", 2048);
			args.putInt("selectpiccode", 100);
			photoFragment_Dialog.setArguments(args);
			photoFragment_Dialog.show(getSupportFragmentManager(), "photo");
		}
			break;
		case R.id.lay_msg: {
			intent = new Intent(ProfileActivity.this, MyMsgsActivity.class);
			startActivity(intent);
		}
			break;
		case R.id.lay_noti: {
			intent = new Intent(ProfileActivity.this, MyNotisActivity.class);
			startActivity(intent);
		}
			break;
		case R.id.lay_article: {
			intent = new Intent(ProfileActivity.this, MyPostsActivity.class);
			startActivity(intent);
		}
			break;
		case R.id.lay_show: {
			intent = new Intent(ProfileActivity.this, MyShowActivity.class);
			startActivity(intent);
		}
			break;
		case R.id.lay_subscribe: {
			intent = new Intent(ProfileActivity.this, MySubscribeActivity.class);
			startActivity(intent);
		}
			break;
		case R.id.lay_myshare: {
			intent = new Intent(ProfileActivity.this, MyShareActivity.class);
			startActivity(intent);
		}
			break;
		case R.id.lay_mydiandongbi: {
			intent = new Intent(ProfileActivity.this, MyDiandongbiActivity.class);
			startActivity(intent);
		}
			break;
		case R.id.lay_latest_view: {
			intent = new Intent(ProfileActivity.this, LatestViewActivity.class);
			startActivity(intent);
		}
			break;
		case R.id.lay_voteresult: {
			intent = new Intent(ProfileActivity.this, VoteListActivity.class);
			startActivity(intent);
		}
			break;
		case R.id.lay_record: {
			// The reply's url is opened in WebViewActivity by the getRecordUrl branch of
			// OnMessageResponse.
			userModel.pointsgetRecordUrl(userid, user.points);

		}
			break;
		default:
			break;
		}
	}

	/**
	 * Skips the refresh on the first onResume, because onCreate has already requested the user
	 * info; every later return to this screen fetches it again.
	 */
	private boolean isFirstRun = true;

	@Override
	protected void onResume() {
		super.onResume();
		if (isFirstRun)
			isFirstRun = false;
		else
			userModel.getUserInfo(userid);
	}

	@Override
	protected void onDestroy() {
		// Unregistering here pairs with the register call in onCreate so the bus drops this
		// activity once it is destroyed.
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	public void onEvent(NotiMSG msg) {
		if (msg.what == C.noti_msgcounts) {
		}
	}

	private void setProfile() {
		// Reads the user back from the session rather than from the reply, so it shows whatever
		// getUserByID last stored; with no session user nothing is changed.
		user = new SessionUtil(ProfileActivity.this).getUser();
		if (user != null) {
			if (!StringUtil.isEmpty(user.username)) {
				tvUsername.setText(user.username);
			} else
				tvUsername.setText("");
			// An empty avatar leaves whatever image the view already shows.
			if (!StringUtil.isEmpty(user.avatar)) {
				ImageLoader.getInstance().displayImage("http://203.0.113.1/Uploads/" + user.avatar, useravatar, ZalteZaApp.options_head);
			}

			tvLevel.setText("等级  " + user.group);
			tvLevelIcon.setText("V" + user.level);
			// With empty points the points line keeps its previous text instead of being cleared.
			if (!StringUtil.isEmpty(user.points))
				tvIntegral.setText("积分  " + user.points);
			tvRegistertime.setText("注册时间  " + user.addtime);

			// A count of "0" shows no number.
			if (!"0".equals(user.mes_mes)) {
				tvMsgCount.setText(user.mes_mes);
			} else
				tvMsgCount.setText("");
			if (!"0".equals(user.mes_tips)) {
				tvNotiCount.setText(user.mes_tips);
			} else
				tvNotiCount.setText("");
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// 按下BACK时回到桌面，而不是关闭页面
			Intent home = new Intent(Intent.ACTION_MAIN);
			home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			home.addCategory(Intent.CATEGORY_HOME);
			startActivity(home);
			// Returning true consumes the key, so the default back handling, which would finish
			// this activity, never runs.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled or failed results are ignored entirely, so no step of the avatar chain
		// continues.
		if (resultCode == Activity.RESULT_OK) {
			Bundle extras2 = null;
			String fileName = null;
			Bitmap yourSelectedImage;
			switch (requestCode) {
			case 100: {
				extras2 = data.getExtras();
				if (extras2 != null) {
					// The picked picture arrives as a bitmap in the "data" extra and is written to
					// the temp image file.
					yourSelectedImage = extras2.getParcelable("data");
					fileName = FileUtil.getTempImage().getPath();
					saveImage(yourSelectedImage, fileName);
				}
			}
				break;
			case 2048: {
				// A camera shot is cropped first; the crop's result comes back here with code
				// 2324.
				goToCrop(2324);
			}
				break;
			case 2324: {
				// The crop result is checked for data and extras before the bitmap is read, and is
				// then saved the same way as a picked picture.
				if (data != null && data.getExtras() != null) {
					extras2 = data.getExtras();
					yourSelectedImage = extras2.getParcelable("data");
					fileName = FileUtil.getTempImage().getPath();
					saveImage(yourSelectedImage, fileName);
				}
			}
				break;
			default:
				break;
			}
		}
	}

	private void goToCrop(int code) {
		// The crop reads the temp image file, the same file that saveImage later overwrites and
		// uploads.
		Uri url = Uri.fromFile(FileUtil.getTempImage());
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(url, "image/*");
		intent.putExtra("crop", "true");
		// Equal aspectX and aspectY ask for a square selection, scaled to 150 by 150 and returned
		// as a bitmap in the result extras because return-data is true.
		intent.putExtra("aspectX", 4);
		intent.putExtra("aspectY", 4);
		intent.putExtra("outputX", 150);
		intent.putExtra("outputY", 150);
		intent.putExtra("return-data", true);
		intent.putExtra("scale", true);
		intent.putExtra("circleCrop", true);
		startActivityForResult(intent, code);
	}

	public void saveImage(Bitmap photo, String spath) {
		try {
			// The bitmap is shrunk by Encoder, written as JPEG at quality 90 to spath, and the
			// temp image file is then uploaded; callers pass that same file's path, so the upload
			// sends the image just written. Any exception is printed and the upload is skipped.
			photo = Encoder.compressImage(photo);
			FileOutputStream fos = new FileOutputStream(spath);
			photo.compress(Bitmap.CompressFormat.JPEG, 90, fos);
			fos.flush();
			fos.close();
			upLoadIMGModel.uploadImageFile(FileUtil.getTempImage());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
