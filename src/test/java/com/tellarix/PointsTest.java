/*
 * Drives the sign-in and points screens under Robolectric and checks the texts, dialogs and
 * started activities that each tap leaves behind. The first test meets the login screen while
 * logged out. It then signs in twice on one day and checks that the second visit keeps the same
 * figures and raises no new dialog. The second test fixes the balance at 121 through SignActivity,
 * then follows it to the profile tab, the points records, their explanation page and the draw page
 * opened from the shake tile.
 */
package com.tellarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.tellarix.activity.CreditActivity;
import com.tellarix.activity.DiandongbiAnounceMentActivity;
import com.tellarix.activity.HomeTabActivity;
import com.tellarix.activity.IndexActivity;
import com.tellarix.activity.LoginActivity;
import com.tellarix.activity.MyDiandongbiActivity;
import com.tellarix.activity.ProfileActivity;
import com.tellarix.activity.ShakeActivityTwo;
import com.tellarix.activity.SignActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

/** Daily sign-in from the home screen, the points page and the points draw. */
public class PointsTest extends AppTestCase {

    @Test
    public void signInAddsPointsOncePerDay() throws Exception {
        IndexActivity index = (IndexActivity) launch().getCurrentActivity();
        // While logged out, the sign tile leads to LoginActivity; only the class name of the next
        // started intent is compared.
        click(index, R.id.lay_sign);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(index).getNextStartedActivity().getComponent().getClassName());

        login("13800000001", "123456");
        click(index, R.id.lay_sign);
        SignActivity sign = openNext(index, SignActivity.class);
        // The balance text is filled in after the screen opens, so "121个" is awaited before the
        // other labels, which are only asserted once it is there.
        waitForText((TextView) sign.findViewById(R.id.tv_dianjibi_count), "121个");
        assertEquals("+1", text(sign, R.id.tv_status_one));
        assertEquals("1天", text(sign, R.id.tv_status_three));
        assertEquals("+2点动币", text(sign, R.id.tv_status_ten));
        assertEquals("黄金", text(sign, R.id.tv_status_eight));
        assertEquals("379点动币", text(sign, R.id.tv_needs));
        // The success dialog is kept so it can be compared with the latest dialog after the repeat
        // visit.
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("恭喜成功签到\n请明天继续", ((TextView) done.findViewById(R.id.dialog_message)).getText().toString());

        // a second time today: the backend answers "already signed" with the same figures
        click(index, R.id.lay_sign);
        SignActivity again = openNext(index, SignActivity.class);
        // The count still reads 121个 after the second visit, so the balance did not grow.
        waitForText((TextView) again.findViewById(R.id.tv_dianjibi_count), "121个");
        assertEquals("1天", text(again, R.id.tv_status_three));
        // Being the very same object proves that the repeat visit opened no dialog of its own.
        assertSame(done, ShadowDialog.getLatestDialog());
    }

    @Test
    public void pointsPageListsRecordsAndShakeOpensTheDraw() throws Exception {
        login("13800000001", "123456");
        // Awaiting the count here settles the balance at 121 before the profile and points pages
        // read it.
        waitForText((TextView) open(SignActivity.class).findViewById(R.id.tv_dianjibi_count), "121个");
        HomeTabActivity home = launch();
        click(home, R.id.tab_four);
        ProfileActivity profile = (ProfileActivity) home.getCurrentActivity();
        waitForText((TextView) profile.findViewById(R.id.tv_integral), "积分  121");
        click(profile, R.id.lay_mydiandongbi);
        MyDiandongbiActivity points = openNext(profile, MyDiandongbiActivity.class);
        assertEquals("121", text(points, R.id.tv_diandongbi));
        final ListView list = (ListView) points.findViewById(R.id.reporthistory_listview);
        // The record list fills later; the poll ends once the adapter holds four rows.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter().getCount() == 4;
            }
        });
        // Rows are built straight from the adapter with no view to reuse, so no layout pass is
        // needed; row 0 is the sign-in and row 3, the last, is the registration reward.
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("来源:签到", ((TextView) first.findViewById(R.id.tv_from)).getText().toString());
        assertEquals("+1金币", ((TextView) first.findViewById(R.id.tv_goldnum)).getText().toString());
        View last = list.getAdapter().getView(3, null, list);
        assertEquals("来源:注册奖励", ((TextView) last.findViewById(R.id.tv_from)).getText().toString());
        click(points, R.id.tv_howtoget);
        DiandongbiAnounceMentActivity about = openNext(points, DiandongbiAnounceMentActivity.class);
        assertEquals("点动币说明", text(about, R.id.topview_title));

        // the shake tile of the home screen asks for the draw page of this user
        click(home, R.id.tab_one);
        final IndexActivity index = (IndexActivity) home.getCurrentActivity();
        // Intents started earlier are still queued on this activity; clearing them means the one
        // awaited next comes from the shake tile.
        shadowOf(index).clearNextStartedActivities();
        click(index, R.id.lay_shake);
        // The click does not start the draw page at once, so the test polls until an intent is
        // queued.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadowOf(index).peekNextStartedActivity() != null;
            }
        });
        // ShakeActivityTwo is held as its CreditActivity supertype; its WebView must have loaded
        // the draw address with uid=1 and points=121 in the query.
        CreditActivity draw = openNext(index, ShakeActivityTwo.class);
        assertEquals("http://203.0.113.10/points/draw?uid=1&points=121",
                shadowOf((WebView) draw.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
