/*
 * Drives the section list, the article detail and the comment screens the way a user would,
 * against the backend that AppTestCase starts and resets before each test. Data also goes in
 * through the app's own ArticleModel (comments, posts, deletions), and the tests wait for the
 * replies before they open a screen. Each test then checks what the screens show and which screens
 * they start, and sometimes opens a screen again or logs in again to read state back from the
 * backend. Results from child screens are passed back by hand with receiveResult.
 */
package com.tellarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.ZalteZa.activity.GalleryImagesActivity;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.tellarix.activity.AllUsersActivity;
import com.tellarix.activity.ArticleDetailActivity;
import com.tellarix.activity.ArticleListActivity;
import com.tellarix.activity.LoginActivity;
import com.tellarix.activity.MyPostsActivity;
import com.tellarix.activity.MyShareActivity;
import com.tellarix.activity.PublishCommentActivity;
import com.tellarix.activity.PublishCommunityActivity;
import com.tellarix.activity.ReplysOfUserActivity;
import com.tellarix.fragment.ArticleListFragment;
import com.tellarix.model.ArticleModel;
import com.tellarix.protocol.Article;
import com.tellarix.protocol.Comment;
import com.tellarix.protocol.User;
import com.tellarix.protocol.UserSearched;

import it.sephiroth.android.library.widget.HListView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/** Section lists, the article detail with its comments, likes, collections, reports and shares, and replies. */
public class ArticleTest extends AppTestCase {

    /**
     * Finds the section page whose fragment carries this "whitch" argument, among all fragments
     * the screen's support manager holds. It throws instead of returning null, so a missing page
     * fails the test at the lookup.
     */
    private static ListView page(ArticleListActivity screen, int whitch) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof ArticleListFragment && f.getArguments().getInt("whitch") == whitch) {
                return (ListView) f.getView().findViewById(R.id.list_data);
            }
        }
        throw new AssertionError("no page " + whitch);
    }

    /**
     * Reads the Article behind a position through the adapter, so the row need not be laid out on
     * screen.
     */
    private static String title(ListView list, int position) {
        return ((Article) list.getAdapter().getItem(position)).title;
    }

    @Test
    public void sectionListShowsSlidesAndItsThreePages() throws Exception {
        // The id picks the section to load, and the title extra is what the top bar shows, as the
        // next assertion checks.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleListActivity.class)
                .putExtra("id", "5").putExtra("title", "义行天下");
        // The controller is kept so the screen can be paused, stopped and destroyed at the end of
        // the test.
        ActivityController<ArticleListActivity> controller = Robolectric.buildActivity(ArticleListActivity.class, intent).setup();
        final ArticleListActivity screen = controller.get();
        assertEquals("义行天下", text(screen, R.id.topview_title));
        final ViewPager slides = (ViewPager) screen.findViewById(R.id.viewpager);
        // The slides load from the backend on another thread, so the test waits until the pager's
        // adapter exists and holds two slides.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return slides.getAdapter() != null && slides.getAdapter().getCount() == 2;
            }
        });
        // Pages 0, 1 and 2 load on their own, and each count includes the list's header and footer
        // rows.
        ListView all = page(screen, 0);
        waitForCount(all, 10);
        waitForCount(page(screen, 1), 10);
        waitForCount(page(screen, 2), 2);
        assertEquals("义卖所得全部捐出", title(all, 0));
        assertEquals("周末公园义务清扫，欢迎报名", title(page(screen, 1), 0));
        assertEquals("给山区孩子送冬衣活动总结", title(page(screen, 2), 1));

        // a pull-up brings the section's last two posts, a pull-down page 1 again
        PullToRefreshScrollView scroll = (PullToRefreshScrollView) screen.findViewById(R.id.scroll_data);
        // Page 2 is appended below page 1, so the list grows from 10 to 12 rows and the last row
        // sits at index 11.
        pull(scroll, true);
        waitForCount(all, 12);
        assertEquals("周末公园义务清扫，欢迎报名", title(all, 11));
        // Pulling down replaces the rows with page 1 again instead of appending, so the count
        // falls back to 10.
        pull(scroll, false);
        waitForCount(all, 10);

        // logged out, a row and the publish button ask for a login
        all.performItemClick(all.getChildAt(0), 0, 0);
        // started() asserts that the login screen was the one started last, which also takes it
        // off the queue for the next check.
        started(screen, LoginActivity.class);
        click(screen, R.id.img_publish);
        started(screen, LoginActivity.class);
        // Once logged in, the same taps open the detail and the publish screen instead of the
        // login.
        loggedIn("13800000002", "123456");
        all.performItemClick(all.getChildAt(1), 1, 1);
        assertEquals("111", started(screen, ArticleDetailActivity.class).getStringExtra("id"));
        click(screen, R.id.img_publish);
        Intent publish = started(screen, PublishCommunityActivity.class);
        assertEquals("5", publish.getStringExtra("id"));
        assertEquals("义行天下", publish.getStringExtra("title"));

        // closed, the screen's pages stop listening for pulls
        List<Fragment> pages = new ArrayList<Fragment>(screen.getSupportFragmentManager().getFragments());
        // Destroying the screen must unregister its pages. Registrations left from earlier tests
        // can't count here, because freshProcess resets the default EventBus.
        controller.pause().stop().destroy();
        for (Fragment f : pages) {
            assertFalse(f instanceof ArticleListFragment && EventBus.getDefault().isRegistered(f));
        }
    }

    /**
     * Opens the detail and waits until the no-data layout is hidden and at least one comment row
     * is there, so callers start from a loaded screen.
     */
    private static ArticleDetailActivity detail(String id) throws Exception {
        final ArticleDetailActivity detail = open(ArticleDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity.class).putExtra("id", id));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !shown(detail, R.id.lay_nodata) && ((ListView) detail.findViewById(R.id.list_data)).getCount() > 0;
            }
        });
        return detail;
    }

    /** The user comments on post 101 this many times, "第1条" first. */
    private static void commentOnPost101(User me, int count) throws Exception {
        // The replies are collected so that each comment can be awaited before the next is sent.
        // This keeps the comments stored in order, with "第1条" the oldest of them.
        List<JSONObject> replies = new ArrayList<JSONObject>();
        ArticleModel model = collecting(new ArticleModel(RuntimeEnvironment.getApplication()), replies);
        for (int i = 1; i <= count; i++) {
            model.commentspostInfo("bbs", "101", me.id, "0", "第" + i + "条", new ArrayList<String>(), "1");
            waitForReplies(replies, i);
        }
    }

    @Test
    public void detailShowsThePostItsPagedCommentTreeAndVisitors() throws Exception {
        User me = loggedIn("13800000004", "123456");
        // Six new top-level comments join the post's three. The oldest of those three holds a
        // reply, which in turn holds another, so the shown count is 6 + 3 + 2 = 11.
        commentOnPost101(me, 6);
        final ArticleDetailActivity detail = detail("101");
        assertEquals("周末公园义务清扫，欢迎报名", text(detail, R.id.tv_title));
        assertEquals("老王", text(detail, R.id.tv_username));
        assertEquals("义行天下", text(detail, R.id.tv_cate));
        assertEquals("11", text(detail, R.id.tv_comment_count));
        assertFalse(text(detail, R.id.tv_updatetime).isEmpty());
        assertTrue(text(detail, R.id.tv_content).contains("本周六上午九点，人民公园东门集合"));

        // the image in the text is fetched and drawn; the post's two images, the second opening
        // the gallery at its place
        final TextView text = (TextView) detail.findViewById(R.id.tv_content);
        // The image in the body is fetched asynchronously. The test waits until exactly one
        // ImageSpan is present and its drawable has been sized to 300 wide.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                ImageSpan[] images = ((Spanned) text.getText()).getSpans(0, text.length(), ImageSpan.class);
                return images.length == 1 && images[0].getDrawable().getBounds().width() == 300;
            }
        });
        ViewGroup content = (ViewGroup) detail.findViewById(R.id.lay_content);
        // The last child of the content layout is the post's second image, so the gallery opens at
        // position 1 of the two-item list.
        content.getChildAt(content.getChildCount() - 1).performClick();
        Intent gallery = started(detail, GalleryImagesActivity.class);
        assertEquals("[2017/03/a1.png, 2017/03/a2.png]", gallery.getStringArrayListExtra("list").toString());
        assertEquals(1, gallery.getIntExtra("position", 0));

        // 9 top-level comments: 8 on page 1, the oldest with its replies on page 2
        final ListView comments = (ListView) detail.findViewById(R.id.list_data);
        // Page 1 holds 8 of the 9 top-level comments, newest first. The finished marker stays
        // hidden while more comments remain.
        assertEquals(8, comments.getCount());
        assertEquals("第6条", ((Comment) comments.getItemAtPosition(0)).content);
        assertFalse(shown(detail, R.id.tv_finished));
        // Page 2 brings only the oldest comment, 8 + 1 = 9, and since nothing is left the finished
        // marker shows.
        pull((PullToRefreshScrollView) detail.findViewById(R.id.scroll_data), true);
        waitForCount(comments, 9);
        assertTrue(shown(detail, R.id.tv_finished));
        Comment oldest = (Comment) comments.getItemAtPosition(8);
        assertEquals("沙发！我报名参加。", oldest.content);
        assertEquals("欢迎，记得带手套。", oldest.son.get(0).content);
        assertEquals("我多带几副，不够找我。", oldest.son.get(0).son.get(0).content);

        // the visitors, newest first: 阿芳 and 小李 (and the viewer, when the view was counted first)
        final HListView visitors = (HListView) detail.findViewById(R.id.list_user);
        // Positions are counted from the end, so the checks hold whether or not the viewer was
        // added at the front of the visitor list.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return visitors.getAdapter().getCount() >= 2;
            }
        });
        int last = visitors.getAdapter().getCount() - 1;
        assertEquals("阿芳", ((UserSearched) visitors.getAdapter().getItem(last - 1)).uname);
        // A null view is enough here, because the item click is resolved from the position alone.
        visitors.performItemClick(null, last, last);
        assertEquals("2", started(detail, ReplysOfUserActivity.class).getStringExtra("uid"));
        click(detail, R.id.tv_history_more);
        Intent more = started(detail, AllUsersActivity.class);
        assertEquals("101", more.getStringExtra("id"));
        assertEquals("", more.getStringExtra("key"));
        // The author's avatar opens the author's replies, with uid "1", while the last visitor
        // above opened uid "2".
        click(detail, R.id.img_avatar);
        assertEquals("1", started(detail, ReplysOfUserActivity.class).getStringExtra("uid"));
    }

    @Test
    public void likeCollectReportAndShareChangeWhatTheBackendHolds() throws Exception {
        loggedIn("13800000004", "123456");
        ArticleDetailActivity detail = detail("102");
        // Each tap waits for its label to change, which proves that the backend's answer came
        // back, not just that the tap registered.
        click(detail, R.id.lay_praise);
        waitForText((TextView) detail.findViewById(R.id.tv_praise), "已点赞");
        click(detail, R.id.lay_collect);
        waitForText((TextView) detail.findViewById(R.id.tv_collect), "已收藏");
        // A second like is refused with a toast instead of being toggled off.
        click(detail, R.id.lay_praise);
        waitForToast("您已经点过赞了");

        // the report dialog wants a reason text; it goes with the chosen category
        click(detail, R.id.tv_report);
        Dialog report = ShadowDialog.getLatestDialog();
        // Confirming with an empty reason is refused before anything is sent.
        report.findViewById(R.id.yes).performClick();
        waitForToast("请输入内容");
        // Choosing a category and typing a reason makes the next confirm send the report. On
        // success the dialog closes.
        report.findViewById(R.id.btn_2).performClick();
        ((TextView) report.findViewById(R.id.dialog_message)).setText("广告");
        report.findViewById(R.id.yes).performClick();
        waitForToast("举报成功");
        assertFalse(report.isShowing());

        // share through the share sheet
        click(detail, R.id.img_share);
        AlertDialog sheet = (AlertDialog) ShadowDialog.getLatestDialog();
        // The third entry of the share sheet completes a share, which then appears in the user's
        // share list.
        shadowOf(sheet).clickOnItem(2);
        waitForToast("分享成功");
        ListView shares = (ListView) open(MyShareActivity.class).findViewById(R.id.list_data);
        waitForCount(shares, 4);
        assertEquals("给山区孩子送冬衣活动总结", title(shares, 1));

        // seen again: the flags come from the backend, the points went up twice
        ArticleDetailActivity again = detail("102");
        assertEquals("已点赞", text(again, R.id.tv_praise));
        assertEquals("已收藏", text(again, R.id.tv_collect));
        click(again, R.id.tv_report);
        waitForToast("您已举报，客服正在处理");
        // Logging in again fetches the stored user, so the points shown are the backend's current
        // value after these actions.
        assertEquals("2", login("13800000004", "123456").points);
    }

    @Test
    public void deletingOwnCommentRemovesItFromTheArticle() throws Exception {
        loggedIn("13800000002", "123456");
        MyPostsActivity mine = open(MyPostsActivity.class);
        click(mine, R.id.rbtn_pagetwo);
        // The replies page is the second fragment once its tab is chosen.
        final ListView replies = (ListView) mine.getSupportFragmentManager().getFragments().get(1).getView()
                .findViewById(R.id.list_data);
        waitForCount(replies, 6);
        assertEquals("沙发！我报名参加。", title(replies, 3));
        // The first tap on clear puts the list into select mode, and the second deletes the ticked
        // rows, taking the list from 6 to 5 rows.
        click(mine, R.id.tv_clear);
        // The checkbox is ticked through a row view built by the adapter, since position 3 may not
        // be on screen.
        replies.getAdapter().getView(3, null, replies).findViewById(R.id.cb_check).performClick();
        click(mine, R.id.tv_clear);
        waitForCount(replies, 5);

        ArticleDetailActivity detail = detail("101");
        // The deleted comment "沙发！我报名参加。" took its two nested replies with it, so the post's count
        // falls from 5 to 2.
        assertEquals("2", text(detail, R.id.tv_comment_count));
        ListView comments = (ListView) detail.findViewById(R.id.list_data);
        assertEquals(2, comments.getCount());
        assertEquals("下次叫上我。", ((Comment) comments.getItemAtPosition(0)).content);
        assertEquals("上次活动的照片", ((Comment) comments.getItemAtPosition(1)).content);
    }

    @Test
    public void replyWithEmojiAndTwoPicturesShowsInTheComments() throws Exception {
        loggedIn("13800000004", "123456");
        ArticleDetailActivity detail = detail("102");
        click(detail, R.id.lay_comment);
        Intent request = started(detail, PublishCommentActivity.class);
        // A reply from the bottom bar carries tid "0", as this assertion checks.
        assertEquals("0", request.getStringExtra("tid"));
        final PublishCommentActivity reply = open(PublishCommentActivity.class, request);
        // Publishing with empty text is refused with a toast before any request is made.
        click(reply, R.id.tv_publish);
        waitForToast("请填写回复内容");

        type(reply, R.id.edt_content, "周末一起去");
        GridView emojis = (GridView) reply.findViewById(R.id.grid_emojs);
        // The first emoji is added to the text as a bracketed code, which shows up later in the
        // comment's content.
        emojis.performItemClick(null, 0, 0);
        click(reply, R.id.img_selectpic);
        // The picked pictures go back into the reply screen, which uploads them with the text on
        // publish.
        pickPictures(reply, "a3.png", "b1.png");
        click(reply, R.id.tv_publish);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return reply.isFinishing();
            }
        });
        // The reply screen finishes with result code 101 once the backend accepts the comment.
        assertEquals(101, shadowOf(reply).getResultCode());

        // The reply screen's result is handed to the detail as the system would deliver it, and
        // the detail then reloads its comments.
        shadowOf(detail).receiveResult(request, 101, null);
        final ListView comments = (ListView) detail.findViewById(R.id.list_data);
        // The new comment shows first, ahead of the post's existing one, with both pictures in its
        // grid.
        waitForCount(comments, 2);
        Comment mine = (Comment) comments.getItemAtPosition(0);
        assertEquals("周末一起去[1f600]", mine.content);
        assertEquals("大刘", mine.uname);
        assertEquals(2, mine.imglist.size());
        GridView images = (GridView) comments.getChildAt(0).findViewById(R.id.grid_comment_imgs);
        assertEquals(2, images.getAdapter().getCount());
        // A single reply raises the stored points to 1.
        assertEquals("1", login("13800000004", "123456").points);
    }

    /**
     * Builds an intent for the detail of the given post id. Unlike detail(), it does not wait for
     * the screen to load.
     */
    private static Intent detailOf(String id) {
        return new Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity.class).putExtra("id", id);
    }

    @Test
    public void commentPagesGoOnFromPageOneAfterComingBack() throws Exception {
        User me = loggedIn("13800000004", "123456");
        // With the post's three existing top-level comments, 14 new ones make 17, which is served
        // in pages of 8, 8 and 1.
        commentOnPost101(me, 14);
        // 17 comments: pages of 8, 8 and 1
        ActivityController<ArticleDetailActivity> screen = Robolectric.buildActivity(ArticleDetailActivity.class, detailOf("101")).setup();
        ListView comments = (ListView) screen.get().findViewById(R.id.list_data);
        PullToRefreshScrollView scroll = (PullToRefreshScrollView) screen.get().findViewById(R.id.scroll_data);
        waitForCount(comments, 8);
        pull(scroll, true);
        waitForCount(comments, 16);
        // away and back: page 1 anew, then pages 2 and 3 once each
        screen.pause().stop().restart().start().resume();
        waitForCount(comments, 8);
        pull(scroll, true);
        waitForCount(comments, 16);
        pull(scroll, true);
        waitForCount(comments, 17);
        // The last of the 17 rows is the oldest comment.
        assertEquals("沙发！我报名参加。", ((Comment) comments.getItemAtPosition(16)).content);
    }

    @Test
    public void aBodyImageThatCantBeHadShowsNothingOnce() throws Exception {
        User me = loggedIn("13800000004", "123456");
        // the post's body names a picture by a bare file name, which can't be fetched
        List<JSONObject> replies = new ArrayList<JSONObject>();
        // The body's img tag names a bare file, so the detail tries to fetch it and fails.
        collecting(new ArticleModel(RuntimeEnvironment.getApplication()), replies).publishArticle("bbs", "42", me.id,
                "看图", "<p>看图</p><img src=\"gone.png\"/>", new ArrayList<String>(), 0, false, "");
        waitForReplies(replies, 1);
        // The new post's id comes from the publish reply's datas object.
        ArticleDetailActivity detail = open(ArticleDetailActivity.class, detailOf(replies.get(0).getJSONObject("datas").getString("id")));
        final TextView text = (TextView) detail.findViewById(R.id.tv_content);
        waitForText((TextView) detail.findViewById(R.id.tv_title), "看图");
        CharSequence body = text.getText();
        assertTrue(body.toString().startsWith("看图"));
        // the failed download is not tried (and the body drawn) over and over
        letRealTimePass(1500);
        // The same object must still be the text, which shows the body was not set again after the
        // failed download.
        assertSame(body, text.getText());
    }

    @Test
    public void aDeletedPostOffersReloadAndRepliesToItSayWhyEachTime() throws Exception {
        User me = loggedIn("13800000004", "123456");
        // The reply screen is opened before post 106 is deleted, so its publish targets a post
        // that no longer exists.
        final PublishCommentActivity reply = open(PublishCommentActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                PublishCommentActivity.class).putExtra("pid", "106").putExtra("tid", "0").putExtra("type", "bbs").putExtra("floor", "1"));
        List<JSONObject> replies = new ArrayList<JSONObject>();
        // The deletion goes through the app's own model, and its reply is awaited before the
        // detail opens.
        collecting(new ArticleModel(RuntimeEnvironment.getApplication()), replies).delPosts(me.id, new ArrayList<String>(Arrays.asList("106")));
        waitForReplies(replies, 1);

        // the detail offers a reload; the buttons that act on the post wait for it
        final ArticleDetailActivity detail = open(ArticleDetailActivity.class, detailOf("106"));
        // The reload action shows when the post can't be loaded.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shown(detail, R.id.tv_action);
            }
        });
        // Each of these buttons needs the loaded post, so none of them starts a screen. The null
        // check on the next line proves it.
        for (int id : new int[]{R.id.img_share, R.id.img_avatar, R.id.lay_praise, R.id.lay_collect, R.id.tv_report, R.id.lay_comment}) {
            click(detail, id);
        }
        assertNull(shadowOf(detail).getNextStartedActivity());

        // the reply: the progress ends with the backend's answer, again on each publish
        type(reply, R.id.edt_content, "还在吗");
        click(reply, R.id.tv_publish);
        // The backend refuses the reply, and the progress dialog is dismissed with that answer.
        waitForToast("内容不存在");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        click(reply, R.id.img_selectpic);
        pickPictures(reply, "a3.png");
        for (int i = 0; i < 2; i++) {
            // Clearing the toasts makes each wait need a fresh toast. Otherwise the earlier
            // "内容不存在" toast would satisfy the wait at once.
            ShadowToast.reset();
            click(reply, R.id.tv_publish);
            waitForToast("内容不存在");
        }
        // nine pictures are refused before the upload
        click(reply, R.id.img_selectpic);
        // Together with the a3.png already picked, these eight make nine pictures.
        pickPictures(reply, "a1.png", "a2.png", "a4.png", "b1.png", "b2.png", "c1.png", "c2.png", "u1.png");
        click(reply, R.id.tv_publish);
        // The toast is read at once without waiting, since the limit is checked on the spot and no
        // dialog is left showing.
        assertEquals("图片不能大于8张", toastText());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
