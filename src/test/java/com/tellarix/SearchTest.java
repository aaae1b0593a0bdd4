/*
 * Exercises the search screen through the flows a user sees: an empty query, the combined category
 * with its user strip and paged post list, the post-only and user-only categories, and a search
 * that finds nothing. Posts and users for the paging checks are created up front, and every
 * publish reply is awaited before the screen opens. The second test covers the keyword history the
 * screen keeps between openings. Entries are listed newest first, and one can be deleted or tapped
 * to search again. The clear button, after its confirm dialog, empties the history for later
 * openings too.
 */
package com.tellarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tellarix.activity.AllUsersActivity;
import com.tellarix.activity.ArticleDetailActivity;
import com.tellarix.activity.ReplysOfUserActivity;
import com.tellarix.activity.SearchActivity;
import com.tellarix.model.ArticleModel;
import com.tellarix.protocol.Article;
import com.tellarix.protocol.SearchHistory;
import com.tellarix.protocol.User;
import com.tellarix.protocol.UserSearched;

import it.sephiroth.android.library.widget.HListView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Search over users and posts in its three categories, paging, results, and the local history. */
public class SearchTest extends AppTestCase {

    /**
     * Picks a category the way a user does: the keyword goes in first, then the category button
     * opens a popup, taken as the application's latest one, and a click on the chosen item there
     * starts the search.
     */
    private static void searchIn(SearchActivity search, int category, String keyword) {
        type(search, R.id.edt_content, keyword);
        click(search, R.id.tv_cat);
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(category).performClick();
    }

    @Test
    public void searchFindsUsersAndPostsPagedAndOpensThem() throws Exception {
        User me = loggedIn("13800000001", "123456");
        // Six users named 骑行者 are one more than the user strip shows, which is what brings up the
        // "more" link checked below.
        registerUsers("骑行者", 6);
        List<JSONObject> replies = new ArrayList<JSONObject>();
        ArticleModel model = collecting(new ArticleModel(RuntimeEnvironment.getApplication()), replies);
        for (int i = 1; i <= 11; i++) {
            model.publishArticle("bbs", "44", me.id, "骑行路线" + i, "路线", new ArrayList<String>(), 0, false, "");
        }
        // All eleven publish replies are awaited, so the search sees eleven matching posts, one
        // more than a page holds.
        waitForReplies(replies, 11);

        final SearchActivity search = open(SearchActivity.class);
        // A fresh screen shows no history panel, and a search with an empty field only raises a
        // toast.
        assertFalse(shown(search, R.id.lay_record));
        click(search, R.id.tv_search);
        waitForToast("还没有输入要搜索的内容呢");

        // 全部: five users with "more", ten posts and a load-more to the eleventh
        type(search, R.id.edt_content, "骑行");
        click(search, R.id.tv_search);
        final HListView users = (HListView) search.findViewById(R.id.list_user);
        final ListView posts = (ListView) search.findViewById(R.id.list_data);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The post list counts one row before the posts (position 1 is the first post) and
                // one after them. So 12 rows means ten posts on the first page, and 13 after
                // load-more means the eleventh has arrived at position 11.
                return users.getAdapter() != null && users.getAdapter().getCount() == 5 && posts.getCount() == 12;
            }
        });
        assertTrue(shown(search, R.id.tv_more) && shown(search, R.id.tv_line));
        assertTrue(((UserSearched) users.getAdapter().getItem(0)).uname.startsWith("骑行者"));
        loadMore(posts);
        waitForCount(posts, 13);
        assertTrue(((Article) posts.getItemAtPosition(11)).title.startsWith("骑行路线"));
        // performItemClick takes list positions, so position 1 is the first post, and its id must
        // reach ArticleDetailActivity as "id"; a tapped user goes out as "uid".
        posts.performItemClick(null, 1, 1);
        assertEquals(((Article) posts.getItemAtPosition(1)).id, started(search, ArticleDetailActivity.class).getStringExtra("id"));
        users.performItemClick(null, 0, 0);
        assertEquals(((UserSearched) users.getAdapter().getItem(0)).id,
                started(search, ReplysOfUserActivity.class).getStringExtra("uid"));
        click(search, R.id.tv_more);
        assertEquals("骑行", started(search, AllUsersActivity.class).getStringExtra("key"));

        // 网贴 only posts, 用户 only users; nothing found says so
        searchIn(search, R.id.article, "周末");
        // 4 rows means two posts match 周末; in this category the user strip stays hidden.
        waitForCount(posts, 4);
        assertFalse(shown(search, R.id.lay_user));
        assertEquals("大家周末都去哪儿玩", ((Article) posts.getItemAtPosition(1)).title);
        // a share has no board: its row, reused from a post with one, shows none
        searchIn(search, R.id.article, "花开");
        waitForCount(posts, 3);
        assertEquals("", ((TextView) row(posts, 1).findViewById(R.id.tv_cate)).getText().toString());
        searchIn(search, R.id.user, "阿芳");
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Exactly one user matches, and with so few the "more" link stays hidden.
                return shown(search, R.id.lay_user) && users.getAdapter().getCount() == 1;
            }
        });
        assertFalse(shown(search, R.id.tv_more));
        searchIn(search, R.id.user, "没有这个人");
        waitForToast("没有找到任何数据");

        // a new search of two pages after a last page: its second page loads
        searchIn(search, R.id.article, "骑行");
        waitForCount(posts, 12);
        loadMore(posts);
        waitForCount(posts, 13);
    }

    @Test
    public void keywordsAreKeptAsHistoryToSearchAgainDeleteAndClear() throws Exception {
        SearchActivity first = open(SearchActivity.class);
        // Each tap on the search button stores its keyword, three in all, without any login.
        type(first, R.id.edt_content, "周末");
        click(first, R.id.tv_search);
        type(first, R.id.edt_content, "面馆");
        click(first, R.id.tv_search);
        type(first, R.id.edt_content, "彩虹");
        click(first, R.id.tv_search);

        // A newly opened screen reads the stored history: three entries, with the last keyword
        // first.
        final SearchActivity again = open(SearchActivity.class);
        assertTrue(shown(again, R.id.lay_record));
        final ListView history = (ListView) again.findViewById(R.id.list_data_record);
        assertEquals(3, history.getCount());
        assertEquals("彩虹", ((SearchHistory) history.getItemAtPosition(0)).name);

        // the delete button removes one entry; a tap on another searches again
        history.getChildAt(0).findViewById(R.id.img_del).performClick();
        assertEquals(2, history.getCount());
        // A newly opened screen also lists two, so the deletion is stored and not only removed
        // from this adapter.
        assertEquals(2, open(SearchActivity.class).<ListView>findViewById(R.id.list_data_record).getCount());
        // Entry 0 is now 面馆; tapping it puts the keyword back in the field and searches, giving
        // one post between the two edge rows.
        history.performItemClick(null, 0, 0);
        final ListView posts = (ListView) again.findViewById(R.id.list_data);
        waitForCount(posts, 3);
        assertEquals("老街新开的面馆值得一试", ((Article) posts.getItemAtPosition(1)).title);
        assertEquals("面馆", text(again, R.id.edt_content));

        SearchActivity last = open(SearchActivity.class);
        assertTrue(shown(last, R.id.lay_record));
        click(last, R.id.tv_clear_history);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Only the dialog's yes button clears the history; after it, the panel is hidden here and
        // on a screen opened afterwards.
        confirm.findViewById(R.id.yes).performClick();
        assertFalse(shown(last, R.id.lay_record));
        assertFalse(shown(open(SearchActivity.class), R.id.lay_record));
    }
}
