/*
 * Splash-style screen that shows one image and then moves on. The image comes from the "thumb"
 * extra or, if that is missing, from the last one saved in preferences. After timeout seconds a
 * Runnable posted on the shared handler opens HomeTabActivity. The skip button, an image tap (when
 * a link was passed) or back can leave earlier instead. Every early exit removes that Runnable
 * first, so the home screen is not started a second time. With neither an extra nor a saved image,
 * it goes straight home.
 */
package com.ZalteZa.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.ZalteZa.model.BusinessResponse;
import com.tellarix.R;
import com.tellarix.activity.HomeTabActivity;
import com.androidquery.AQuery;
import com.androidquery.callback.AjaxStatus;
import com.androidquery.callback.ImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityImageActivity extends BaseActivity implements BusinessResponse {

    protected ImageLoader imageLoader = ImageLoader.getInstance();

    private String thumb;
    private String linkurl;
    private Bitmap bit;
    private int timeout;
    private String title;

    private SharedPreferences shared;
    private SharedPreferences.Editor editor;

    private ImageView activityImg;

    /**
     * Built in loadImage and posted on handler; stays null until loadImage runs.
     */
    private Runnable runnable;
    /**
     * Delay in milliseconds; loadImage overwrites it from timeout before posting, so the 1000
     * start value is never used for the post.
     */
    private int SPLASH_TIME = 1000;
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity);

        // "firstthumb" here remembers the last image so a later launch
        // without a thumb extra can show it again.
        shared = getSharedPreferences("userInfo", MODE_PRIVATE);
        editor = shared.edit();

        activityImg = (ImageView) findViewById(R.id.activityImg);

        // The skip button cancels the timed jump and goes home at once.
        aq.id(R.id.pass).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.removeCallbacks(runnable);
                Intent it = new Intent(ActivityImageActivity.this, HomeTabActivity.class);
                startActivity(it);
                finish();
            }
        });

        thumb = getIntent().getStringExtra("thumb");

        // "".equals(null) is false, so a null thumb is not dereferenced here and falls through to
        // the saved-image branch.
        if (!"".equals(thumb) && thumb != null) {

            load();

        } else {

            // Fallback to the image saved by the previous load; an empty default means none was
            // saved.
            thumb = shared.getString("firstthumb", "");
            if ("".equals(thumb)) {
                Intent it = new Intent(this, HomeTabActivity.class);
                startActivity(it);
                finish();
            } else {
                load();
            }
        }

    }

    public void load() {

        // The raw thumb is saved before the trimming below. A later fallback launch then runs the
        // same cut on the same string and gets the same URL.
        editor.putString("firstthumb", thumb).commit();

        // Keeps the text before the first "=" and drops its last two characters. For example,
        // "pic.jpg_w=100" gives "pic.jpg_w" and then "pic.jpg". This needs at least two characters
        // before the first "=", or substring throws.
        String[] strs = thumb.trim().split("=");
        thumb = strs[0].substring(0, strs[0].length() - 2);

        // Absent extras give null for link and title, and a timeout of 3 seconds.
        linkurl = getIntent().getStringExtra("linkurl");

        title = getIntent().getStringExtra("title");

        bit = getIntent().getParcelableExtra("bit");

        timeout = getIntent().getIntExtra("timeout", 3);

        loadImage();
    }

    @Override
    public void OnMessageResponse(String url, JSONObject jo, AjaxStatus status) throws JSONException {

    }

    private void loadImage() {

        // A file already in AQuery's disk cache is shown straight from the file; otherwise the URL
        // is fetched.
        File cache = aq.getCachedFile(thumb);

        ImageOptions options = new ImageOptions();
        options.animation = AQuery.FADE_IN;
        // The network image is written to the file cache, not memory, so getCachedFile finds it on
        // the next launch.
        options.memCache = false;
        options.fileCache = true;
        if (cache == null) {
            aq.id(activityImg).image(thumb, options);
        } else {
            aq.id(activityImg).image(cache, 300);
        }


        // A tap opens the link in WebViewActivity only when a non-empty link was passed; otherwise
        // any earlier tap listener is cleared.
        if (linkurl != null && !"".equals(linkurl)) {

            activityImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handler.removeCallbacks(runnable);
                    Intent it = new Intent(ActivityImageActivity.this, WebViewActivity.class);
                    it.putExtra("title", title);
                    it.putExtra("url", linkurl);
                    startActivity(it);
                    finish();
                }
            });

        } else {

            activityImg.setOnClickListener(null);

        }

        runnable = new Runnable() {
            @Override
            public void run() {

                Intent itIntent = new Intent(ActivityImageActivity.this, HomeTabActivity.class);
                startActivity(itIntent);
                finish();

            }
        };

        // Converts seconds to milliseconds, e.g. the default 3 becomes 3000.
        SPLASH_TIME = timeout * 1000;

        handler.postDelayed(runnable, SPLASH_TIME);

    }

    @Override
    public void onBackPressed() {
        // The base call may already finish this activity; the home screen is still started so back
        // never leaves the user with no screen. The pending runnable is removed so it does not
        // start the home screen a second time.
        handler.removeCallbacks(runnable);
        super.onBackPressed();

        Intent itIntent = new Intent(this, HomeTabActivity.class);
        startActivity(itIntent);
        finish();

    }
}
