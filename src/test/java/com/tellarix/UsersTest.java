/*
 * Covers the screens that list users, a user's page with their posts and replies, the subscribe
 * tab and the list of one's own subscriptions. Each test logs in first, then seeds data through
 * registerUsers or ArticleModel calls whose replies are collected and all awaited, so paging has
 * more than one page to show. Lists are checked by their row counts, which, as the positions read
 * show, include one row before the items and one after. They are also checked by the extras of the
 * intents that taps on rows start. Refresh after the last page is checked in three lists, each
 * time expecting the first page back and a working load-more.
 */
package com.tellarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.ListView;
import android.widget.TextView;

import com.tellarix.activity.AllUsersActivity;
import com.tellarix.activity.ArticleDetailActivity;
import com.tellarix.activity.MySubscribeActivity;
import com.tellarix.activity.ReplysOfUserActivity;
import com.tellarix.activity.SubscribeActivity;
import com.tellarix.model.ArticleModel;
import com.tellarix.protocol.Article;
import com.tellarix.protocol.UserSearched;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** The users' lists and pages, and subscriptions to users. */
public class UsersTest extends AppTestCase {

    /**
     * Builds an explicit intent for the given screen on the Robolectric application, so extras can
     * be added before it is opened.
     */
    private static Intent screen(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    /**
     * Opens the page of user uid with whitch set to 1 and returns only once the name label has
     * text, so callers can read the profile fields at once. Opening it afresh is also how later
     * checks see whether a subscribe change was kept beyond the current activity.
     */
    private static ReplysOfUserActivity userPage(String uid) throws Exception {
        final ReplysOfUserActivity page = open(ReplysOfUserActivity.class, screen(ReplysOfUserActivity.class)
                .putExtra("uid", uid).putExtra("whitch", 1));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((TextView) page.findViewById(R.id.tv_username)).getText().length() > 0;
            }
        });
        return page;
    }

    @Test
    public void allUsersListsVisitorsOrSearchResultsPaged() throws Exception {
        loggedIn("13800000001", "123456");
        // An empty key together with id 101 gives the visitors list titled 最近浏览人; with a non-empty
        // key the same screen lists matching users under 相关用户.
        AllUsersActivity visitors = open(AllUsersActivity.class, screen(AllUsersActivity.class).putExtra("key", "").putExtra("id", "101"));
        assertEquals("最近浏览人", text(visitors, R.id.topview_title));
        ListView list = (ListView) visitors.findViewById(R.id.list_data);
        waitForCount(list, 4);
        assertEquals("阿芳", ((UserSearched) list.getItemAtPosition(1)).uname);
        assertEquals("小李", ((UserSearched) list.getItemAtPosition(2)).uname);
        // Position 2 holds 小李, so the user page it starts must carry uid 2.
        list.performItemClick(null, 2, 2);
        assertEquals("2", started(visitors, ReplysOfUserActivity.class).getStringExtra("uid"));

        // Eleven matching users fill more than a page: 12 rows are a first page of ten, and the 13
        // rows after load-more put the eleventh user at position 11.
        registerUsers("骑手", 11);
        AllUsersActivity found = open(AllUsersActivity.class, screen(AllUsersActivity.class).putExtra("key", "骑手"));
        assertEquals("相关用户", text(found, R.id.topview_title));
        list = (ListView) found.findViewById(R.id.list_data);
        waitForCount(list, 12);
        loadMore(list);
        waitForCount(list, 13);
        assertTrue(((UserSearched) list.getItemAtPosition(11)).username.startsWith("骑手"));
        // after the last page a refresh starts over, and the next page loads again
        row(list, 0);
        pull(list, false);
        waitForCount(list, 12);
        loadMore(list);
        waitForCount(list, 13);

        // A key matching nobody shows the 没有数据 tip instead of rows.
        AllUsersActivity none = open(AllUsersActivity.class, screen(AllUsersActivity.class).putExtra("key", "无此用户"));
        waitForText((TextView) none.findViewById(R.id.tv_tips), "没有数据");
    }

    @Test
    public void userPageShowsProfileAndPagedRepliesAndSubscribes() throws Exception {
        loggedIn("13800000004", "123456");
        List<JSONObject> replies = new ArrayList<JSONObject>();
        ArticleModel model = collecting(new ArticleModel(RuntimeEnvironment.getApplication()), replies);
        // Nine replies are posted through ArticleModel and all nine awaited before the page opens,
        // so the page's list needs a second page.
        for (int i = 1; i <= 9; i++) {
            model.commentspostInfo("bbs", "113", "2", "0", "回复" + i, new ArrayList<String>(), "1");
        }
        waitForReplies(replies, 9);

        ReplysOfUserActivity page = userPage("2");
        assertEquals("用户信息", text(page, R.id.topview_title));
        assertEquals("名字: 小李", text(page, R.id.tv_username));
        assertEquals("等级: 青铜", text(page, R.id.tv_level));
        assertEquals("V1", text(page, R.id.tv_level_icon));
        assertEquals("注册时间: 2017-03-02", text(page, R.id.tv_registertime));
        ListView list = (ListView) page.findViewById(R.id.list_data);
        // 13 rows are a first page of eleven entries, and 15 rows add two more; the entry at
        // position 13, when tapped, starts ArticleDetailActivity with id 101.
        waitForCount(list, 13);
        loadMore(list);
        waitForCount(list, 15);
        assertEquals("沙发！我报名参加。", ((Article) list.getItemAtPosition(13)).title);
        list.performItemClick(null, 13, 13);
        assertEquals("101", started(page, ArticleDetailActivity.class).getStringExtra("id"));

        assertEquals("订阅", text(page, R.id.tv_subscribe));
        click(page, R.id.lay_subscribe);
        // The label is awaited rather than read at once, and a newly opened page for user 2 must
        // show the same state.
        waitForText((TextView) page.findViewById(R.id.tv_subscribe), "已订阅");
        assertEquals("已订阅", text(userPage("2"), R.id.tv_subscribe));
        // a second tap unsubscribes
        click(page, R.id.lay_subscribe);
        waitForText((TextView) page.findViewById(R.id.tv_subscribe), "订阅");
        assertEquals("已取消订阅", toastText());
        assertEquals("订阅", text(userPage("2"), R.id.tv_subscribe));
        // On user 4's page the subscribe control is not shown at all.
        assertFalse(shown(userPage("4"), R.id.lay_subscribe));
    }

    @Test
    public void subscribeTabShowsFollowedPostsNewsAndComments() throws Exception {
        loggedIn("13800000001", "123456");
        SubscribeActivity tab = open(SubscribeActivity.class);
        // Each fragment's whitch argument, 0 to 2, is used as its slot, so the pages are indexed
        // by that argument and not by the order the fragment manager returns.
        ListView[] pages = new ListView[3];
        for (Fragment f : tab.getSupportFragmentManager().getFragments()) {
            pages[f.getArguments().getInt("whitch")] = (ListView) f.getView().findViewById(R.id.list_data);
        }
        waitForCount(pages[0], 6);
        assertEquals("本市地铁三号线开通", ((Article) pages[0].getItemAtPosition(1)).title);
        assertEquals("小李", ((Article) pages[0].getItemAtPosition(4)).uname);
        waitForCount(pages[1], 12);
        assertEquals("大家周末都去哪儿玩", ((Article) pages[1].getItemAtPosition(1)).title);
        loadMore(pages[1]);
        // Going from 12 rows to 17 means the second page of this tab adds five entries.
        waitForCount(pages[1], 17);
        // past the last page, a pull-down from the top brings page 1 back and load-more pages again
        row(pages[1], 0);
        pull(pages[1], false);
        waitForCount(pages[1], 12);
        loadMore(pages[1]);
        waitForCount(pages[1], 17);
        waitForCount(pages[2], 11);
        assertEquals("已报名，期待！", ((Article) pages[2].getItemAtPosition(1)).title);
        click(tab, R.id.lay_pagethree);
        // Tapping the third header moves the shown bottom marker from page one to page three.
        assertTrue(shown(tab, R.id.tv_pagethree_bottom));
        assertFalse(shown(tab, R.id.tv_pageone_bottom));
        pages[2].performItemClick(null, 1, 1);
        assertEquals("401", started(tab, ArticleDetailActivity.class).getStringExtra("id"));

        // someone who follows nobody sees the empty page
        loggedIn("13800000003", "654321");
        SubscribeActivity empty = open(SubscribeActivity.class);
        // Only the first fragment's tip is checked for the user with no subscriptions.
        waitForText((TextView) empty.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.tv_tips), "没有数据");
    }

    @Test
    public void mySubscriptionsArePagedAndOneIsUnsubscribed() throws Exception {
        loggedIn("13800000001", "123456");
        List<JSONObject> replies = new ArrayList<JSONObject>();
        ArticleModel model = collecting(new ArticleModel(RuntimeEnvironment.getApplication()), replies);
        // subscribepostInfo is called once for each of the eleven newly registered ids, and every
        // reply is awaited before the list opens.
        for (String id : registerUsers("骑手", 11)) {
            model.subscribepostInfo("1", id);
        }
        waitForReplies(replies, 11);

        MySubscribeActivity mine = open(MySubscribeActivity.class);
        ListView list = (ListView) mine.findViewById(R.id.list_data);
        // 12 rows are a first page of ten; the finished marker stays hidden until load-more brings
        // the total to twelve entries (14 rows), with 小李 last at position 12.
        waitForCount(list, 12);
        assertFalse(shown(mine, R.id.tv_finished));
        loadMore(list);
        waitForCount(list, 14);
        assertTrue(shown(mine, R.id.tv_finished));
        assertEquals("小李", ((Article) list.getItemAtPosition(12)).uname);

        // The unsubscribe button is clicked on a row view built from the adapter, then confirmed
        // through the dialog's yes button; the entry is dropped, leaving 13 rows.
        list.getAdapter().getView(12, null, list).findViewById(R.id.tv_subscribe).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        waitForToast("已取消订阅");
        assertEquals(13, list.getCount());
        // a refresh after the last page lets the next page load again
        pull(list, false);
        // After the refresh, 12 rows again hold a first page of ten, and the second page now
        // brings only one entry (13 rows).
        waitForCount(list, 12);
        loadMore(list);
        waitForCount(list, 13);
        // A freshly opened page for user 2 shows the subscribe label again, so the unsubscribe was
        // kept.
        assertEquals("订阅", text(userPage("2"), R.id.tv_subscribe));
    }
}
