// Stand-in for the HListView library's horizontal list (it.sephiroth.android.library.widget),
// which is not served by any registry.
package it.sephiroth.android.library.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * A horizontal row of all the adapter's item views, left to right, scrolled sideways when wider
 * than the view. Item views are made anew (no recycling) whenever the adapter's data set
 * changes, so it suits short lists in a fixed-height strip.
 */
public class HListView extends AdapterView<ListAdapter> {

    private final HorizontalScrollView mScroller;
    private final LinearLayout mRow;
    private ListAdapter mAdapter;

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            fillRow();
        }

        @Override
        public void onInvalidated() {
            fillRow();
        }
    };

    public HListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new HorizontalScrollView(context);
        mScroller.setHorizontalScrollBarEnabled(false);
        mRow = new LinearLayout(context);
        mRow.setOrientation(LinearLayout.HORIZONTAL);
        mScroller.addView(mRow, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(mScroller, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public ListAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(ListAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
        fillRow();
    }

    private void fillRow() {
        mRow.removeAllViews();
        if (mAdapter == null) {
            return;
        }
        for (int i = 0; i < mAdapter.getCount(); i++) {
            final int position = i;
            // Each item view is built with a null convertView, so adapters never get a view back
            // for reuse; the library's HListView passes recycled item views back to getView
            // instead.
            final View item = mAdapter.getView(i, null, mRow);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mAdapter != null && position < mAdapter.getCount()) {
                        performItemClick(item, position, mAdapter.getItemId(position));
                    }
                }
            });
            if (item.getLayoutParams() == null) {
                mRow.addView(item, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
            } else {
                mRow.addView(item);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChild(mScroller, widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(
                resolveSize(mScroller.getMeasuredWidth() + getPaddingLeft() + getPaddingRight(),
                        widthMeasureSpec),
                resolveSize(mScroller.getMeasuredHeight() + getPaddingTop() + getPaddingBottom(),
                        heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        mScroller.layout(getPaddingLeft(), getPaddingTop(),
                getPaddingLeft() + mScroller.getMeasuredWidth(),
                getPaddingTop() + mScroller.getMeasuredHeight());
    }
}
