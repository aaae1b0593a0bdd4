/*
 * Drives the vote screens end to end under Robolectric: the all-votes and own-records lists, a
 * vote's page with its sorting and search, the sign-up form, voting from the detail screen, the
 * locked states of ended and not-started votes, the paged result screen, and cleanup on leaving.
 * Each test logs in, or deliberately does not, then opens screens by clicks or intents and waits
 * on asynchronous backend replies before asserting on texts, toasts and grid contents. Assertions
 * rest on the data the backend returns for votes 501 to 503 and applicants 1101 to 1105. Some
 * steps change that data by signing up, voting or adding applicants, so later checks in a test
 * depend on earlier ones. Helpers at the end render grids as space-separated id strings, tap a
 * row's vote label and feed pictures back as a picker result.
 */
package com.tellarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.tellarix.activity.IndexActivity;
import com.tellarix.activity.LoginActivity;
import com.tellarix.activity.ProfileActivity;
import com.tellarix.activity.VoteActivity;
import com.tellarix.activity.VoteDetailActivity;
import com.tellarix.activity.VoteListActivity;
import com.tellarix.activity.VoteResultActivity;
import com.tellarix.model.UserModel;
import com.tellarix.protocol.Applicant;
import com.tellarix.protocol.User;
import com.tellarix.protocol.Vote;

import de.greenrobot.event.EventBus;

import it.sephiroth.android.library.widget.HListView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Votes: the lists, a vote's page with its applicants, joining a vote, voting, the result screen. */
public class VotesTest extends AppTestCase {

    @Test
    public void voteTileListsAllVotesAndProfileListsOwnRecords() throws Exception {
        // Starts logged out so that the first tap on the vote tile is redirected to the login
        // screen before the list opens.
        IndexActivity index = (IndexActivity) launch().getCurrentActivity();
        click(index, R.id.tv_vote); // logged out: the login screen first
        openNext(index, LoginActivity.class);
        login("13800000001", "123456");
        click(index, R.id.tv_vote);
        VoteListActivity all = openNext(index, VoteListActivity.class);
        ListView rows = (ListView) all.findViewById(R.id.list_data);
        waitForCount(rows, 6); // header, 3 votes, the "finished" footer, the load footer
        assertEquals("投票列表", text(all, R.id.topview_title));
        // Positions 1 to 3 skip the header row; each string is the title and state joined by the
        // vote helper.
        assertEquals(Arrays.asList("萌宝大赛 未开始", "最美家庭评选 进行中", "社区好邻居评选 已结束"),
                Arrays.asList(vote(rows, 1), vote(rows, 2), vote(rows, 3)));
        assertTrue(rows.getAdapter().getView(4, null, rows).getVisibility() == android.view.View.VISIBLE);
        // Position 2 is the second vote, so the opened page must carry id 501.
        rows.performItemClick(null, 2, 0);
        assertEquals("501", openNext(all, VoteActivity.class).getIntent().getStringExtra("id"));

        ProfileActivity profile = open(ProfileActivity.class);
        click(profile, R.id.lay_voteresult);
        VoteListActivity mine = openNext(profile, VoteListActivity.class);
        ListView records = (ListView) mine.findViewById(R.id.list_data);
        // Five rows follow the same layout as the list above: a header, this user's two records at
        // positions 1 and 2, and two footers.
        waitForCount(records, 5);
        assertEquals("投票记录", text(mine, R.id.topview_title));
        assertEquals("最美家庭评选", ((Vote) records.getItemAtPosition(1)).title);
        assertEquals("社区好邻居评选", ((Vote) records.getItemAtPosition(2)).title);
        // The detail link is taken from a freshly built row view, so the click goes through the
        // adapter's listener for position 2, the ended vote 502.
        records.getAdapter().getView(2, null, records).findViewById(R.id.tv_check_detail).performClick();
        VoteActivity result = openNext(mine, VoteActivity.class);
        assertEquals("502", result.getIntent().getStringExtra("id"));
        waitForText((TextView) result.findViewById(R.id.btn_apply), "投票结果");
    }

    @Test
    public void votePageShowsRulesApplicantsByOrderAndSearch() throws Exception {
        login("13800000001", "123456");
        VoteActivity page = votePage("501");
        assertEquals("最美家庭评选", text(page, R.id.tv_setting_one));
        assertTrue(text(page, R.id.tv_setting_two).contains("2017-03-01") && text(page, R.id.tv_setting_two).contains("2098-12-31"));
        assertTrue(text(page, R.id.tv_setting_three).contains("每人每天可投一票"));
        GridView grid = (GridView) page.findViewById(R.id.grid_vote);
        // Default order; the rank button and the history button switch between this and the
        // by-votes order.
        assertEquals("1103 1102 1101", ids(grid));
        assertTrue(shown(page, R.id.tv_finished));

        click(page, R.id.tv_vote_rank);
        // Ranking by votes puts 1102 first, and the next line checks its count of 30.
        waitFor(() -> "1102 1101 1103".equals(ids(grid)));
        assertEquals("30", ((Applicant) grid.getItemAtPosition(0)).vnum);

        // With the search box still empty, the search must be refused with a toast before any
        // request is sent.
        click(page, R.id.btn__search);
        assertEquals("请填写搜索内容", ShadowToast.getTextOfLatestToast());
        type(page, R.id.edt_search, "阿芳");
        click(page, R.id.btn__search);
        waitFor(() -> "1102".equals(ids(grid)));
        // Search matches the applicant number as well as the name.
        type(page, R.id.edt_search, "1101");
        click(page, R.id.btn__search);
        waitFor(() -> "1101".equals(ids(grid)));
        type(page, R.id.edt_search, "张三");
        click(page, R.id.btn__search);
        waitForToast("暂无数据");
        // An empty result clears the grid instead of leaving the previous search's rows.
        assertEquals("", ids(grid));

        click(page, R.id.tv_vote_history);
        waitFor(() -> "1103 1102 1101".equals(ids(grid)));
        // Position 1 in the default order is 1102, whose detail must show that family's name and
        // carry its position.
        grid.performItemClick(null, 1, 0);
        VoteDetailActivity detail = openNext(page, VoteDetailActivity.class);
        waitForText((TextView) detail.findViewById(R.id.tv_name), "阿芳一家");
        assertEquals(1, detail.getIntent().getIntExtra("pos", -1));
    }

    @Test
    public void joinAVoteChecksTheFormUploadsPicturesAndListsTheApplicant() throws Exception {
        login("13800000001", "123456");
        VoteActivity page = votePage("501");
        click(page, R.id.btn_apply);
        assertTrue(shown(page, R.id.lay_fillin));
        // The form starts filled with the logged-in user's name and phone.
        assertEquals("老王", text(page, R.id.edt_name));
        assertEquals("13800000001", text(page, R.id.edt_phonenum));
        // Each commit below fixes only the previous complaint, so the toasts confirm the order in
        // which the form is validated.
        type(page, R.id.edt_name, "");
        commitExpecting(page, "请填写姓名");
        type(page, R.id.edt_name, "老王一家");
        type(page, R.id.edt_phonenum, "12345");
        commitExpecting(page, "请填写正确的手机号");
        type(page, R.id.edt_phonenum, "13800000001");
        commitExpecting(page, "请填写自我介绍");
        type(page, R.id.edt_idcardno, "一家三口，爱好摄影。");
        commitExpecting(page, "请您至少上传一张图片");
        // Nine pictures exceed the limit of eight, so the commit is refused.
        pickPictures(page, 9);
        commitExpecting(page, "图片不能大于8张");
        HListView imgs = (HListView) page.findViewById(R.id.list_imgs);
        for (int i = 0; i < 7; i++) {
            imgs.performItemClick(null, 0, 0); // a tap on a picture takes it out
        }
        // Nine picked minus seven removed leaves two pictures, plus the trailing add slot, for a
        // count of 3.
        assertEquals(3, imgs.getAdapter().getCount());

        click(page, R.id.btn_commit);
        // The apply button's text is the sign that the backend accepted the sign-up.
        waitForText((TextView) page.findViewById(R.id.btn_apply), "已报名");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(shown(page, R.id.lay_fillin));
        GridView grid = (GridView) page.findViewById(R.id.grid_vote);
        pull((PullToRefreshScrollView) page.findViewById(R.id.scroll_data), false);
        // After a refresh the grid holds the three earlier applicants plus the new one at position
        // 0.
        waitFor(() -> grid.getCount() == 4);
        Applicant joined = (Applicant) grid.getItemAtPosition(0);
        assertEquals("老王一家", joined.name);
        // The stored picture path comes from the upload rather than the local cache path the
        // picker returned.
        assertTrue(joined.imglist.imgsrc.startsWith("20"));
        assertEquals("已报名", text(votePage("501"), R.id.btn_apply));
    }

    @Test
    public void voteRaisesTheCountAndTheBackendRefusesASecondVote() throws Exception {
        login("13800000001", "123456");
        VoteActivity page = votePage("501");
        GridView grid = (GridView) page.findViewById(R.id.grid_vote);
        // Position 2 in the default order is applicant 1101, who starts with 12 votes.
        grid.performItemClick(null, 2, 0);
        VoteDetailActivity detail = openNext(page, VoteDetailActivity.class);
        waitForText((TextView) detail.findViewById(R.id.tv_vnum), "12票");
        assertEquals("1101号", text(detail, R.id.tv_id));
        assertEquals("小李一家", text(detail, R.id.tv_name));
        assertEquals("此次共有3人参加活动", text(detail, R.id.tv_num));
        assertEquals("三口之家，喜欢周末爬山。", text(detail, R.id.tv_content));
        assertEquals(1, ((ViewPager) detail.findViewById(R.id.viewpager)).getAdapter().getCount());

        // a quick double tap: the backend takes one vote a day and refuses the other
        click(detail, R.id.btn_vote);
        click(detail, R.id.btn_vote);
        // Both toasts must appear, meaning exactly one of the two taps counted.
        waitFor(() -> ShadowToast.showedToast("投票成功") && ShadowToast.showedToast("您今天已经投过票了"));
        assertEquals("已投票", text(detail, R.id.btn_vote));
        // The page's grid row is rebuilt from its adapter, so this checks that the detail screen
        // updated the shared data: 12 plus one accepted vote gives 13.
        android.view.View row = grid.getAdapter().getView(2, null, grid);
        assertEquals("13票", ((TextView) row.findViewById(R.id.tv_votenum)).getText().toString());
        assertEquals("已投", ((TextView) row.findViewById(R.id.tv_vote)).getText().toString());

        VoteActivity again = votePage("501");
        assertEquals("13", ((Applicant) ((GridView) again.findViewById(R.id.grid_vote)).getItemAtPosition(2)).vnum);
        // Applicant 1103 on a freshly opened page: the daily limit covers the whole vote, not just
        // the applicant already voted for.
        tapVote((GridView) again.findViewById(R.id.grid_vote), 0);
        waitForToast("您已经投过票了");
        // Reopening with the same intent re-reads the count from the backend, which must keep 13.
        VoteDetailActivity reopened = open(VoteDetailActivity.class, detail.getIntent());
        waitForText((TextView) reopened.findViewById(R.id.tv_vnum), "13票");
        assertEquals("已投票", text(reopened, R.id.btn_vote));
    }

    @Test
    public void endedAndNotStartedVotesLockVoting() throws Exception {
        login("13800000002", "123456");
        VoteActivity ended = votePage("502");
        assertEquals("已结束", text(ended, R.id.btn_apply));
        GridView grid = (GridView) ended.findViewById(R.id.grid_vote);
        // Vote 502 has its own two applicants, which the ended state must still list.
        waitFor(() -> "1104 1105".equals(ids(grid)));
        tapVote(grid, 0);
        waitForToast("活动已结束");

        VoteActivity notYet = votePage("503");
        assertEquals("已报名", text(notYet, R.id.btn_apply)); // user 2 applied there
        GridView soon = (GridView) notYet.findViewById(R.id.grid_vote);
        tapVote(soon, 0);
        waitForToast("未到投票开始时间");
        // Even when opened, the detail screen must disable its vote button for a vote that has not
        // started.
        soon.performItemClick(null, 0, 0);
        VoteDetailActivity detail = openNext(notYet, VoteDetailActivity.class);
        assertFalse(detail.findViewById(R.id.btn_vote).isEnabled());
    }

    @Test
    public void voteResultRanksApplicantsByVotesPagesOnPullUpAndOpensOne() throws Exception {
        // eight more families join vote 501: eleven applicants, two pages
        List<JSONObject> replies = new ArrayList<JSONObject>();
        // Replies from this separate model are collected into the list so the test can wait until
        // all eight sign-ups are answered.
        UserModel model = collecting(new UserModel(RuntimeEnvironment.getApplication()), replies);
        List<String> uids = registerUsers("家庭", 8);
        for (String uid : uids) {
            model.apply(uid, "501", "家庭" + uid, "13900000000", "一家人", new ArrayList<String>(Arrays.asList("2017/03/v2.png")));
        }
        waitForReplies(replies, 8);
        login("13800000001", "123456");
        VoteResultActivity result = open(VoteResultActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VoteResultActivity.class).putExtra("id", "501"));
        assertEquals("投票结果", text(result, R.id.topview_title));
        GridView grid = (GridView) result.findViewById(R.id.grid_vote);
        // The result screen's first page holds ten applicants out of eleven.
        waitFor(() -> grid.getCount() == 10);
        // The three original applicants, who hold the votes, lead the ranking.
        assertTrue(ids(grid).startsWith("1102 1101 1103 "));
        PullToRefreshScrollView scroll = (PullToRefreshScrollView) result.findViewById(R.id.scroll_data);
        pull(scroll, true);
        waitFor(() -> grid.getCount() == 11 && !scroll.isRefreshing());
        // Eleven distinct ids show that the second page added only the missing applicant and
        // repeated none from the first.
        assertEquals(11, new HashSet<String>(Arrays.asList(ids(grid).split(" "))).size());
        // a row in its grid opens that applicant
        grid.performItemClick(null, 0, 0);
        VoteDetailActivity detail = openNext(result, VoteDetailActivity.class);
        waitForText((TextView) detail.findViewById(R.id.tv_name), "阿芳一家");
        click(result, R.id.topview_back);
        // The back button finishes the result screen rather than opening another one.
        assertTrue(result.isFinishing());

        // the vote's page: after its second page the rank button starts again from the first
        VoteActivity page = votePage("501");
        GridView rows = (GridView) page.findViewById(R.id.grid_vote);
        PullToRefreshScrollView pages = (PullToRefreshScrollView) page.findViewById(R.id.scroll_data);
        // Pull-up loads the second page on the vote's page too, growing it from 10 to 11.
        pull(pages, true);
        waitFor(() -> rows.getCount() == 11 && !pages.isRefreshing());
        click(page, R.id.tv_vote_rank);
        // Switching to the rank order must reload from the first page, dropping back to ten rows.
        waitFor(() -> rows.getCount() == 10 && ids(rows).startsWith("1102 1101 1103 "));
    }

    @Test
    public void aSignUpTheBackendRefusedIsSentAgain() throws Exception {
        User me = login("13800000001", "123456");
        VoteActivity page = votePage("501");
        // meanwhile the same user signs up on another phone
        List<JSONObject> replies = new ArrayList<JSONObject>();
        // Signing up through a separate model leaves the open page unaware, so its own commit
        // reaches the backend and is refused.
        collecting(new UserModel(RuntimeEnvironment.getApplication()), replies)
                .apply(me.id, "501", "老王", "13800000001", "一家人", new ArrayList<String>(Arrays.asList("2017/03/v2.png")));
        waitForReplies(replies, 1);
        click(page, R.id.btn_apply);
        type(page, R.id.edt_idcardno, "一家三口，爱好摄影。");
        pickPictures(page, 1);
        for (int i = 0; i < 2; i++) {
            // Clearing old toasts keeps the second round from passing on the first round's toast.
            ShadowToast.reset();
            click(page, R.id.btn_commit);
            waitForToast("您已经报过名了");
            // After each refusal the dialog must be closed so the form can be sent again.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void leavingTheVoteScreensReleasesTheEventBusAndThePictureTimer() throws Exception {
        login("13800000001", "123456");
        // Threads that existed before are ignored, so only timers started by these screens are
        // checked.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        ActivityController<VoteActivity> page = Robolectric.buildActivity(VoteActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VoteActivity.class).putExtra("id", "501")).setup();
        ActivityController<VoteDetailActivity> detail = Robolectric.buildActivity(VoteDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VoteDetailActivity.class).putExtra("id", "1101")).setup();
        waitForText((TextView) detail.get().findViewById(R.id.tv_vnum), "12票"); // its picture starts the timer
        detail.pause().stop().destroy();
        page.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(page.get()));
        // java.util.Timer names its threads with the Timer- prefix; the wait succeeds once no new
        // such thread is alive.
        waitFor(() -> {
            for (Thread t : Thread.getAllStackTraces().keySet()) {
                if (!before.contains(t) && t.getName().startsWith("Timer-")) {
                    return false;
                }
            }
            return true;
        });
    }

    @Test
    public void withoutASessionUserARefreshAndAVoteDoNotCrash() throws Exception {
        // No login here, so the page has no session user.
        VoteActivity page = open(VoteActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VoteActivity.class).putExtra("id", "501"));
        PullToRefreshScrollView scroll = (PullToRefreshScrollView) page.findViewById(R.id.scroll_data);
        pull(scroll, false);
        waitFor(() -> !scroll.isRefreshing());
        // With no user the refresh still ends, and the page falls back to its no-data layout.
        assertTrue(shown(page, R.id.lay_nodata));
        VoteDetailActivity detail = open(VoteDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VoteDetailActivity.class).putExtra("id", "1101"));
        click(detail, R.id.btn_vote);
        waitForToast("请先登录");
    }

    /** Opens a vote's page as the vote list does and waits for its details and grid. */
    private static VoteActivity votePage(String id) throws Exception {
        VoteActivity page = open(VoteActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VoteActivity.class).putExtra("id", id));
        GridView grid = (GridView) page.findViewById(R.id.grid_vote);
        // Waits until details have loaded and the grid has rows; a vote with no applicants would
        // never satisfy this.
        waitFor(() -> !shown(page, R.id.lay_nodata) && grid.getCount() > 0);
        return page;
    }

    private static String vote(ListView rows, int pos) {
        Vote v = (Vote) rows.getItemAtPosition(pos);
        // Joins title and state with one space, matching the expected strings in the list test.
        return v.title + " " + v.state;
    }

    private static String ids(GridView grid) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < grid.getCount(); i++) {
            // An empty grid yields an empty string, which the search test relies on.
            sb.append(i > 0 ? " " : "").append(((Applicant) grid.getItemAtPosition(i)).id);
        }
        return sb.toString();
    }

    private static void tapVote(GridView grid, int pos) {
        // Builds a new row view for the position and clicks its vote label, so the adapter's click
        // handling runs without an on-screen child.
        grid.getAdapter().getView(pos, null, grid).findViewById(R.id.tv_vote).performClick();
    }

    private static void commitExpecting(Activity page, String toast) {
        click(page, R.id.btn_commit);
        // Reads the latest toast right after the click, so this only works for checks the form
        // makes before any request.
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** Taps the add slot, picks "album" and hands back n pictures as the picture screen does. */
    private static void pickPictures(Activity page, int n) throws Exception {
        HListView imgs = (HListView) page.findViewById(R.id.list_imgs);
        // The last item in the picture list is the add slot.
        imgs.performItemClick(null, imgs.getAdapter().getCount() - 1, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.choosePhotoTv).performClick();
        // Catches the picker intent the page started, so the result can be answered to that
        // request.
        Intent pick = shadowOf(page).getNextStartedActivity();
        ArrayList<String> paths = new ArrayList<String>();
        // Nine source images exist, so n above 9 would fail in seeds.get.
        List<String> seeds = Arrays.asList("a1", "a2", "b1", "c1", "u1", "v1", "v2", "v3", "a3");
        for (int i = 0; i < n; i++) {
            // Copies go to the app's cache directory, and a repeated call overwrites them.
            File f = new File(page.getCacheDir(), "pick" + i + ".png");
            Files.copy(new File("stubs/server/uploads/2017/03/" + seeds.get(i) + ".png").toPath(), f.toPath(),
                    StandardCopyOption.REPLACE_EXISTING);
            paths.add(f.getPath());
        }
        // Hands back the paths under the extra key the page reads from the picture screen's
        // result.
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("intent_selected_picture", paths));
    }
}
