package com.tellarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.webkit.WebView;
import android.widget.TextView;

import com.ZalteZa.Utils.SessionUtil;
import com.ZalteZa.activity.WebViewActivity;
import com.tellarix.activity.AboutActivity;
import com.tellarix.activity.EditProfileActivity;
import com.tellarix.activity.EditPwdActivity;
import com.tellarix.activity.LoginActivity;
import com.tellarix.activity.LatestViewActivity;
import com.tellarix.activity.MyCollectionsActivity;
import com.tellarix.activity.MyDiandongbiActivity;
import com.tellarix.activity.MyMsgDetailActivity;
import com.tellarix.activity.MyMsgsActivity;
import com.tellarix.activity.MyNotisActivity;
import com.tellarix.activity.MyPostsActivity;
import com.tellarix.activity.MyShareActivity;
import com.tellarix.activity.MyShowActivity;
import com.tellarix.activity.MySubscribeActivity;
import com.tellarix.activity.ProfileActivity;
import com.tellarix.activity.PublishCommunityActivity;
import com.tellarix.activity.SettingsActivity;
import com.tellarix.activity.SignActivity;
import com.tellarix.activity.VoteListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import de.greenrobot.event.EventBus;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Callable;

/** The profile tab: the user from the backend, its rows, the avatar and the user name. */
public class ProfileTest extends AppTestCase {

    @Test
    public void profileShowsTheUserFromTheBackendAndOpensItsRows() throws Exception {
        login("13800000001", "123456");
        // signing in adds a point the session copy does not hold yet
        waitForText(open(SignActivity.class).findViewById(R.id.tv_dianjibi_count), "121个");
        // Built through a controller so the test can pause, resume and destroy the same screen
        // later.
        ActivityController<ProfileActivity> c = Robolectric.buildActivity(ProfileActivity.class).setup();
        final ProfileActivity profile = c.get();
        // The profile refreshes from the backend. 121 appears only once that answer is in, since
        // the session copy still says 120.
        waitForText(profile.findViewById(R.id.tv_integral), "积分  121");
        assertEquals("老王", text(profile, R.id.tv_username));
        assertEquals("等级  白银", text(profile, R.id.tv_level));
        assertEquals("V2", text(profile, R.id.tv_level_icon));
        assertEquals("注册时间  2017-03-01", text(profile, R.id.tv_registertime));
        assertEquals("1", text(profile, R.id.tv_msg_count));
        assertEquals("1", text(profile, R.id.tv_noti_count));
        // The refresh also writes the backend's points into the session.
        assertEquals("121", new SessionUtil(profile).getUser().points);

        // Pairs of a row's view id and the activity it must start. The loop steps by two, so the
        // array length must stay even.
        Object[] rows = {R.id.lay_collect, MyCollectionsActivity.class, R.id.img_settings, SettingsActivity.class,
                R.id.lay_userinfo, EditProfileActivity.class, R.id.lay_msg, MyMsgsActivity.class,
                R.id.lay_noti, MyNotisActivity.class, R.id.lay_article, MyPostsActivity.class,
                R.id.lay_show, MyShowActivity.class, R.id.lay_subscribe, MySubscribeActivity.class,
                R.id.lay_myshare, MyShareActivity.class, R.id.lay_mydiandongbi, MyDiandongbiActivity.class,
                R.id.lay_latest_view, LatestViewActivity.class, R.id.lay_voteresult, VoteListActivity.class};
        for (int i = 0; i < rows.length; i += 2) {
            click(profile, (Integer) rows[i]);
            assertEquals(((Class<?>) rows[i + 1]).getName(),
                    shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
        }
        // Earlier intents are cleared because the record row starts its page only after an
        // asynchronous step, which is waited for below.
        shadowOf(profile).clearNextStartedActivities();
        click(profile, R.id.lay_record);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadowOf(profile).peekNextStartedActivity() != null;
            }
        });
        Intent record = shadowOf(profile).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), record.getComponent().getClassName());
        // The record page URL carries the user's id and the refreshed points, 121.
        assertEquals("http://203.0.113.10/points/record?uid=1&points=121", record.getStringExtra("url"));

        // the only unread short message is read: back on the profile, its count shows no number
        c.pause();
        // Opening the detail of the only unread message marks it read on the backend.
        MyMsgDetailActivity read = open(MyMsgDetailActivity.class,
                new Intent(profile, MyMsgDetailActivity.class).putExtra("id", "1901"));
        waitForText((TextView) read.findViewById(R.id.tv_title), "欢迎加入社区");
        // On resume the profile fetches the counts again. A count of zero is shown as empty text,
        // not "0".
        c.resume();
        waitForText(profile.findViewById(R.id.tv_msg_count), "");
        // Reading a short message leaves the notice count unchanged.
        assertEquals("1", text(profile, R.id.tv_noti_count));
        // closed, the screen is no longer held by the event bus
        c.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(profile));
    }

    @Test
    public void avatarIsShotOrPickedUploadedAndStored() throws Exception {
        login("13800000004", "123456");
        final ProfileActivity profile = open(ProfileActivity.class);

        // shoot, then crop
        ShadowActivity.IntentForResult shot = choose(profile, R.id.takePhotoTv);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        // The camera answer carries no data. The shot is taken from where the capture request
        // pointed, and a crop request follows.
        shadowOf(profile).receiveResult(shot.intent, Activity.RESULT_OK, null);
        ShadowActivity.IntentForResult crop = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        // a crop answer without the picture in its extras is passed over
        shadowOf(profile).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        // Only a crop answer with a bitmap under "data" triggers the upload.
        shadowOf(profile).receiveResult(crop.intent, Activity.RESULT_OK, photo(Color.RED));
        // The first upload is compared with the empty string, so any stored non-empty avatar
        // counts as new.
        final String shotPath = newAvatar(profile, "");

        // pick from the gallery (cropped by the picker)
        ShadowActivity.IntentForResult pick = choose(profile, R.id.choosePhotoTv);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, photo(Color.BLUE));
        // The picked upload must produce a path other than the shot's, or this wait never ends.
        String pickPath = newAvatar(profile, shotPath);

        // the backend keeps it: a refresh brings the same avatar back, and the file is served
        click(profile, R.id.img_change_account);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return profile.findViewById(R.id.img_change_account).getAnimation() == null;
            }
        });
        assertEquals(pickPath, new SessionUtil(profile).getUser().avatar);
        // The stored avatar path is relative to the backend's Uploads folder.
        HttpURLConnection http = (HttpURLConnection) new URL("http://203.0.113.1/Uploads/" + pickPath).openConnection();
        assertEquals(200, http.getResponseCode());
        assertTrue(http.getContentLength() > 0);
    }

    /** Opens the photo dialog from the avatar, taps the given choice and returns the request. */
    private static ShadowActivity.IntentForResult choose(ProfileActivity profile, int choice) {
        click(profile, R.id.useravatar);
        // Runs the main looper so the dialog fragment is committed before it is looked up by its
        // "photo" tag.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) profile.getSupportFragmentManager().findFragmentByTag("photo");
        dialog.getView().findViewById(choice).performClick();
        return shadowOf(profile).getNextStartedActivityForResult();
    }

    private static Intent photo(int color) {
        // A 150 by 150 bitmap of one colour. Shot and pick use different colours so the two
        // uploads differ.
        Bitmap bitmap = Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return new Intent().putExtra("data", bitmap);
    }

    /** Waits until the session holds an avatar other than the given one and returns it. */
    private static String newAvatar(final Activity profile, final String old) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                String avatar = new SessionUtil(profile).getUser().avatar;
                // The avatar stays null until an upload has been stored in the session.
                return avatar != null && !avatar.equals(old);
            }
        });
        String path = new SessionUtil(profile).getUser().avatar;
        assertNotEquals("", path);
        return path;
    }

    @Test
    public void userNameIsChangedAndShownOnTheProfile() throws Exception {
        login("13800000001", "123456");
        ActivityController<ProfileActivity> c = Robolectric.buildActivity(ProfileActivity.class).setup();
        ProfileActivity profile = c.get();
        click(profile, R.id.lay_userinfo);
        // The profile is paused while editing so that resuming it later shows the saved name.
        c.pause();
        EditProfileActivity edit = openNext(profile, EditProfileActivity.class);
        assertEquals("老王", text(edit, R.id.edt_username));
        assertEquals("13800000001", text(edit, R.id.tv_username));
        // No sign-in in this test, so the points are still 120.
        assertEquals("120", text(edit, R.id.tv_points));
        assertEquals("白银", text(edit, R.id.tv_level));
        // A name of only a space counts as empty. The toast appears and the screen stays open.
        type(edit, R.id.edt_username, " ");
        click(edit, R.id.tv_ensure);
        waitForToast("请填写用户名");
        assertTrue(!edit.isFinishing());
        type(edit, R.id.edt_username, "王大爷");
        click(edit, R.id.tv_ensure);
        waitForToast("修改成功");
        assertTrue(edit.isFinishing());

        // On resume the profile reads the new name back.
        c.resume();
        waitForText(profile.findViewById(R.id.tv_username), "王大爷");
        assertEquals("王大爷", new SessionUtil(profile).getUser().username);
    }

    @Test
    public void settingsAskForUpdatesAndOpenAboutPages() throws Exception {
        SettingsActivity settings = open(SettingsActivity.class);
        // The installed version is 1.0 and the backend offers 1.2.0, so an update dialog appears.
        assertEquals("1.0", text(settings, R.id.tv_versionname));
        click(settings, R.id.lay_checkversion);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowDialog.getLatestDialog() != null;
            }
        });
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("有可用的更新", ((TextView) update.findViewById(R.id.dialog_title)).getText().toString());
        assertTrue(((TextView) update.findViewById(R.id.dialog_message)).getText().toString().startsWith("发现新版本 1.2.0"));
        update.findViewById(R.id.yes).performClick();
        // Accepting the update starts a view intent on the package download.
        Intent download = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://203.0.113.10/download/app-1.2.0.apk", download.getDataString());

        Object[] rows = {R.id.lay_editpwd, EditPwdActivity.class, R.id.lay_change_aount, LoginActivity.class,
                R.id.lay_feedback, PublishCommunityActivity.class, R.id.lay_aboutus, AboutActivity.class,
                R.id.lay_briefintro, AboutActivity.class};
        for (int i = 0; i < rows.length; i += 2) {
            click(settings, (Integer) rows[i]);
            assertEquals(((Class<?>) rows[i + 1]).getName(), shadowOf(settings).peekNextStartedActivity().getComponent().getClassName());
            // Every intent but the last is consumed. The brief intro page stays queued for the
            // about check below.
            if (i < rows.length - 2) {
                shadowOf(settings).getNextStartedActivity();
            }
        }
        about(settings, "公司简介", "我们专注于社区服务");
        click(settings, R.id.lay_aboutus);
        about(settings, "关于我们", "本社区是本地居民交流");

        // the newest version installed: the backend has nothing newer
        shadowOf(settings.getPackageManager()).getInternalMutablePackageInfo("com.tellarix").versionName = "1.2.0";
        settings = open(SettingsActivity.class);
        click(settings, R.id.lay_checkversion);
        waitForToast("当前已是最新版本");
    }

    /** Opens the AboutActivity the settings screen started and waits for the backend's text. */
    private static void about(Activity settings, String title, String text) throws Exception {
        AboutActivity about = openNext(settings, AboutActivity.class);
        assertEquals(title, text(about, R.id.topview_title));
        final ShadowWebView web = shadowOf((WebView) about.findViewById(R.id.web));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The page text arrives from the backend and is loaded as data with a base URL,
                // not as a URL.
                return web.getLastLoadDataWithBaseURL() != null;
            }
        });
        assertTrue(web.getLastLoadDataWithBaseURL().data.contains(text));
    }
}
