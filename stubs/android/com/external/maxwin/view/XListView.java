// Stand-in for the XListView library view (com.external.maxwin.view.XListView), which is not
// served by any registry: a ListView with a pull-down refresh header and a load-more footer.
package com.external.maxwin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * ListView with a refresh header (pull it down past a threshold and release: onRefresh) and a
 * load-more footer (tap it, or scroll to the end of the list: onLoadMore). The header is always
 * the first row, so adapter positions are shifted by one; header and footer rows give null from
 * getItemAtPosition. Both are built in code.
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

    /**
     * Receives the refresh and load-more requests, with the id given to setXListViewListener.
     */
    public interface IXListViewListener {
        void onRefresh(int id);

        void onLoadMore(int id);
    }

    private static final float PULL_RESISTANCE = 1.8f;

    private IXListViewListener mListener;
    private int mListenerId;

    private final LinearLayout mHeaderView;
    private final LinearLayout mHeaderContent;
    private final TextView mHeaderHint;
    private final TextView mHeaderTime;
    private final int mRefreshThreshold;
    private int mHeaderHeight;
    private float mLastY = -1;
    private boolean mPullRefreshEnable = true;
    private boolean mPullRefreshing;

    private final LinearLayout mFooterView;
    private final TextView mFooterHint;
    private boolean mFooterAdded;
    private boolean mPullLoadEnable;
    private boolean mPullLoading;

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mRefreshThreshold = (int) (60 * density);
        int pad = (int) (8 * density);

        mHeaderView = new LinearLayout(context);
        mHeaderContent = new LinearLayout(context);
        mHeaderContent.setOrientation(LinearLayout.VERTICAL);
        mHeaderContent.setGravity(Gravity.CENTER);
        mHeaderHint = new TextView(context);
        mHeaderHint.setTextColor(0xFF666666);
        mHeaderHint.setGravity(Gravity.CENTER);
        mHeaderTime = new TextView(context);
        mHeaderTime.setTextColor(0xFF999999);
        mHeaderTime.setTextSize(12);
        mHeaderTime.setGravity(Gravity.CENTER);
        mHeaderTime.setText("最后更新: 无");
        mHeaderContent.addView(mHeaderHint);
        mHeaderContent.addView(mHeaderTime);
        mHeaderView.addView(mHeaderContent, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 0));
        addHeaderView(mHeaderView);
        updateHeaderHint();

        mFooterView = new LinearLayout(context);
        mFooterHint = new TextView(context);
        mFooterHint.setTextColor(0xFF666666);
        mFooterHint.setGravity(Gravity.CENTER);
        mFooterHint.setPadding(pad, 2 * pad, pad, 2 * pad);
        mFooterView.addView(mFooterHint, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mFooterView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        setPullLoadEnable(false);

        // Set through super, so a caller's setOnScrollListener replaces this listener and stops
        // scroll-to-end loading; the real view forwards to the caller's listener instead.
        super.setOnScrollListener(this);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The footer goes in once, after any footer the caller added, and before the adapter is
        // wrapped.
        if (!mFooterAdded) {
            mFooterAdded = true;
            addFooterView(mFooterView);
        }
        super.setAdapter(adapter);
    }

    public void setXListViewListener(IXListViewListener l, int id) {
        mListener = l;
        mListenerId = id;
    }

    public void setPullRefreshEnable(boolean enable) {
        mPullRefreshEnable = enable;
        mHeaderContent.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
        if (!enable && !mPullRefreshing) {
            setHeaderHeight(0);
        }
    }

    public void setPullLoadEnable(boolean enable) {
        mPullLoadEnable = enable;
        if (enable) {
            mPullLoading = false;
            mFooterHint.setText("查看更多");
            mFooterHint.setVisibility(View.VISIBLE);
            mFooterView.setClickable(true);
        } else {
            mFooterHint.setVisibility(View.GONE);
            mFooterView.setClickable(false);
        }
    }

    public void stopRefresh() {
        if (mPullRefreshing) {
            mPullRefreshing = false;
            setHeaderHeight(0);
        }
    }

    public void stopLoadMore() {
        if (mPullLoading) {
            mPullLoading = false;
            mFooterHint.setText("查看更多");
        }
    }

    /**
     * Stamps the current time as the last refresh, shown in the header.
     */
    public void setRefreshTime() {
        mHeaderTime.setText("最后更新: "
                + new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date()));
    }

    private void setHeaderHeight(int height) {
        mHeaderHeight = Math.max(0, height);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mHeaderContent.getLayoutParams();
        // The height changes at once; the real view eases the header back with a Scroller.
        lp.height = mHeaderHeight;
        mHeaderContent.setLayoutParams(lp);
        updateHeaderHint();
    }

    private void updateHeaderHint() {
        if (mPullRefreshing) {
            mHeaderHint.setText("正在刷新...");
        } else if (mHeaderHeight > mRefreshThreshold) {
            mHeaderHint.setText("松开刷新数据");
        } else {
            mHeaderHint.setText("下拉刷新");
        }
    }

    private void startLoadMore() {
        if (!mPullLoadEnable || mPullLoading) {
            return;
        }
        mPullLoading = true;
        mFooterHint.setText("正在加载...");
        if (mListener != null) {
            mListener.onLoadMore(mListenerId);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (mLastY == -1) {
                    mLastY = ev.getRawY();
                }
                float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                if (mPullRefreshEnable && !mPullRefreshing && getFirstVisiblePosition() == 0
                        && (mHeaderHeight > 0 || deltaY > 0)) {
                    setHeaderHeight(mHeaderHeight + (int) (deltaY / PULL_RESISTANCE));
                    setSelection(0);
                }
                break;
            default:
                // Release (or cancel): past the threshold starts a refresh, otherwise the header
                // closes again.
                mLastY = -1;
                if (!mPullRefreshing && mHeaderHeight > 0) {
                    if (mPullRefreshEnable && mHeaderHeight > mRefreshThreshold) {
                        mPullRefreshing = true;
                        setHeaderHeight(mRefreshThreshold);
                        if (mListener != null) {
                            mListener.onRefresh(mListenerId);
                        }
                    } else {
                        setHeaderHeight(0);
                    }
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Only a scroll the user made to the last row loads more, not the first layout of a
        // short list.
        if (scrollState == SCROLL_STATE_IDLE && getCount() > 0
                && getLastVisiblePosition() == getCount() - 1) {
            startLoadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
            int totalItemCount) {
    }
}
