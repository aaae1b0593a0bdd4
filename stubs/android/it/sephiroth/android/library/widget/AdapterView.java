// Stand-in for the AdapterView base class of the HListView library
// (it.sephiroth.android.library.widget), which is not served by any registry.
package it.sephiroth.android.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;

/**
 * A view group whose children come from an Adapter; reports item clicks with the adapter
 * position.
 */
public abstract class AdapterView<T extends Adapter> extends ViewGroup {

    /**
     * Called when an item view of the AdapterView has been clicked.
     */
    public interface OnItemClickListener {
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }

    private OnItemClickListener mOnItemClickListener;

    public AdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract T getAdapter();

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * The adapter's item at the position, or null without an adapter or outside its range.
     */
    public Object getItemAtPosition(int position) {
        T adapter = getAdapter();
        // Positions at or past the count give null here; Android's AdapterView hands them to the
        // adapter.
        return (adapter == null || position < 0 || position >= adapter.getCount())
                ? null : adapter.getItem(position);
    }

    /**
     * Hands a click on an item view to the listener; false when there is none.
     */
    public boolean performItemClick(View view, int position, long id) {
        if (mOnItemClickListener == null) {
            return false;
        }
        mOnItemClickListener.onItemClick(this, view, position, id);
        return true;
    }
}
