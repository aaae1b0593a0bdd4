/*
 * Exercises the community screens end to end under Robolectric. Each test logs in through the base
 * class, opens activities, and clicks and types into their views. It then polls until asynchronous
 * replies fill the lists, and asserts on titles, counts and the intents that were started. When a
 * child screen must hand a result back, the test replays it by hand with receiveResult. Tabbed
 * screens hold several fragments, and the tests pick the right one by its "whitch" argument. Some
 * tests seed data through an ArticleModel whose JSON replies are collected into a list, and they
 * wait for one reply per call before opening the screen that shows that data.
 */
package com.tellarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.tellarix.activity.ArticleDetailActivity;
import com.tellarix.activity.ArticleListActivity;
import com.tellarix.activity.CommunityActivity;
import com.tellarix.activity.LoginActivity;
import com.tellarix.activity.MainTabActivity;
import com.tellarix.activity.MyPostsActivity;
import com.tellarix.activity.PublishCommunityActivity;
import com.tellarix.activity.TopicSelectActivity;
import com.tellarix.fragment.ArticleListFragment;
import com.tellarix.fragment.MainTabFragment;
import com.tellarix.model.ArticleModel;
import com.tellarix.protocol.Article;
import com.tellarix.protocol.Category;
import com.tellarix.protocol.User;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.List;

/** The community tab (categories, viewing history), publishing a post and the share board's three orders. */
public class CommunityTest extends AppTestCase {

    /**
     * The fragment's view must already be created, otherwise getView returns null and this throws
     * a NullPointerException.
     */
    private static ListView list(Fragment f, int id) {
        return (ListView) f.getView().findViewById(id);
    }

    /**
     * The position is the adapter position as the ListView counts it, so any header views shift
     * which item it reaches.
     */
    private static String title(ListView list, int position) {
        return ((Article) list.getItemAtPosition(position)).title;
    }

    /**
     * getChildAt counts only the visible children, not adapter positions, so this matches the
     * adapter index only while the list is scrolled to its top.
     */
    private static ImageView avatar(ListView list, int position) {
        return (ImageView) list.getChildAt(position).findViewById(R.id.img_avatar);
    }

    @Test
    public void publishPostWithTopicAndPicturesListsItInItsSectionAndMyPosts() throws Exception {
        // Publishing needs a session. The three empty-field taps below show that each tap reports
        // only the first missing field, in the order title, content, then module.
        loggedIn("13800000003", "654321");
        CommunityActivity community = open(CommunityActivity.class);
        click(community, R.id.img_publish);
        final PublishCommunityActivity publish = openNext(community, PublishCommunityActivity.class);
        assertEquals("创建新帖", text(publish, R.id.topview_title));
        click(publish, R.id.tv_publish);
        waitForToast("请填写标题");
        type(publish, R.id.edt_title, "周末骑行");
        click(publish, R.id.tv_publish);
        waitForToast("请填写内容");
        type(publish, R.id.edt_content, "沿河骑行二十公里");
        click(publish, R.id.tv_publish);
        waitForToast("请选择帖子模块");

        // the topics come from the backend; the chosen one goes back to the publish screen
        click(publish, R.id.lay_select_topic);
        // The intent the publish screen launched is kept and reused as the request, so the
        // replayed result below matches what publish asked for.
        Intent request = started(publish, TopicSelectActivity.class);
        TopicSelectActivity topics = open(TopicSelectActivity.class, request);
        final GridView grid = (GridView) topics.findViewById(R.id.list_data);
        // The adapter stays null until the backend's topic list arrives, so the count check is
        // guarded by the null test.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return grid.getAdapter() != null && grid.getCount() == 12;
            }
        });
        assertEquals("闲拉呱", ((Category) grid.getItemAtPosition(4)).title);
        grid.performItemClick(null, 4, 4);
        // The topic screen was built separately with open, so its result is replayed into publish
        // by hand; without this, tv_category would never change.
        shadowOf(publish).receiveResult(request, shadowOf(topics).getResultCode(), shadowOf(topics).getResultIntent());
        assertEquals("闲拉呱", text(publish, R.id.tv_category));

        click(publish, R.id.img_selectpic);
        pickPictures(publish, "a1.png", "c1.png");
        click(publish, R.id.tv_publish);
        // The screen finishes only after a publish succeeds, so this wait also waits for the
        // backend to accept the post.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return publish.isFinishing();
            }
        });

        ArticleListActivity section = open(ArticleListActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ArticleListActivity.class).putExtra("id", "42").putExtra("title", "闲拉呱"));
        // ArticleListActivity holds several ArticleListFragment pages, and the one whose "whitch"
        // argument is 0 is taken as the full list. If no fragment matches, all stays null and the
        // wait below fails.
        ListView all = null;
        for (Fragment f : section.getSupportFragmentManager().getFragments()) {
            if (f instanceof ArticleListFragment && f.getArguments().getInt("whitch") == 0) {
                all = list(f, R.id.list_data);
            }
        }
        // The new post is expected at position 0, carrying both pictures that were picked.
        waitForCount(all, 2);
        assertEquals("周末骑行", title(all, 0));
        assertEquals(2, ((Article) all.getItemAtPosition(0)).imglist.size());
        MyPostsActivity mine = open(MyPostsActivity.class);
        // This assumes the first fragment in the manager is the one holding the posts list.
        final ListView posts = (ListView) mine.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.list_data);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return posts.getCount() > 3;
            }
        });
        assertEquals("周末骑行", title(posts, 1));
    }

    @Test
    public void communityListsCategoriesAndTheViewingHistory() throws Exception {
        // As a guest, the publish button starts the login screen instead of the publish screen.
        CommunityActivity guest = open(CommunityActivity.class);
        click(guest, R.id.img_publish);
        started(guest, LoginActivity.class);

        loggedIn("13800000001", "123456");
        // Opening this detail while logged in is what puts article 113 into the viewing history
        // that the second page checks later.
        final ArticleDetailActivity viewed = open(ArticleDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity.class).putExtra("id", "113"));
        waitForText((TextView) viewed.findViewById(R.id.tv_title), "本市地铁三号线开通");
        CommunityActivity community = open(CommunityActivity.class);
        final ListView categories = (ListView) community.findViewById(R.id.xlist_currentorders);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return categories.getAdapter() != null && categories.getAdapter().getCount() >= 12;
            }
        });
        // The item at position 1 is checked as the first category; its infonum arrives as an int.
        Category first = (Category) categories.getItemAtPosition(1);
        assertEquals("义行天下", first.title);
        assertEquals("义卖所得全部捐出", first.infotitle);
        assertEquals(12, first.infonum);
        // Clicking a category row starts the section list with that category's id and title as
        // string extras.
        categories.performItemClick(null, 2, 2);
        Intent section = started(community, ArticleListActivity.class);
        assertEquals("6", section.getStringExtra("id"));
        assertEquals("微时讯", section.getStringExtra("title"));

        // the second page: what this user viewed, newest first
        click(community, R.id.lay_pagetwo);
        assertTrue(shown(community, R.id.cb_community_two));
        final ListView history = (ListView) community.findViewById(R.id.list_data);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return history.getAdapter() != null && history.getCount() >= 4;
            }
        });
        // Newest first: 113, viewed in this test, sits above the history that was already there.
        assertEquals("本市地铁三号线开通", title(history, 1));
        assertEquals("献血车本周到社区", title(history, 2));
        history.performItemClick(null, 2, 2);
        assertEquals("103", started(community, ArticleDetailActivity.class).getStringExtra("id"));
        // Now that the user is logged in, the same button goes straight to the publish screen
        // instead of login.
        click(community, R.id.img_publish);
        started(community, PublishCommunityActivity.class);

        // posts viewed meanwhile show after a pull-down; past ten, a load-more brings the rest
        List<JSONObject> views = new ArrayList<JSONObject>();
        // The collecting wrapper adds each reply's JSON to views, which is how the wait below
        // counts the eleven calls to 101–111.
        ArticleModel model = collecting(new ArticleModel(RuntimeEnvironment.getApplication()), views);
        for (int id = 101; id <= 111; id++) {
            model.getArticleInfo(String.valueOf(id), "1", "bbs");
        }
        // All eleven replies must arrive before the pull, or the refresh could run ahead of the
        // new views.
        waitForReplies(views, 11);
        // The false argument is a pull-down refresh. The list reaches twelve rows once it is
        // refreshed, and the load-more then adds the rest for fourteen.
        pull(history, false);
        waitForCount(history, 12);
        loadMore(history);
        waitForCount(history, 14);
    }

    @Test
    public void shareBoardPagesInThreeOrders() throws Exception {
        // The returned User supplies the author id for the seeded shares.
        User me = loggedIn("13800000001", "123456");
        List<JSONObject> replies = new ArrayList<JSONObject>();
        ArticleModel model = collecting(new ArticleModel(RuntimeEnvironment.getApplication()), replies);
        // Each publish waits for its own reply before the next one starts, so the creation order
        // is fixed and share 17, by user "4", is the newest.
        for (int i = 1; i <= 17; i++) {
            // the newest is 大刘's, who has no avatar
            model.publishArticle("share", "", i < 17 ? me.id : "4", "晒图" + i, "内容" + i,
                    new ArrayList<String>(Arrays.asList("2017/03/a1.png")), 0, false, "");
            waitForReplies(replies, i);
        }
        MainTabActivity board = open(MainTabActivity.class);
        assertEquals("随便晒", text(board, R.id.topview_title));
        // Pages are stored by their "whitch" argument 0 to 2; any other value would throw
        // ArrayIndexOutOfBoundsException.
        MainTabFragment[] pages = new MainTabFragment[3];
        for (Fragment f : board.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainTabFragment) {
                pages[f.getArguments().getInt("whitch")] = (MainTabFragment) f;
            }
        }
        // hits: 201 (88), 203 (75); support: 203 (16), 201 (12)
        waitForCount(list(pages[1], R.id.list_data_left), 10);
        assertEquals("晒晒我的新发型", title(list(pages[1], R.id.list_data_left), 0));
        assertEquals("雨后的彩虹", title(list(pages[1], R.id.list_data_right), 0));
        waitForCount(list(pages[2], R.id.list_data_left), 10);
        assertEquals("雨后的彩虹", title(list(pages[2], R.id.list_data_left), 0));

        // newest first, 20 a page: a pull-up brings the 21st, a pull-down page 1 again
        ListView left = list(pages[0], R.id.list_data_left);
        waitForCount(left, 10);
        assertEquals(10, list(pages[0], R.id.list_data_right).getCount());
        // 大刘 has no avatar: his cell keeps the default icon, loading none for another share
        waitFor(() -> shadowOf(avatar(left, 1).getDrawable()).getCreatedFromResId() == -1);
        assertEquals(R.drawable.default_user_icon, shadowOf(avatar(left, 0).getDrawable()).getCreatedFromResId());
        PullToRefreshScrollView scroll = (PullToRefreshScrollView) pages[0].getView().findViewById(R.id.scroll_data);
        // The true argument is a pull-up, which fetches the next page. Its single share lands as
        // the eleventh row of the left column.
        pull(scroll, true);
        waitForCount(left, 11);
        assertEquals("晒晒我的新发型", title(left, 10));
        // A pull-down reloads page 1 and drops the appended row, so the left column is back to
        // ten.
        pull(scroll, false);
        waitForCount(left, 10);

        // A share cell opens the detail with the item's id, type "share" and whitch 1, and the
        // publish button passes the same whitch.
        left.performItemClick(null, 0, 0);
        Intent open = started(board, ArticleDetailActivity.class);
        assertEquals(((Article) left.getItemAtPosition(0)).id, open.getStringExtra("id"));
        assertEquals("share", open.getStringExtra("type"));
        assertEquals(1, open.getIntExtra("whitch", 0));
        click(board, R.id.img_publish);
        assertEquals(1, started(board, PublishCommunityActivity.class).getIntExtra("whitch", 0));
    }
}
