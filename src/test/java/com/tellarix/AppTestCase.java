package com.tellarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.ZalteZa.Utils.SessionUtil;
import com.ZalteZa.model.BaseModel;
import com.ZalteZa.model.BusinessResponse;
import com.androidquery.callback.AjaxStatus;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ZalteZa.activity.ActivityImageActivity;
import com.tellarix.activity.ArticleListActivity;
import com.tellarix.activity.HomeTabActivity;
import com.tellarix.activity.LoginActivity;
import com.tellarix.activity.MyPostsActivity;
import com.tellarix.activity.VoteActivity;
import com.tellarix.activity.SelectPictureActivity;
import com.tellarix.model.Register_LoginModel;
import com.tellarix.protocol.User;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import server.StubServer;

/**
 * Base of the app's tests: every test talks to the stand-in backend (started once, its data
 * reset before each test) and waits for replies the way the app receives them, on the main
 * looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    /**
     * Reset runs after start, so every test begins on the same backend data whichever test ran
     * before.
     */
    @Before
    public void startBackend() {
        StubServer.start();
        StubServer.reset();
    }

    /**
     * Each test runs as a fresh app process would: Robolectric keeps static state between tests,
     * so the app's static fields and the event bus's subscribers are set back.
     */
    @Before
    public void freshProcess() {
        // With the default instance cleared, the next EventBus.getDefault() builds a new bus, so
        // subscribers left behind by earlier tests' screens get no events.
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        // These statics outlive any screen, so a value changed by one test would reach the next;
        // each is set back to a fixed starting value.
        MyPostsActivity.nowPage = 0;
        VoteActivity.MSG = "";
        VoteActivity.isVoteAble = true;
        ArticleListActivity.id = null;
        ArticleListActivity.title = null;
    }

    /**
     * Lets the main looper run, its clock going on as on a device, until the condition holds;
     * replies arrive from other threads.
     */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        // At most 200 rounds; the 50 ms real sleeps alone add up to about 10 s before the test
        // fails.
        for (int i = 0; i < 200; i++) {
            // Moves the paused looper's clock on by 50 ms and runs whatever became due, so delayed
            // posts fire as they would on a device.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // Checked after the looper ran, so a reply delivered in this round already counts.
            if (condition.call()) {
                return;
            }
            // Real time for the background threads to finish their requests and post results;
            // advancing the looper clock does not run them.
            Thread.sleep(50);
        }
        // Failing here keeps a missing reply from hanging the test run.
        throw new AssertionError("timed out waiting for the backend's reply");
    }

    /** Lets the main looper run while this much real time passes (for timers and threads). */
    protected static void letRealTimePass(long millis) throws Exception {
        // Bounded by waitFor's limit of about 10 s, so a longer wait fails; the real wait runs up
        // to one round (about 100 ms) past millis.
        final long until = System.currentTimeMillis() + millis;
        waitFor(() -> System.currentTimeMillis() > until);
    }

    /** Waits until a toast shows this text. */
    protected static void waitForToast(final String text) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // toastText() is null while no toast has shown, which keeps the wait going.
                return text.equals(toastText());
            }
        });
    }

    /** The text of the latest toast, a plain one or the app's ToastView; null if none. */
    protected static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        // A plain toast has text of its own; the app's custom toast has only a view, so its text
        // is read from that view instead.
        if (toast == null || ShadowToast.getTextOfLatestToast() != null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        // Requires the custom view to contain a TextView with id tv_toast.
        return ((TextView) toast.getView().findViewById(R.id.tv_toast)).getText().toString();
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
        // setup() takes the screen through create, start, resume and visible, so its views are
        // laid out when this returns.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    protected static <T extends Activity> T open(Class<T> cls) {
        return open(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** Opens the screen that the given one started last, as the system would. */
    protected static <T extends Activity> T openNext(Activity from, Class<T> cls) {
        return open(cls, started(from, cls));
    }

    /** The intent of the screen that the given one started last, which must be of this class. */
    protected static Intent started(Activity from, Class<?> cls) {
        // getNextStartedActivity takes the intent off Robolectric's queue, so asking twice does
        // not return the same intent.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", next);
        // Compares class names only; the intent's extras are left to the caller.
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return next;
    }

    protected static void click(Activity activity, int id) {
        // performClick runs the listener at once; an id missing from the layout throws a
        // NullPointerException.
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
     * more (after scrolling its content to the bottom), or down to refresh (after scrolling it to
     * the top).
     */
    protected static void pull(View view, boolean up) throws InterruptedException {
        // a finger waits until the last refresh has ended and the view has scrolled back (its
        // scroll-back animation runs on the real clock)
        for (int i = 0; i < 40 && view instanceof PullToRefreshBase
                && (((PullToRefreshBase<?>) view).isRefreshing() || view.getScrollY() != 0); i++) {
            // At most 40 rounds of 50 ms looper time plus 50 ms sleep, about 4 s; after that the
            // drag is made anyway.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        View content = view instanceof PullToRefreshBase ? ((PullToRefreshBase<?>) view).getRefreshableView() : view;
        // Integer.MAX_VALUE / 2 (1073741823) is beyond any content height; 0 is the top.
        content.scrollTo(0, up ? Integer.MAX_VALUE / 2 : 0);
        float x = view.getWidth() / 2f;
        // The finger lands 10 px inside the edge it pulls away from.
        float from = up ? view.getHeight() - 10 : 10;
        // Ten moves of 60 px drag 600 px, for example from y = height - 10 up to y = height - 610.
        float step = up ? -60 : 60;
        // All events share this down time; moves come 10 ms apart (t+10 to t+100), and the lift
        // comes at t+120 at the last move's place.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, from + i * step, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, from + 10 * step, 0));
    }

    /** The view of the row at this list position, scrolled into sight. */
    protected static View row(ListView list, int position) {
        // getChildAt counts only the rows on screen, so the row is scrolled into view and laid out
        // first, then indexed from the first visible position.
        list.setSelection(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Null if the row is still not on screen after the layout.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    /** Scrolls the list to its end and taps its last row, the load-more footer of an XListView. */
    protected static void loadMore(ListView list) {
        // getCount includes header and footer rows, so the last position is the footer.
        row(list, list.getCount() - 1).performClick();
    }

    /** Taps "确定" (yes) on the confirm dialog shown last. */
    protected static void confirm() {
        // Throws a NullPointerException if no dialog has shown.
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
    }

    /**
     * Starts the app as a device does: the launcher (the splash) opens the home tabs, whose first
     * tab is the home screen.
     */
    protected static HomeTabActivity launch() {
        // A launcher intent, so the splash is opened the way the home screen icon would open it;
        // it must then have started HomeTabActivity.
        ActivityImageActivity splash = open(ActivityImageActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                        .setClass(RuntimeEnvironment.getApplication(), ActivityImageActivity.class));
        return openNext(splash, HomeTabActivity.class);
    }

    /**
     * Picks pictures as a user does: the device's gallery holds copies of the given placeholder
     * images, the screen's picker (SelectPictureActivity, started by from) ticks them all and
     * confirms, and its answer goes back into from.
     */
    protected static void pickPictures(Activity from, String... names) throws Exception {
        // The list is static and shared with the provider, so it is cleared to keep an earlier
        // pick's pictures out of the gallery.
        Pictures.paths.clear();
        for (String name : names) {
            File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            // The source path is relative to the working directory; REPLACE_EXISTING lets the same
            // name be picked again in one test without a FileAlreadyExistsException.
            Files.copy(new File("stubs/server/uploads/2017/03/" + name).toPath(), f.toPath(), StandardCopyOption.REPLACE_EXISTING);
            Pictures.paths.add(f.getPath());
        }
        // Registered under the media store's authority, so the picker's gallery queries reach
        // Pictures.
        Robolectric.setupContentProvider(Pictures.class, MediaStore.AUTHORITY);
        Intent request = started(from, SelectPictureActivity.class);
        SelectPictureActivity picker = open(SelectPictureActivity.class, request);
        GridView grid = (GridView) picker.findViewById(R.id.grid_pictures);
        // Ticks the first names.length cells, relying on those cells being the copied pictures in
        // the order given.
        for (int i = 0; i < names.length; i++) {
            grid.performItemClick(grid.getChildAt(i), i, i);
        }
        click(picker, R.id.btn_ok);
        // Robolectric does not deliver a result between separately built screens, so the picker's
        // result code and intent are handed to from here.
        shadowOf(from).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** The device's media store as SelectPictureActivity reads it: the paths of its pictures. */
    public static class Pictures extends ContentProvider {
        static final List<String> paths = new ArrayList<String>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // One _data column; projection, selection and order are ignored, so every query
            // returns every path in the order it was added.
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            for (String p : paths) {
                c.addRow(new Object[]{p});
            }
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Logs in through LoginActivity as a user does and returns the stored session user. */
    protected static User login(String mobile, String password) throws Exception {
        // A new LoginActivity each call, so an earlier login screen's state is not reused.
        final LoginActivity login = open(LoginActivity.class);
        type(login, R.id.phonenum, mobile);
        type(login, R.id.pwd, password);
        click(login, R.id.login);
        // The screen finishing is the sign the login went through; a refused login keeps it open,
        // and the wait times out.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return login.isFinishing();
            }
        });
        // Reads back the session the login stored, not the backend's reply.
        return new SessionUtil(login).getUser();
    }

    /** The model, adding every reply it gets to replies: input made through the app's own requests. */
    protected static <M extends BaseModel> M collecting(M model, final List<JSONObject> replies) {
        // The listener stays on the model, so every later reply from this model also lands in
        // replies.
        model.addResponseListener(new BusinessResponse() {
            @Override
            public void OnMessageResponse(String url, JSONObject jo, AjaxStatus status) {
                replies.add(jo);
            }
        });
        return model;
    }

    /** Waits until the list holds n replies. */
    protected static void waitForReplies(final List<JSONObject> replies, final int n) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // An exact match: if the list ever holds more than n replies when checked, the
                // wait times out.
                return replies.size() == n;
            }
        });
    }

    /** Registers n users named name1..name<n> (password 123456) through the app's model; their ids. */
    protected static List<String> registerUsers(String name, int n) throws Exception {
        List<JSONObject> replies = new ArrayList<JSONObject>();
        Register_LoginModel model = collecting(new Register_LoginModel(RuntimeEnvironment.getApplication()), replies);
        for (int i = 1; i <= n; i++) {
            // i = 1 gives mobile "13900001001"; numbers keep 11 digits up to i = 8999 (i = 9000
            // gives 12).
            model.register("1390000" + (1000 + i), "123456", name + i);
        }
        // All requests are sent before any reply is awaited, so ids follow the order replies
        // arrived in, which this code does not tie to i.
        waitForReplies(replies, n);
        List<String> ids = new ArrayList<String>();
        for (JSONObject reply : replies) {
            // A reply without datas.id, as from a refused registration, throws a JSONException
            // here.
            ids.add(reply.getJSONObject("datas").getString("id"));
        }
        return ids;
    }

    /** Waits until the list (with its header and footer rows) has count rows. */
    protected static void waitForCount(final ListView list, final int count) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The adapter is null until the first reply is shown, and getCount includes header
                // and footer rows.
                return list.getAdapter() != null && list.getCount() == count;
            }
        });
    }

    /** login(), taking the home screen it opens off the started screens. */
    protected static User loggedIn(String mobile, String password) throws Exception {
        User user = login(mobile, password);
        // Taken off the queue so later started() calls are not handed this intent.
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeTabActivity.class.getName(), home.getComponent().getClassName());
        return user;
    }
}
