/*
 * Shake screen that animates a phone frame when the device is shaken and then switches to a result
 * look. onCreate starts a seismic ShakeDetector with this activity as its listener, binds the
 * views and creates a main-thread Handler, and onDestroy stops the detector. Each shake calls
 * hearShake, which runs a rotate animation on the frame. One second later it clears the animation
 * and calls changeStatus, which recolours the background and swaps the phone image.
 */
package com.tellarix.activity;

import android.graphics.Color;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.ZalteZa.activity.BaseActivity;
import com.ZalteZa.model.BusinessResponse;
import com.ZalteZa.view.DarkImageView;
import com.ZalteZa.view.RoundedWebImageView;
import com.tellarix.R;
import com.external.accelerometer.ShakeEventListener;
import com.androidquery.callback.AjaxStatus;
import com.squareup.seismic.ShakeDetector;

import org.json.JSONException;
import org.json.JSONObject;

public class ShakeDetailActivity extends BaseActivity implements
		View.OnClickListener, BusinessResponse, ShakeDetector.Listener {
	/**
	 * Created in onCreate on the main thread, so runnables posted to it can touch views.
	 */
	private Handler handler;

	@InjectView(R.id.topview_back)
	DarkImageView topviewBack;
	@InjectView(R.id.topview_title)
	TextView topviewTitle;
	@InjectView(R.id.img_avatar)
	ImageView imgAvatar;
	@InjectView(R.id.tv_id)
	TextView tvId;
	@InjectView(R.id.tv_level)
	TextView tvLevel;
	@InjectView(R.id.tv_name)
	TextView tvName;
	@InjectView(R.id.lay_shake_noti)
	RelativeLayout layShakeNoti;
	@InjectView(R.id.tv_to_shake)
	TextView tvToShake;
	@InjectView(R.id.img_phone)
	ImageView imgPhone;
	@InjectView(R.id.fram_shake)
	FrameLayout framShake;
	@InjectView(R.id.img_avatar_two)
	RoundedWebImageView imgAvatarTwo;
	@InjectView(R.id.tv_username_two)
	TextView tvUsernameTwo;
	@InjectView(R.id.tv_msg_two)
	TextView tvMsgTwo;
	@InjectView(R.id.tv_updatetime_two)
	TextView tvUpdatetimeTwo;
	@InjectView(R.id.lay_shake_history)
	RelativeLayout layShakeHistory;
	@InjectView(R.id.tv_begin)
	TextView tvBegin;
	@InjectView(R.id.main_bg)
	RelativeLayout mainBg;

	private SensorManager sensorManager;
	private ShakeEventListener sensorEventListener;
	private ShakeDetector sd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 通过系统服务，获取到SensorManager
		SensorManager sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
		sd = new ShakeDetector(this);
		// 设置震动阀值，越小灵敏度越高
		sd.setSensitivity(10);
		// The detector listens to the sensor until onDestroy stops it.
		sd.start(sensorManager);
		setC(R.layout.activity_shake_detail);
		ButterKnife.inject(this);
		topviewTitle.setText("摇一摇");
		topviewBack.setVisibility(View.VISIBLE);
		topviewBack.setOnClickListener(this);
		// handleMessage runs only for messages that are sent to the handler; the Runnable posted
		// in hearShake runs on its own and does not pass through it.
		handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				framShake.clearAnimation();
			}
		};
	}

	@Override
	protected void onDestroy() {
		// After stop, no further hearShake calls arrive, but a runnable that is already posted
		// still runs up to a second later.
		sd.stop();
		super.onDestroy();
	}

	@Override
	public void OnMessageResponse(String url, JSONObject jo, AjaxStatus status)
			throws JSONException {

	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.topview_back:
			finish();
			break;
		default:
			break;
		}
	}

	/**
	 * Each shake restarts the animation and posts its own reset. Example: shakes at 0 ms and 400
	 * ms post resets for 1000 ms and 1400 ms. The first reset clears the second animation early,
	 * and changeStatus runs twice with the same result.
	 */
	@Override
	public void hearShake() {
		Animation shakeAnimation = AnimationUtils.loadAnimation(
				ShakeDetailActivity.this, R.anim.rotate);
		framShake.startAnimation(shakeAnimation);
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				framShake.clearAnimation();
				changeStatus();
			}
		}, 1000);
	}

	/**
	 * Sets the same fixed colour and drawable on every call, so repeated calls change nothing
	 * further.
	 */
	private void changeStatus() {
		mainBg.setBackgroundColor(Color.parseColor("#a0d468"));
		imgPhone.setImageResource(R.drawable.img_shake_phone);
	}

	/**
	 * Plays the given resource once, through a new MediaPlayer on each call.
	 */
	public void startVibrato(int resid) {
		MediaPlayer mp = MediaPlayer.create(this, resid);
		mp.setLooping(false);
		mp.start();
	}
}
