/*
 * Lists saved search-history entries, each with its name and a delete icon. bindData fills the
 * name and attaches a click listener to the icon. The listener calls delete() on the entry,
 * removes it from the adapter's list, then refreshes the list so the remaining rows are rebound.
 */
package com.tellarix.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.ZalteZa.adapter.BeeBaseAdapter;
import com.tellarix.R;
import com.tellarix.protocol.SearchHistory;

import java.util.ArrayList;

public class SearchHistoryAdapter extends BeeBaseAdapter {

	public SearchHistoryAdapter(Context c, ArrayList dataList) {
		super(c, dataList);

	}

	@Override
	protected BeeCellHolder createCellHolder(View cellView) {
		return new ViewHolder(cellView);
	}


	@Override
	protected View bindData(final int position, View cellView, ViewGroup parent, BeeCellHolder h) {
		// Declared final so the click listener can call delete() on this row's entry.
		final SearchHistory searchHistory = (SearchHistory)dataList.get(position);

		ViewHolder holder = (ViewHolder)h;

		holder.tvItem.setText(searchHistory.name);

		// A new listener replaces the old one each time a recycled row is bound, so a tap acts on
		// the entry and position captured at the latest bind.
		holder.imgDel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				searchHistory.delete();
				// Removing by index shifts later entries down by one. For example, deleting index
				// 1 of three moves the old index 2 to index 1, and notifyDataSetChanged rebinds
				// the rows so their listeners capture the new indices.
				dataList.remove(position);
				SearchHistoryAdapter.this.notifyDataSetChanged();
			}
		});


		return null;
	}

	class ViewHolder extends BeeCellHolder {
		@InjectView(R.id.tv_item)TextView tvItem;
		@InjectView(R.id.img_del) ImageView imgDel;

		ViewHolder(View view) {
			super();
			ButterKnife.inject(this, view);
		}
	}

	@Override
	public View createCellView() {
		return mInflater.inflate(R.layout.simple_list_view_item, null);
	}


}
