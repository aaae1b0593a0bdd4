/*
 * Walks the event and notice screens: the home tiles, the list rows, the shared detail screen with
 * its paged comments, like, collect, report and share, and the sign-up form. Helpers at the bottom
 * repeat the common flows. detail opens a screen and waits for its title, report fills and
 * confirms the report dialog, and comment goes through the comment screen. Results from child
 * screens are replayed by hand with receiveResult, since the activities are built separately. Most
 * checks poll until the backend's reply has filled a view and then assert on texts, counts or
 * toasts.
 */
package com.tellarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.tellarix.activity.ActivityApplyActivity;
import com.tellarix.activity.ActivityDetailActivity;
import com.tellarix.activity.ActivitysActivity;
import com.tellarix.activity.IndexActivity;
import com.tellarix.activity.LoginActivity;
import com.tellarix.activity.MyShareActivity;
import com.tellarix.activity.NoticesActivity;
import com.tellarix.activity.PublishCommentActivity;
import com.tellarix.protocol.Article;
import com.tellarix.protocol.Comment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/**
 * Events and notices: the home screen's lists, the shared detail screen (comments, like, collect,
 * report, share) and the event sign-up.
 */
public class EventsTest extends AppTestCase {

    @Test
    public void eventsTileListsEventsAndRowOpensDetailWithPagedComments() throws Exception {
        login("13800000001", "123456");
        IndexActivity index = (IndexActivity) launch().getCurrentActivity();
        click(index, R.id.lay_activity);
        ActivitysActivity list = openNext(index, ActivitysActivity.class);
        final ListView rows = (ListView) list.findViewById(R.id.list_data);
        waitForCount(rows, 4); // header, 402, 401, footer
        assertEquals("亲子手工课", ((Article) rows.getItemAtPosition(1)).title);
        // Row 2's view is built straight from the adapter, so its own buttons and counter can be
        // used without laying out the list.
        ViewGroup row = (ViewGroup) rows.getAdapter().getView(2, null, rows);
        assertEquals("1人响应", ((TextView) row.findViewById(R.id.tv_count_response)).getText().toString());
        row.findViewById(R.id.tv_check_detail).performClick();

        ActivityDetailActivity detail = openNext(list, ActivityDetailActivity.class);
        waitForText((TextView) detail.findViewById(R.id.tv_title), "春季徒步大会");
        assertEquals("精彩活动详情", text(detail, R.id.topview_title));
        assertTrue(text(detail, R.id.tv_content).contains("湖滨公园南门"));
        // The content holds one text child and one image child.
        assertEquals(2, ((ViewGroup) detail.findViewById(R.id.lay_content)).getChildCount()); // text + image
        ListView comments = (ListView) detail.findViewById(R.id.list_data);
        waitForCount(comments, 1);
        assertEquals("已报名，期待！", ((Comment) comments.getItemAtPosition(0)).content);

        click(detail, R.id.lay_comment);
        PublishCommentActivity empty = openNext(detail, PublishCommentActivity.class);
        // An empty comment is refused with a toast before anything is sent.
        click(empty, R.id.tv_publish);
        waitForToast("请填写回复内容");
        // eight new comments through the comment screen: two pages of 8
        for (int i = 1; i <= 8; i++) {
            comment(detail, "评论" + i);
        }
        waitFor(() -> comments.getCount() == 8 && "评论8".equals(((Comment) comments.getItemAtPosition(0)).content));
        assertFalse(shown(detail, R.id.tv_finished));
        pull((PullToRefreshScrollView) detail.findViewById(R.id.scroll_data), true);
        waitForCount(comments, 9);
        assertTrue(shown(detail, R.id.tv_finished));
        // a comment written on page 2 brings page 1 back, the new one on top
        comment(detail, "评论9");
        waitFor(() -> comments.getCount() == 8 && "评论9".equals(((Comment) comments.getItemAtPosition(0)).content));
    }

    @Test
    public void likeCollectReportAndShareAnEvent() throws Exception {
        login("13800000001", "123456");
        ActivityDetailActivity detail = detail("402");
        // The second like is refused, so a like is recorded only once per user.
        click(detail, R.id.lay_praise);
        waitForText((TextView) detail.findViewById(R.id.tv_praise), "已点赞");
        click(detail, R.id.lay_praise);
        waitForToast("您已经点过赞了");
        click(detail, R.id.lay_collect);
        waitForText((TextView) detail.findViewById(R.id.tv_collect), "已收藏");

        click(detail, R.id.tv_report);
        // Confirming with no text shows a toast and leaves the dialog open, so it is dismissed
        // here before the real report.
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ShadowDialog.getLatestDialog().dismiss();
        Dialog report = report(detail, "举报成功");
        assertFalse(report.isShowing());
        // A second report on the same item is refused.
        report(detail, "您已经举报过了");

        click(detail, R.id.img_share);
        // The first share target is chosen, and it reports success at once.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());

        // the backend keeps all of it: a second visit shows the flags, the share is listed
        ActivityDetailActivity again = detail("402");
        waitForText((TextView) again.findViewById(R.id.tv_praise), "已点赞");
        assertEquals("已收藏", text(again, R.id.tv_collect));
        final ListView shares = (ListView) open(MyShareActivity.class).findViewById(R.id.list_data);
        waitForCount(shares, 5); // header, 402 and the seeded share, two footers
        assertEquals("亲子手工课", ((Article) shares.getItemAtPosition(1)).title);
    }

    @Test
    public void signUpChecksEachFieldThenMarksTheEventSignedUp() throws Exception {
        login("13800000001", "123456");
        ActivityDetailActivity detail = detail("402");
        click(detail, R.id.tv_apply);
        ActivityApplyActivity apply = openNext(detail, ActivityApplyActivity.class);
        assertEquals("亲子手工课", text(apply, R.id.tv_name));
        assertEquals("老王", text(apply, R.id.tv_username));
        assertEquals("13800000001", text(apply, R.id.tv_phonenum));
        // Each row gives a field's id name, a bad value and the toast expected for it. realname
        // starts empty and is filled first, and each field is restored after its check, so every
        // row breaks only one field.
        String[][] mistakes = {
                {"tv_name", "", "请填写活动名称"}, {"tv_username", "", "请填写用户名"},
                {"tv_realname", "", "请填写真实姓名"}, {"tv_phonenum", "1380000", "请填写正确的手机号码"}};
        type(apply, R.id.tv_realname, "王大明");
        for (String[] m : mistakes) {
            // The id name is turned into the resource id at runtime, inside this app's package.
            int id = apply.getResources().getIdentifier(m[0], "id", "com.tellarix");
            String before = text(apply, id);
            type(apply, id, m[1]);
            click(apply, R.id.tv_ensure);
            assertEquals(m[2], ShadowToast.getTextOfLatestToast());
            type(apply, id, before);
        }
        click(apply, R.id.tv_ensure);
        waitForToast("报名成功");
        assertTrue(apply.isFinishing());
        assertEquals(ActivityApplyActivity.COMPLETE_APPLY, shadowOf(apply).getResultCode());
        // Replaying COMPLETE_APPLY is what makes the detail show the signed-up label and disable
        // the button.
        shadowOf(detail).receiveResult(apply.getIntent(), ActivityApplyActivity.COMPLETE_APPLY, null);
        assertEquals("已报名", text(detail, R.id.tv_apply));
        assertFalse(detail.findViewById(R.id.tv_apply).isEnabled());

        ActivityDetailActivity again = detail("402");
        waitForText((TextView) again.findViewById(R.id.tv_apply), "已报名");
        final ListView rows = (ListView) open(ActivitysActivity.class).findViewById(R.id.list_data);
        waitForCount(rows, 4);
        TextView response = (TextView) rows.getAdapter().getView(1, null, rows).findViewById(R.id.tv_count_response);
        assertEquals("1人响应", response.getText().toString());
    }

    @Test
    public void buttonsWaitForTheEventAndASignUpWithoutLoginGetsTheBackendsAnswer() throws Exception {
        // No session is set, so the form is filled and sent anyway. The refusal comes as the
        // backend's toast, and the screen stays open.
        ActivityApplyActivity apply = open(ActivityApplyActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ActivityApplyActivity.class).putExtra("pid", "402").putExtra("title", "亲子手工课"));
        type(apply, R.id.tv_username, "小王");
        type(apply, R.id.tv_realname, "王小明");
        type(apply, R.id.tv_phonenum, "13900000000");
        click(apply, R.id.tv_ensure);
        waitForToast("请先登录");
        assertFalse(apply.isFinishing());

        // tapped before the event's reply has come, the buttons do nothing
        loggedIn("13800000001", "123456");
        // create alone starts the request without resuming the screen, so the taps below land
        // before the event's reply has arrived.
        ActivityDetailActivity detail = Robolectric.buildActivity(ActivityDetailActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), ActivityDetailActivity.class).putExtra("id", "402")).create().get();
        for (int id : new int[]{R.id.img_write, R.id.img_share, R.id.tv_report, R.id.lay_collect, R.id.lay_praise, R.id.lay_comment}) {
            click(detail, id);
        }
        // None of the six buttons started a screen or opened a dialog.
        assertNull(shadowOf(detail).getNextStartedActivity());
        assertNull(ShadowDialog.getLatestDialog());
        waitForText((TextView) detail.findViewById(R.id.tv_title), "亲子手工课");
    }

    @Test
    public void noticesListNewestFirstAndOpenInNoticeMode() throws Exception {
        IndexActivity index = (IndexActivity) launch().getCurrentActivity();
        click(index, R.id.lay_announcement); // logged out: the login screen first
        openNext(index, LoginActivity.class);
        login("13800000002", "123456");
        click(index, R.id.lay_announcement);
        NoticesActivity notices = openNext(index, NoticesActivity.class);
        final ListView rows = (ListView) notices.findViewById(R.id.list_data);
        waitForCount(rows, 4);
        assertEquals("社区系统升级公告", ((Article) rows.getItemAtPosition(1)).title);
        assertEquals("关于清明节放假的通知", ((Article) rows.getItemAtPosition(2)).title);
        // Position 2 is the older notice, the second data row after the header.
        rows.performItemClick(null, 2, 0);

        ActivityDetailActivity detail = openNext(notices, ActivityDetailActivity.class);
        waitForText((TextView) detail.findViewById(R.id.tv_title), "关于清明节放假的通知");
        assertEquals("公告通知", text(detail, R.id.topview_title));
        // In notice mode the sign-up button is hidden.
        assertFalse(shown(detail, R.id.tv_apply));
        ListView comments = (ListView) detail.findViewById(R.id.list_data);
        waitForCount(comments, 1);
        assertEquals("收到。", ((Comment) comments.getItemAtPosition(0)).content);
        click(detail, R.id.lay_praise);
        waitForText((TextView) detail.findViewById(R.id.tv_praise), "已点赞");
        comment(detail, "好的");
        waitForCount(comments, 2);
        report(detail, "举报成功");

        // the event keeps its own comments and likes
        ActivityDetailActivity event = detail("401");
        ListView eventComments = (ListView) event.findViewById(R.id.list_data);
        waitForCount(eventComments, 1);
        assertEquals("已报名，期待！", ((Comment) eventComments.getItemAtPosition(0)).content);
        assertEquals("点赞", text(event, R.id.tv_praise));
        report(event, "举报成功");
    }

    /** Opens the detail screen as the lists do. */
    private static ActivityDetailActivity detail(String id) throws Exception {
        final ActivityDetailActivity detail = open(ActivityDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ActivityDetailActivity.class).putExtra("id", id));
        waitFor(() -> !text(detail, R.id.tv_title).isEmpty());
        return detail;
    }

    /** Reports the item with a reason and a text; returns the dialog once the toast shows. */
    private static Dialog report(Activity detail, String toast) throws Exception {
        click(detail, R.id.tv_report);
        Dialog report = ShadowDialog.getLatestDialog();
        // A reason and a non-empty text are both set before confirming, because an empty text is
        // refused.
        report.findViewById(R.id.btn_1).performClick();
        ((TextView) report.findViewById(R.id.dialog_message)).setText("内容不实");
        report.findViewById(R.id.yes).performClick();
        waitForToast(toast);
        return report;
    }

    /** Writes a comment through the detail's comment bar and hands the result back. */
    private static void comment(Activity detail, String content) throws Exception {
        click(detail, R.id.lay_comment);
        final PublishCommentActivity publish = openNext(detail, PublishCommentActivity.class);
        type(publish, R.id.edt_content, content);
        click(publish, R.id.tv_publish);
        waitFor(publish::isFinishing);
        shadowOf(detail).receiveResult(publish.getIntent(), shadowOf(publish).getResultCode(), null);
    }
}
