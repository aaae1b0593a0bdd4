/*
 * Drives the tab host and the index screen through Robolectric. Each test first seeds local
 * messages, logs in or sets location properties. It then opens a screen and waits until the
 * backend's replies fill its views. Finally it clicks views and checks which activity was started
 * or what state changed. State outlives a single screen in the local Msg table, the "user" shared
 * preferences, JVM system properties and the default EventBus, so the location test clears its
 * properties in a finally block. Tab focus is checked through drawable resource ids and text
 * colour rather than through selection flags.
 */
package com.tellarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.Zxing.CaptureActivity;
import com.tellarix.activity.ArticleDetailActivity;
import com.tellarix.activity.ArticleListActivity;
import com.tellarix.activity.CommunityActivity;
import com.tellarix.activity.HomeTabActivity;
import com.tellarix.activity.IndexActivity;
import com.tellarix.activity.LoginActivity;
import com.tellarix.activity.MainTabActivity;
import com.tellarix.activity.NoticesActivity;
import com.tellarix.activity.ProfileActivity;
import com.tellarix.activity.SearchActivity;
import com.tellarix.activity.SubscribeActivity;
import com.tellarix.protocol.Article;
import com.tellarix.protocol.Msg;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import de.greenrobot.event.EventBus;

import java.util.concurrent.Callable;

/** The start's tabs and the home screen's feed, banners, shortcuts, update prompt and location. */
public class HomeTest extends AppTestCase {

    /**
     * Passes only if the tab image was inflated from the expected drawable resource and the
     * label's colour matches the focus yellow exactly when focus is true; with focus false any
     * other colour passes.
     */
    private static void assertFocus(HomeTabActivity home, int img, int icon, int tv, boolean focus) {
        assertEquals(icon, shadowOf(((ImageView) home.findViewById(img)).getDrawable()).getCreatedFromResId());
        assertEquals(focus, ((TextView) home.findViewById(tv)).getCurrentTextColor() == Color.parseColor("#FFCE54"));
    }

    @Test
    public void tabsShowTheirPagesInFocusLookAndTheBadgeCountsUnread() throws Exception {
        // The fifth constructor argument is the read flag: two rows have 0 and one has 1, so the
        // badge reading "2" below shows that only unread rows are counted.
        new Msg("欢迎", "内容", "2017-03-01", 0, 0, 1).save();
        new Msg("通知", "内容", "2017-03-02", 0, 0, 2).save();
        new Msg("已读", "内容", "2017-03-03", 0, 1, 3).save();
        // The tab host always opens on the index page, whatever messages exist.
        HomeTabActivity home = launch();
        assertTrue(home.getCurrentActivity() instanceof IndexActivity);
        assertEquals("2", text(home, R.id.tv_havemsgs));

        // logged out, the subscriptions tab asks for a login and stays on the home page
        click(home, R.id.tab_three);
        // Without a session, tab three starts LoginActivity instead of switching, so the current
        // child page stays the index.
        started(home, LoginActivity.class);
        assertTrue(home.getCurrentActivity() instanceof IndexActivity);

        // From here a session exists, so tab three switches pages instead of asking for a login.
        login("13800000001", "123456");
        click(home, R.id.tab_two);
        assertTrue(home.getCurrentActivity() instanceof CommunityActivity);
        assertFocus(home, R.id.img_two, R.drawable.menu2_focus, R.id.tv_two, true);
        click(home, R.id.tab_three);
        assertTrue(home.getCurrentActivity() instanceof SubscribeActivity);
        assertFocus(home, R.id.img_three, R.drawable.menu3_focus, R.id.tv_three, true);
        // Switching tabs also resets the tab that lost focus to its plain drawable and a
        // non-yellow label.
        assertFocus(home, R.id.img_two, R.drawable.menu2, R.id.tv_two, false);
        click(home, R.id.tab_main);
        assertTrue(home.getCurrentActivity() instanceof MainTabActivity);
        // The main tab's focused drawable is maintab; it has no separate focus variant.
        assertFocus(home, R.id.img_main, R.drawable.maintab, R.id.tv_main, true);
        click(home, R.id.tab_four);
        final ProfileActivity profile = (ProfileActivity) home.getCurrentActivity();
        assertFocus(home, R.id.img_four, R.drawable.menu4_focus, R.id.tv_four, true);
        // The profile's user name arrives with a backend reply after the page is shown, so it has
        // to be waited for rather than read at once.
        waitForText((TextView) profile.findViewById(R.id.tv_username), "老王");
        click(home, R.id.tab_one);
        assertTrue(home.getCurrentActivity() instanceof IndexActivity);
        assertFocus(home, R.id.img_one, R.drawable.menu1_focus, R.id.tv_one, true);
        assertFocus(home, R.id.img_four, R.drawable.menu4, R.id.tv_four, false);
    }

    @Test
    public void homeShowsBannersNoticeAndOpensWhatItShows() throws Exception {
        // The screen reads its location from these properties. The stored city drops the trailing
        // 市, so "济南市" is stored as "济南", while the address and latitude are stored unchanged as
        // strings.
        System.setProperty("location.city", "济南市");
        System.setProperty("location.addr", "山东省济南市历下区");
        System.setProperty("location.lat", "36.65");
        System.setProperty("location.lng", "117.12");
        try {
            final IndexActivity index = open(IndexActivity.class);
            final ListView list = (ListView) index.findViewById(R.id.list_data);
            final ViewPager banners = (ViewPager) index.findViewById(R.id.viewpager);
            // The first page of the feed holds ten articles and the banner adapter holds three;
            // both arrive asynchronously, so the test polls for them together.
            waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return list.getAdapter().getCount() == 10 && banners.getAdapter() != null
                            && banners.getAdapter().getCount() == 3;
                }
            });
            SharedPreferences prefs = index.getSharedPreferences("user", Context.MODE_PRIVATE);
            assertEquals("济南", prefs.getString("cityname", null));
            assertEquals("山东省济南市历下区", prefs.getString("address", null));
            assertEquals("36.65", prefs.getString("latitude", null));

            // logged out, a row and the notice line ask for a login
            list.performItemClick(list.getChildAt(0), 0, 0);
            started(index, LoginActivity.class);
            click(index, R.id.lay_announcement);
            started(index, LoginActivity.class);

            loggedIn("13800000001", "123456");
            Article first = (Article) list.getAdapter().getItem(0);
            list.performItemClick(list.getChildAt(0), 0, 0);
            // The detail screen is told which article to show only through the "id" extra, which
            // must equal the id of the tapped row's Article.
            assertEquals(first.id, started(index, ArticleDetailActivity.class).getStringExtra("id"));
            click(index, R.id.lay_announcement);
            started(index, NoticesActivity.class);
            click(index, R.id.lay_xlg);
            Intent section = started(index, ArticleListActivity.class);
            // The lay_xlg shortcut always opens the same section, with the fixed id "42" and title
            // 闲拉呱 passed as extras.
            assertEquals("42", section.getStringExtra("id"));
            assertEquals("闲拉呱", section.getStringExtra("title"));
            click(index, R.id.img_search);
            started(index, SearchActivity.class);
            click(index, R.id.img_qr);
            started(index, CaptureActivity.class);

            // the first banner opens its article; the pager moves on by itself
            ((ViewGroup) banners.getChildAt(0)).getChildAt(0).performClick();
            assertEquals("101", started(index, ArticleDetailActivity.class).getStringExtra("id"));
            // Without any swipe, the pager advances to item 1 by itself.
            waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return banners.getCurrentItem() == 1;
                }
            });
        } finally {
            // Cleared in finally so later tests never inherit a location, even when an assertion
            // above fails.
            System.clearProperty("location.city");
            System.clearProperty("location.addr");
            System.clearProperty("location.lat");
            System.clearProperty("location.lng");
        }
    }

    @Test
    public void closedHomeLeavesTheEventBusAndItsBannersStop() throws Exception {
        // Built through a controller instead of launch() so the test can drive destroy(); setup()
        // runs create, start and resume.
        ActivityController<HomeTabActivity> home = Robolectric.buildActivity(HomeTabActivity.class).setup();
        final ViewPager banners = (ViewPager) home.get().getCurrentActivity().findViewById(R.id.viewpager);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return banners.getAdapter() != null && banners.getAdapter().getCount() == 3;
            }
        });
        home.destroy();
        // Destroying the host must unregister it from the default EventBus; otherwise the bus
        // would keep a reference to a dead activity.
        assertFalse(EventBus.getDefault().isRegistered(home.get()));
        // while it lived, the pager moved on every 5 s
        shadowOf(Looper.getMainLooper()).idle();
        int shown = banners.getCurrentItem();
        letRealTimePass(6000);
        assertEquals(shown, banners.getCurrentItem());
    }

    @Test
    public void updateDialogLaterStopsItForThatVersion() throws Exception {
        final IndexActivity index = open(IndexActivity.class);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
            }
        });
        Dialog update = ShadowDialog.getLatestDialog();
        // The prompt appears on its own after the index opens, once the version reply arrives.
        assertTrue(((TextView) update.findViewById(R.id.dialog_message)).getText().toString().startsWith("发现新版本 1.2.0"));
        // The "no" button dismisses the prompt and stores true under the key "1.0" in the "user"
        // preferences; the next open consults that key.
        update.findViewById(R.id.no).performClick();
        assertFalse(update.isShowing());
        assertTrue(index.getSharedPreferences("user", Context.MODE_PRIVATE).getBoolean("1.0", false));

        // Waiting for the second screen's feed gives its replies time to arrive. The latest dialog
        // still being the first one proves no new prompt was shown.
        final IndexActivity again = open(IndexActivity.class);
        final ListView list = (ListView) again.findViewById(R.id.list_data);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter().getCount() == 10;
            }
        });
        assertSame(update, ShadowDialog.getLatestDialog());
    }
}
