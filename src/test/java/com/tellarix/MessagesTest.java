/*
 * Checks the user's short messages and comment reminders, both fetched from the backend, and the
 * local Msg table behind the home badge. Lists are read through titles(), which keeps only MyMsg
 * items so header and footer views never count. Several steps depend on list cells being reused
 * after a deletion or a read mark. These steps check that a reused cell acts on the item it now
 * shows and that the home badge follows the stored read flag.
 */
package com.tellarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.tellarix.activity.HomeTabActivity;
import com.tellarix.activity.MSGActivity;
import com.tellarix.activity.MsgDetailActivity;
import com.tellarix.activity.MyMsgDetailActivity;
import com.tellarix.activity.MyMsgsActivity;
import com.tellarix.activity.MyNotisActivity;
import com.tellarix.model.ArticleModel;
import com.tellarix.protocol.Msg;
import com.tellarix.protocol.MyMsg;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/** Short messages and reminders from the backend, and the local message table. */
public class MessagesTest extends AppTestCase {

    @Test
    public void shortMessagesOpenTheirDetailAndSwipeDeletes() throws Exception {
        login("13800000001", "123456");
        MyMsgsActivity screen = open(MyMsgsActivity.class);
        final ListView list = (ListView) screen.findViewById(R.id.list_data);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Two messages arrive, newest first; both fit one page, so the end marker is shown
                // at once.
                return titles(list).size() == 2;
            }
        });
        assertEquals(Arrays.asList("春季徒步大会开始报名", "欢迎加入社区"), titles(list));
        assertTrue(shown(screen, R.id.tv_finished));

        // The list has a header at position 0, so position 2 is the second message, "欢迎加入社区".
        list.performItemClick(row(list, 2), 2, 2);
        MyMsgDetailActivity detail = openNext(screen, MyMsgDetailActivity.class);
        waitForText((TextView) detail.findViewById(R.id.tv_title), "欢迎加入社区");
        assertEquals("完善资料、每日签到可以获得点动币。", text(detail, R.id.tv_content));
        // The detail shows only a yyyy-MM-dd date, not the time.
        assertTrue(text(detail, R.id.tv_updatetime).matches("\\d{4}-\\d{2}-\\d{2}"));

        View row = row(list, 1);
        ((SwipeLayout) row.findViewById(R.id.swipe)).open(false);
        row.findViewById(R.id.tv_delete).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return titles(list).equals(Arrays.asList("欢迎加入社区"));
            }
        });
        // the same row, reused, now deletes the message it shows
        row(list, 1).findViewById(R.id.tv_delete).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return titles(list).isEmpty();
            }
        });
    }

    @Test
    public void remindersFromCommentsListAndClearAfterConfirm() throws Exception {
        // 小李 comments on two posts of 老王: two new reminders for 老王
        login("13800000002", "123456");
        // collecting() gathers the model's replies into the list. Waiting for each count keeps the
        // two comments in order, and both land before the other user logs in.
        List<JSONObject> replies = new ArrayList<JSONObject>();
        ArticleModel model = collecting(new ArticleModel(RuntimeEnvironment.getApplication()), replies);
        model.commentspostInfo("bbs", "104", "2", "0", "我也去", new ArrayList<String>(), "1");
        waitForReplies(replies, 1);
        model.commentspostInfo("bbs", "108", "2", "0", "算我一个", new ArrayList<String>(), "1");
        waitForReplies(replies, 2);
        // The account that owns the posts logs in, so the reminders read below are its own.
        login("13800000001", "123456");
        MyNotisActivity screen = open(MyNotisActivity.class);
        final ListView list = (ListView) screen.findViewById(R.id.list_data);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Four reminders: the two comments just sent, newest first, followed by a
                // subscription and an earlier comment already held by the backend.
                return titles(list).size() == 4;
            }
        });
        assertEquals(Arrays.asList("小李 评论了您的帖子《植树节一起种树》", "小李 评论了您的帖子《敬老院陪老人过节》",
                "小李 订阅了您", "小李 评论了您的帖子《周末公园义务清扫，欢迎报名》"), titles(list));

        click(screen, R.id.tv_clear);
        // Clearing takes effect only after the confirm dialog is accepted.
        confirm();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return titles(list).isEmpty();
            }
        });
        pull(list, false);
        // After a clear, a pull-down refresh finds nothing and shows the no-data tip.
        waitForText((TextView) screen.findViewById(R.id.tv_tips), "没有数据");
    }

    @Test
    public void localMessagesNewestFirstTapMarksReadAndLowersBadge() throws Exception {
        // Both messages are saved unread (fifth argument 0), so the badge starts at "2". The later
        // date sorts first in the list.
        new Msg("停水通知", "明天上午停水。", "2017-03-01 09:00", 1, 0, 1).save();
        new Msg("社区活动", "周六有活动。", "2017-03-02 10:00", 0, 0, 2).save();
        HomeTabActivity home = launch();
        assertEquals("2", text(home, R.id.tv_havemsgs));

        // Built through a controller so destroy() can be driven at the end.
        ActivityController<MSGActivity> opened = Robolectric.buildActivity(MSGActivity.class).setup();
        MSGActivity screen = opened.get();
        ListView list = (ListView) screen.findViewById(R.id.xlist_data);
        // Position 0 is the header; positions 1 and 2 hold the messages, newest date first.
        assertEquals(Arrays.asList("社区活动", "停水通知"), Arrays.asList(
                ((Msg) list.getItemAtPosition(1)).title, ((Msg) list.getItemAtPosition(2)).title));
        assertEquals("未读", ((TextView) row(list, 1).findViewById(R.id.tv_read)).getText().toString());

        list.performItemClick(row(list, 1), 1, 1);
        // Tapping a row both opens its detail and marks it read. The same cell then reads 已读, and
        // the home badge drops from 2 to 1.
        MsgDetailActivity detail = openNext(screen, MsgDetailActivity.class);
        assertEquals("社区活动", text(detail, R.id.tv_title));
        assertEquals("2017-03-02 10:00", text(detail, R.id.tv_updatetime));
        // The content is shown with two leading spaces added before the stored text.
        assertEquals("  周六有活动。", text(detail, R.id.tv_content));
        assertEquals("已读", ((TextView) row(list, 1).findViewById(R.id.tv_read)).getText().toString());
        assertEquals("1", text(home, R.id.tv_havemsgs));
        // Ordering by id descending puts the message saved last, the one tapped, first; its stored
        // read flag must now be 1.
        assertEquals(1, ((Msg) new com.external.activeandroid.query.Select().from(Msg.class)
                .orderBy("id desc").execute().get(0)).isReaded);
        assertFalse(shown(screen, R.id.lay_nodata));
        opened.destroy();
        // Destroying the screen unregisters it from the default EventBus.
        assertFalse(EventBus.getDefault().isRegistered(screen));
    }

    /**
     * Collects the titles of MyMsg items only; any other item, such as header or footer rows, is
     * skipped.
     */
    private static List<String> titles(ListView list) {
        List<String> out = new ArrayList<String>();
        for (int i = 0; i < list.getCount(); i++) {
            if (list.getItemAtPosition(i) instanceof MyMsg) {
                out.add(((MyMsg) list.getItemAtPosition(i)).title);
            }
        }
        return out;
    }
}
