/*
 * Follows start-up from the launcher into the tab host's index page, whose feed loads in pages of
 * ten. A pull-up at the end of the feed appends the last page and shows the end marker. The splash
 * screen is checked separately: both its skip button and back key start the home screen, and its
 * own timeout must not start it a second time.
 */
package com.tellarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import android.widget.ListView;
import android.widget.TextView;

import com.ZalteZa.activity.ActivityImageActivity;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.tellarix.activity.HomeTabActivity;
import com.tellarix.activity.IndexActivity;
import com.tellarix.protocol.Article;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.Callable;

/** The start's path: from the launcher to the home screen's feed, filled by the backend. */
public class LaunchTest extends AppTestCase {

    @Test
    public void launcherOpensHomeWithNoticeAndPagedArticles() throws Exception {
        HomeTabActivity home = launch();
        IndexActivity index = (IndexActivity) home.getCurrentActivity();
        final ListView list = (ListView) index.findViewById(R.id.list_data);
        final TextView notice = (TextView) index.findViewById(R.id.tv_announcement);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The feed rows and the notice text come from backend replies; both are awaited
                // before the first row is read.
                return list.getAdapter().getCount() == 10 && "社区系统升级公告".equals(notice.getText().toString());
            }
        });
        assertEquals("本市地铁三号线开通", ((Article) list.getAdapter().getItem(0)).title);

        // a pull-up at the end of the feed brings the second (last) page
        pull((PullToRefreshScrollView) index.findViewById(R.id.scroll_data), true);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter().getCount() == 15;
            }
        });
        assertEquals(true, shown(index, R.id.tv_finished));
    }

    @Test
    public void skipOrBackOnTheSplashOpensHomeOnlyOnce() throws Exception {
        // A splash picture must be stored in "userInfo" for this splash path to run; commit()
        // writes it synchronously, before the screen opens.
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", Context.MODE_PRIVATE).edit()
                .putString("firstthumb", "http://203.0.113.20/Uploads/2017/03/a1.png?w=100").commit();
        ActivityImageActivity skipped = open(ActivityImageActivity.class);
        click(skipped, R.id.pass);
        started(skipped, HomeTabActivity.class);
        ActivityImageActivity backed = open(ActivityImageActivity.class);
        backed.onBackPressed();
        started(backed, HomeTabActivity.class);
        // the splash's timeout (3 s) passes: neither splash opens the home screen again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(shadowOf(skipped).getNextStartedActivity());
        assertNull(shadowOf(backed).getNextStartedActivity());
    }
}
