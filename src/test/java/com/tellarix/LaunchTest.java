package com.tellarix;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.tellarix.activity.HomeTabActivity;
import com.tellarix.activity.IndexActivity;
import com.tellarix.protocol.Article;

import org.junit.Test;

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
}
