/*
 * Covers the profile's own lists: posts and replies in a two-page pager, collections, view
 * history, shares and picture shows. Each test logs in and may first create data through an
 * ArticleModel whose replies are collected and awaited. It then opens the screen, waits for rows
 * by counting Article items, and exercises delete mode, swipe delete, clear-all with confirm,
 * refresh and load-more. Several checks rebind a ticked or swiped cell to another item to prove
 * that reused cells show the state of their new item. The helpers titles() and waitForRows() are
 * package-visible and ignore header and footer views.
 */
package com.tellarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.tellarix.activity.ActivityDetailActivity;
import com.tellarix.activity.ArticleDetailActivity;
import com.tellarix.activity.LatestViewActivity;
import com.tellarix.activity.MyCollectionsActivity;
import com.tellarix.activity.MyPostsActivity;
import com.tellarix.activity.MyShareActivity;
import com.tellarix.activity.MyShowActivity;
import com.tellarix.fragment.PostFragment;
import com.tellarix.model.ArticleModel;
import com.tellarix.protocol.Article;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/** The profile's own lists: posts and replies, collections, history, shares and shows. */
public class MyListsTest extends AppTestCase {

    @Test
    public void myPostsAndRepliesListAndDeleteTickedRows() throws Exception {
        login("13800000001", "123456");
        // a closed screen's pages stop listening for its delete messages
        ActivityController<MyPostsActivity> left = Robolectric.buildActivity(MyPostsActivity.class).setup();
        // The fragment list is copied before destroy, which may change the manager's own list.
        List<Fragment> pages = new ArrayList<Fragment>(left.get().getSupportFragmentManager().getFragments());
        left.pause().stop().destroy();
        for (Fragment f : pages) {
            // Only PostFragment instances are required to unregister; other fragments pass
            // whatever their state.
            assertFalse(f instanceof PostFragment && EventBus.getDefault().isRegistered(f));
        }
        MyPostsActivity screen = open(MyPostsActivity.class);
        final ListView posts = page(screen, 0);
        final ListView replies = page(screen, 1);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return titles(posts).size() == 4 && titles(replies).size() == 2;
            }
        });
        // Four posts and two replies, newest first.
        assertEquals(Arrays.asList("义卖所得全部捐出", "植树节一起种树", "敬老院陪老人过节", "周末公园义务清扫，欢迎报名"), titles(posts));
        assertEquals(Arrays.asList("顶一个！", "欢迎，记得带手套。"), titles(replies));

        // delete mode on the posts page: tick two rows, confirm
        click(screen, R.id.tv_clear);
        // The first tap enters delete mode and relabels the button from 删除 to 确定; the second tap
        // sends the deletion.
        assertEquals("确定", text(screen, R.id.tv_clear));
        View ticked = row(posts, 1);
        ticked.findViewById(R.id.cb_check).performClick();
        // the ticked row's cell, reused for an unticked post, shows it unticked
        assertFalse(((CheckBox) posts.getAdapter().getView(2, ticked, posts).findViewById(R.id.cb_check)).isChecked());
        // Ticking positions 1 and 3 deletes 义卖所得全部捐出 and 敬老院陪老人过节, leaving two posts.
        row(posts, 3).findViewById(R.id.cb_check).performClick();
        click(screen, R.id.tv_clear);
        waitForRows(posts, 2);
        assertEquals(Arrays.asList("植树节一起种树", "周末公园义务清扫，欢迎报名"), titles(posts));
        assertEquals("删除", text(screen, R.id.tv_clear));

        // a post made meanwhile shows after a pull-down refresh
        List<JSONObject> sent = new ArrayList<JSONObject>();
        collecting(new ArticleModel(RuntimeEnvironment.getApplication()), sent)
                .publishArticle("bbs", "5", "1", "周日跳蚤市场", "旧物交换", new ArrayList<String>(), 1, false, "");
        waitForReplies(sent, 1);
        // The post published through the model is seen only after a pull-down refresh, when it
        // becomes the first of three.
        pull(posts, false);
        waitForRows(posts, 3);
        assertEquals("周日跳蚤市场", titles(posts).get(0));

        // the replies page: delete both, the page is then empty
        click(screen, R.id.rbtn_pagetwo);
        click(screen, R.id.tv_clear);
        row(replies, 1).findViewById(R.id.cb_check).performClick();
        row(replies, 2).findViewById(R.id.cb_check).performClick();
        click(screen, R.id.tv_clear);
        // The no-data tip belongs to the replies page's own layout, the list's parent, not to the
        // activity.
        waitForText((TextView) ((View) replies.getParent()).findViewById(R.id.tv_tips), "没有数据");

        // a pull-down on the empty page ends with the backend's "暂无数据" reply
        pull(replies, false);
        // The pull-to-refresh header is the list's first child, two ViewGroup levels deep. Its
        // label shows the refreshing text until the empty reply arrives, then returns to the pull
        // prompt.
        TextView header = (TextView) ((ViewGroup) ((ViewGroup) replies.getChildAt(0)).getChildAt(0)).getChildAt(0);
        assertEquals("正在刷新...", header.getText().toString());
        waitForText(header, "下拉刷新");
    }

    private static ListView page(final MyPostsActivity screen, final int position) throws Exception {
        // The pager registers each page's fragment under this tag, android:switcher:<pager
        // id>:<position>.
        final String tag = "android:switcher:" + R.id.pager + ":" + position;
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Fragment f = screen.getSupportFragmentManager().findFragmentByTag(tag);
                // Both the fragment and its view must exist before its list can be looked up.
                return f != null && f.getView() != null;
            }
        });
        return (ListView) screen.getSupportFragmentManager().findFragmentByTag(tag).getView().findViewById(R.id.list_data);
    }

    @Test
    public void myCollectionsPageOpenSwipeDeleteAndClear() throws Exception {
        login("13800000001", "123456");
        // the user collects the event 401 and ten posts (the seed holds post 102 and notice 301)
        List<JSONObject> replies = new ArrayList<JSONObject>();
        ArticleModel model = collecting(new ArticleModel(RuntimeEnvironment.getApplication()), replies);
        // One event (401) and ten posts (ids 103 to 112) are collected. The reply count is
        // cumulative, so the i-th post waits for i + 1 replies. With the two collections already
        // held, 13 exist in all.
        model.collectionpostArticleInfo("401", "1");
        waitForReplies(replies, 1);
        for (int i = 1; i < 11; i++) {
            model.collectionpostInfo(String.valueOf(102 + i), "1");
            waitForReplies(replies, i + 1);
        }
        // a swipe deletes one row on the backend; the same row, reused, then deletes the next
        MyCollectionsActivity first = open(MyCollectionsActivity.class);
        final ListView firstList = (ListView) first.findViewById(R.id.list_data);
        waitForRows(firstList, 10);
        assertEquals("义卖所得全部捐出", titles(firstList).get(0));
        // Position 1 is the first row, since the header sits at 0.
        View row = row(firstList, 1);
        ((SwipeLayout) row.findViewById(R.id.swipe)).open(false);
        row.findViewById(R.id.tv_delete).performClick();
        waitForRows(firstList, 9);
        assertEquals("帮助留守老人理发", titles(firstList).get(0));
        // After the first delete, the same cell shows the next collection; its delete button must
        // remove that one.
        row(firstList, 1).findViewById(R.id.tv_delete).performClick();
        waitForRows(firstList, 8);
        assertEquals("环保袋换塑料袋", titles(firstList).get(0));

        // opened again: two pages, each kind opening in its own detail screen
        final MyCollectionsActivity screen = open(MyCollectionsActivity.class);
        final ListView list = (ListView) screen.findViewById(R.id.list_data);
        // 13 − 2 = 11 collections remain: the first page shows ten and loadMore() brings the
        // eleventh.
        waitForRows(list, 10);
        assertEquals("环保袋换塑料袋", titles(list).get(0));
        loadMore(list);
        waitForRows(list, 11);
        assertEquals(Arrays.asList("春季徒步大会", "关于清明节放假的通知", "给山区孩子送冬衣活动总结"), titles(list).subList(8, 11));
        // Positions 9 to 11 are the last three rows. The event and the notice open
        // ActivityDetailActivity, while the post opens ArticleDetailActivity.
        assertDetail(screen, list, 9, ActivityDetailActivity.class, "春季徒步大会");
        assertDetail(screen, list, 10, ActivityDetailActivity.class, "关于清明节放假的通知");
        assertDetail(screen, list, 11, ArticleDetailActivity.class, "给山区孩子送冬衣活动总结");
        // the notice, bound to a cell reused from a post, opens no user from its icon
        shadowOf(screen).clearNextStartedActivities();
        // Binds position 10, the notice, into the cell taken from position 11, a post; the
        // notice's avatar must start nothing.
        list.getAdapter().getView(10, row(list, 11), list).findViewById(R.id.img_avatar).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());

        // clear all, after its confirm; a refresh then finds nothing
        click(screen, R.id.tv_clear);
        confirm();
        waitForRows(list, 0);
        pull(list, false);
        waitForText((TextView) screen.findViewById(R.id.tv_tips), "没有数据");
        assertTrue(shown(screen, R.id.lay_nodata));
    }

    @Test
    public void historyNewestFirstReopensAndClears() throws Exception {
        login("13800000001", "123456");
        // Each view() opens a detail and waits for its title, which records it in the history with
        // the later view first.
        view("104", "敬老院陪老人过节");
        view("102", "给山区孩子送冬衣活动总结");
        LatestViewActivity screen = open(LatestViewActivity.class);
        final ListView list = (ListView) screen.findViewById(R.id.list_data);
        waitForRows(list, 3);
        assertEquals(Arrays.asList("给山区孩子送冬衣活动总结", "敬老院陪老人过节", "献血车本周到社区"), titles(list));
        assertDetail(screen, list, 3, ArticleDetailActivity.class, "献血车本周到社区");

        // clear-all: cancelled first, then confirmed
        click(screen, R.id.tv_clear);
        // Cancelling with the "no" button must leave the history intact; only the second,
        // confirmed clear empties it.
        ShadowDialog.getLatestDialog().findViewById(R.id.no).performClick();
        click(screen, R.id.tv_clear);
        confirm();
        waitForText((TextView) screen.findViewById(R.id.tv_tips), "没有数据");
        assertTrue(titles(list).isEmpty());
    }

    /** Opens the post in its detail screen, as a list row does, and waits until it shows. */
    private static ArticleDetailActivity view(String id, String title) throws Exception {
        // The detail screen reads only the "id" extra to know which post to load.
        ArticleDetailActivity detail = open(ArticleDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity.class).putExtra("id", id));
        waitForText((TextView) detail.findViewById(R.id.tv_title), title);
        return detail;
    }

    @Test
    public void mySharesListWhatWasSharedWithImages() throws Exception {
        login("13800000001", "123456");
        for (String[] post : new String[][]{{"104", "敬老院陪老人过节"}, {"108", "植树节一起种树"}}) {
            ArticleDetailActivity detail = view(post[0], post[1]);
            click(detail, R.id.img_share);
            // Item 0 of the share dialog shares the post and reports 分享成功 in a toast.
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
            assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        }
        MyShareActivity screen = open(MyShareActivity.class);
        final ListView list = (ListView) screen.findViewById(R.id.list_data);
        // Two new shares plus one already held, newest first.
        waitForRows(list, 3);
        assertEquals(Arrays.asList("植树节一起种树", "敬老院陪老人过节", "周末公园义务清扫，欢迎报名"), titles(list));
        waitForImage((ImageView) row(list, 1).findViewById(R.id.img_avatar));
        assertDetail(screen, list, 2, ArticleDetailActivity.class, "敬老院陪老人过节");

        // nine shares more make two pages: after a refresh the next page loads again
        List<JSONObject> replies = new ArrayList<JSONObject>();
        ArticleModel model = collecting(new ArticleModel(RuntimeEnvironment.getApplication()), replies);
        // Nine shares of posts 103 to 111 raise the total to 12. After a refresh the first page
        // shows ten, and the next page adds the last two.
        for (int i = 0; i < 9; i++) {
            model.sharepostInfo(String.valueOf(103 + i), "1");
        }
        waitForReplies(replies, 9);
        pull(list, false);
        waitForRows(list, 10);
        loadMore(list);
        waitForRows(list, 12);
    }

    @Test
    public void myShowsListPicturePostsAndDeleteTicked() throws Exception {
        login("13800000001", "123456");
        final MyShowActivity screen = open(MyShowActivity.class);
        final ListView list = (ListView) screen.findViewById(R.id.list_data);
        waitForRows(list, 2);
        assertEquals(Arrays.asList("自己做的蛋糕", "阳台上的花开了"), titles(list));
        assertTrue(shown(screen, R.id.tv_finished));
        waitForImage((ImageView) row(list, 0).findViewById(R.id.img));

        // confirming with nothing ticked sends nothing and leaves delete mode
        click(screen, R.id.tv_clear);
        assertEquals("确定", text(screen, R.id.tv_clear));
        click(screen, R.id.tv_clear);
        assertEquals("删除", text(screen, R.id.tv_clear));
        assertFalse(row(list, 0).findViewById(R.id.cb_check).isShown());
        assertEquals(2, titles(list).size());

        click(screen, R.id.tv_clear);
        View ticked = row(list, 0);
        ticked.findViewById(R.id.cb_check).performClick();
        // The ticked cell rebound to position 1 must show that unticked item unticked.
        assertFalse(((CheckBox) list.getAdapter().getView(1, ticked, list).findViewById(R.id.cb_check)).isChecked());
        click(screen, R.id.tv_clear);
        waitForRows(list, 1);
        assertEquals("阳台上的花开了", titles(list).get(0));
    }

    /** Waits until the image view shows a picture loaded from the backend (not a placeholder). */
    private static void waitForImage(final ImageView view) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Robolectric reports −1 for drawables not created from a resource, which excludes
                // the placeholder drawables.
                return view.getDrawable() != null && shadowOf(view.getDrawable()).getCreatedFromResId() == -1;
            }
        });
    }

    private static void assertDetail(Activity from, ListView list, int position, Class<? extends Activity> cls, String title)
            throws Exception {
        // Rows are clicked through the list so its item-click listener picks the detail screen;
        // openNext() then opens what it started.
        list.performItemClick(row(list, position), position, position);
        final Activity detail = openNext(from, cls);
        waitForText((TextView) detail.findViewById(R.id.tv_title), title);
    }

    static void waitForRows(final ListView list, final int n) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Only Article rows are counted, so header and footer views never affect n.
                return titles(list).size() == n;
            }
        });
    }

    /** The titles of the list's rows (header and footers left out). */
    static List<String> titles(ListView list) {
        // Collects Article titles in list order; list positions count the header, while indexes
        // into this result do not.
        List<String> out = new ArrayList<String>();
        for (int i = 0; i < list.getCount(); i++) {
            if (list.getItemAtPosition(i) instanceof Article) {
                out.add(((Article) list.getItemAtPosition(i)).title);
            }
        }
        return out;
    }
}
