package com.tellarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ZalteZa.Utils.SessionUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ZalteZa.activity.ActivityImageActivity;
import com.tellarix.activity.HomeTabActivity;
import com.tellarix.activity.LoginActivity;
import com.tellarix.protocol.User;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.Callable;

import server.StubServer;

/**
 * Base of the app's tests: every test talks to the stand-in backend (started once, its data
 * reset before each test) and waits for replies the way the app receives them, on the main
 * looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    @Before
    public void startBackend() {
        StubServer.start();
        StubServer.reset();
    }

    /**
     * Lets the main looper run, its clock going on as on a device, until the condition holds;
     * replies arrive from other threads.
     */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.call()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out waiting for the backend's reply");
    }

    /** Waits until a toast shows this text. */
    protected static void waitForToast(final String text) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    /** Waits until the view's text is the given one. */
    protected static void waitForText(final TextView view, final String text) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(view.getText().toString());
            }
        });
    }

    protected static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    protected static <T extends Activity> T open(Class<T> cls) {
        return open(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** Opens the screen that the given one started last, as the system would. */
    protected static <T extends Activity> T openNext(Activity from, Class<T> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", next);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return open(cls, next);
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * Drags a pull-to-refresh view (or an XListView) as a finger does: from its end, up to load
     * more (after scrolling its content to the bottom), or down to refresh.
     */
    protected static void pull(View view, boolean up) {
        View content = view instanceof PullToRefreshBase ? ((PullToRefreshBase<?>) view).getRefreshableView() : view;
        if (up) {
            content.scrollTo(0, Integer.MAX_VALUE / 2);
        }
        float x = view.getWidth() / 2f;
        float from = up ? view.getHeight() - 10 : 10;
        float step = up ? -60 : 60;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, from + i * step, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, from + 10 * step, 0));
    }

    /** The view of the row at this list position, scrolled into sight. */
    protected static View row(ListView list, int position) {
        list.setSelection(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    /** Scrolls the list to its end and taps its last row, the load-more footer of an XListView. */
    protected static void loadMore(ListView list) {
        row(list, list.getCount() - 1).performClick();
    }

    /** Taps "确定" (yes) on the confirm dialog shown last. */
    protected static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
    }

    /**
     * Starts the app as a device does: the launcher (the splash) opens the home tabs, whose first
     * tab is the home screen.
     */
    protected static HomeTabActivity launch() {
        ActivityImageActivity splash = open(ActivityImageActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                        .setClass(RuntimeEnvironment.getApplication(), ActivityImageActivity.class));
        return openNext(splash, HomeTabActivity.class);
    }

    /** Logs in through LoginActivity as a user does and returns the stored session user. */
    protected static User login(String mobile, String password) throws Exception {
        final LoginActivity login = open(LoginActivity.class);
        type(login, R.id.phonenum, mobile);
        type(login, R.id.pwd, password);
        click(login, R.id.login);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return login.isFinishing();
            }
        });
        return new SessionUtil(login).getUser();
    }
}
