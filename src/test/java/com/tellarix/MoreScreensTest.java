/*
 * Opens the secondary screens reached from the profile and the index tiles, and checks the pages
 * they load, their titles and their back buttons. The shake flow runs on an accelerometer added to
 * Robolectric's sensor manager. Shake events are fed with nanosecond timestamps, and the result is
 * checked after a second of main-looper time. Screens started after an asynchronous backend reply
 * are found through openWhenStarted(), which drains the starting activity's queue until the wanted
 * class appears.
 */
package com.tellarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.ZalteZa.activity.GalleryImagesActivity;
import com.ZalteZa.activity.NoDataPageActivity;
import com.ZalteZa.activity.WebViewActivity;
import com.ZalteZa.view.WebImageView;
import com.tellarix.activity.ArticleDetailActivity;
import com.tellarix.activity.HomeTabActivity;
import com.tellarix.activity.IndexActivity;
import com.tellarix.activity.ProfileActivity;
import com.tellarix.activity.SearchBusActivity;
import com.tellarix.activity.SearchExpressActivity;
import com.tellarix.activity.ShakeActivity;
import com.tellarix.activity.ShakeActivityTwo;
import com.tellarix.activity.ShakeDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** The web pages, the shake, the bus and parcel tiles, the gallery and the empty page. */
public class MoreScreensTest extends AppTestCase {

    @Test
    public void recordRowAndShakeTileOpenTheBackendsPages() throws Exception {
        login("13800000001", "123456");
        HomeTabActivity home = launch();
        click(home, R.id.tab_four);
        final ProfileActivity profile = (ProfileActivity) home.getCurrentActivity();
        click(profile, R.id.lay_record);
        // The record screen starts only after a backend reply, possibly behind other starts, so
        // the queue is searched rather than read once.
        WebViewActivity web = openWhenStarted(profile, WebViewActivity.class);
        assertEquals("兑奖记录", text(web, R.id.topview_title));
        // The loaded page address carries the user id and points from the logged-in account.
        assertEquals("http://203.0.113.10/points/record?uid=1&points=120",
                shadowOf((WebView) web.findViewById(R.id.web)).getLastLoadedUrl());

        click(home, R.id.tab_one);
        IndexActivity index = (IndexActivity) home.getCurrentActivity();
        click(index, R.id.lay_shake);
        ShakeActivityTwo credit = openWhenStarted(index, ShakeActivityTwo.class);
        // The draw screen's title bar is plain white with black title text, unlike the other
        // screens.
        assertEquals(0xFFFFFFFF, ((ColorDrawable) credit.findViewById(R.id.lay_title).getBackground()).getColor());
        assertEquals(0xFF000000, ((android.widget.TextView) credit.findViewById(R.id.tv_title)).getCurrentTextColor());
        assertEquals("http://203.0.113.10/points/draw?uid=1&points=120",
                shadowOf((WebView) credit.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void shakeDetailAnimatesForASecondThenShowsTheResult() throws Exception {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadowSensors = shadowOf(sensors);
        // Without a registered accelerometer, getDefaultSensor() below would find no sensor to
        // send events from.
        shadowSensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        ShakeActivity shake = open(ShakeActivity.class);
        assertEquals("摇一摇", text(shake, R.id.topview_title));
        click(shake, R.id.fram_shake);
        // The detail is built from the intent ShakeActivity started, so its lifecycle can be
        // driven through the controller.
        ActivityController<ShakeDetailActivity> screen = Robolectric.buildActivity(ShakeDetailActivity.class,
                started(shake, ShakeDetailActivity.class)).setup();
        ShakeDetailActivity detail = screen.get();
        View frame = detail.findViewById(R.id.fram_shake);

        // the phone is shaken: strong accelerations for half a second
        Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // Ten readings of 20 on every axis, 50 ms apart (i × 50,000,000 ns), span 0 to 450 ms.
        for (int i = 0; i < 10; i++) {
            shadowSensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{20, 20, 20})
                    .setTimestamp(i * 50000000L).build());
        }
        // The shake starts an animation on the frame. After 1000 ms of looper time it is gone, and
        // the background and phone image show the result.
        assertNotNull(frame.getAnimation());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertNull(frame.getAnimation());
        assertEquals(0xFFA0D468, ((ColorDrawable) detail.findViewById(R.id.main_bg).getBackground()).getColor());
        assertEquals(R.drawable.img_shake_phone,
                shadowOf(((ImageView) detail.findViewById(R.id.img_phone)).getDrawable()).getCreatedFromResId());

        // leaving the screen stops listening to the sensor
        screen.pause().stop().destroy();
        // Pausing, stopping and destroying must leave no sensor listener registered.
        assertTrue(shadowSensors.getListeners().isEmpty());
    }

    @Test
    public void busAndParcelTilesGalleryAndEmptyPage() throws Exception {
        login("13800000001", "123456");
        HomeTabActivity home = launch();
        IndexActivity index = (IndexActivity) home.getCurrentActivity();
        click(index, R.id.lay_bus);
        // Each tile opens its own screen; that screen's title must match and its back button must
        // finish it.
        assertTitleAndBack(openWhenStarted(index, SearchBusActivity.class), "查公交");
        click(index, R.id.lay_express);
        assertTitleAndBack(openWhenStarted(index, SearchExpressActivity.class), "快递查询");

        // a tap on the second picture of post 101 opens the gallery there
        final ArticleDetailActivity detail = open(ArticleDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity.class).putExtra("id", "101"));
        final List<View> pictures = new ArrayList<View>();
        // The picture views are rebuilt on every poll because the content is filled
        // asynchronously; clearing the list first keeps earlier polls from adding duplicates.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                ViewGroup content = (ViewGroup) detail.findViewById(R.id.lay_content);
                pictures.clear();
                for (int i = 0; i < content.getChildCount(); i++) {
                    if (content.getChildAt(i) instanceof WebImageView) {
                        pictures.add(content.getChildAt(i));
                    }
                }
                return pictures.size() == 2;
            }
        });
        pictures.get(1).performClick();
        GalleryImagesActivity gallery = openNext(detail, GalleryImagesActivity.class);
        ViewPager pager = (ViewPager) gallery.findViewById(R.id.image_pager);
        assertEquals(2, pager.getAdapter().getCount());
        // The gallery holds both pictures and opens on the tapped one, at index 1.
        assertEquals(1, pager.getCurrentItem());

        NoDataPageActivity empty = open(NoDataPageActivity.class);
        // The empty page must not finish itself on open.
        assertTrue(!empty.isFinishing());
    }

    /**
     * Opens the screen of this class once the given one has started it (the reply it waits for
     * may come first); screens started before it are passed over.
     */
    private static <T extends Activity> T openWhenStarted(final Activity from, final Class<T> cls) throws Exception {
        // A one-element array lets the anonymous Callable hand the matched intent back to this
        // method.
        final Intent[] next = new Intent[1];
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Each poll drains the queue until it is empty. Intents for other classes are
                // consumed and dropped, so a later call cannot find them. Returning false lets
                // waitFor poll again.
                for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
                    if (cls.getName().equals(i.getComponent().getClassName())) {
                        next[0] = i;
                        return true;
                    }
                }
                return false;
            }
        });
        return open(cls, next[0]);
    }

    private static void assertTitleAndBack(Activity screen, String title) {
        // Finishing the screen through the title bar's back view is the only check; nothing is
        // started.
        assertEquals(title, text(screen, R.id.topview_title));
        click(screen, R.id.topview_back);
        assertTrue(screen.isFinishing());
    }
}
