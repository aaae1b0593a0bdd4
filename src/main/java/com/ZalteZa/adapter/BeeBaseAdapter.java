package com.ZalteZa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * List adapter over a raw ArrayList that callers change in place. Subclasses inflate a row in
 * createCellView, wrap it in a holder in createCellHolder and fill it in bindData. The row shown is
 * always the cell view itself; what bindData returns is not used.
 */
public abstract class BeeBaseAdapter extends BaseAdapter {

	/** The list handed to the constructor, not a copy: callers add to and clear it directly. */
	public ArrayList dataList;
	protected Context mContext;
	protected LayoutInflater mInflater;

	public BeeBaseAdapter(Context c, ArrayList dataList) {
		mContext = c;
		mInflater = LayoutInflater.from(c);
		// After changing dataList, call notifyDataSetChanged so the list redraws.
		this.dataList = dataList;
	}

	protected abstract BeeCellHolder createCellHolder(View cellView);

	protected abstract View bindData(int position, View cellView, ViewGroup parent, BeeCellHolder h);

	public abstract View createCellView();

	@Override
	public int getCount() {
		return dataList.size();
	}

	@Override
	public Object getItem(int position) {
		return dataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position, so ids change when items are inserted or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BeeCellHolder holder;
		if (convertView == null) {
			// A holder is made once per inflated row and reused through the tag.
			convertView = createCellView();
			holder = createCellHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (BeeCellHolder) convertView.getTag();
		}
		// Rows are recycled, so bindData must set every field of the holder, not only those that
		// differ from a default.
		bindData(position, convertView, parent, holder);
		return convertView;
	}

	/** Base of the subclasses' view holders, kept as the row view's tag. */
	public class BeeCellHolder {
	}
}
