/*
 * Shows a list of Category entries by title. The base adapter gets a row inflated from
 * topic_select_item through createCellView, wraps it in a ViewHolder through createCellHolder, and
 * passes that holder to bindData for each position.
 */
package com.tellarix.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.ZalteZa.adapter.BeeBaseAdapter;
import com.tellarix.R;
import com.tellarix.protocol.Category;

import java.util.ArrayList;

public class TopicSelectAdapter extends BeeBaseAdapter 
{

	public TopicSelectAdapter(Context context, ArrayList dataList) {
		super(context, dataList);
	}

	@Override
	protected View bindData(final int position, View view, ViewGroup parent,BeeCellHolder holder) {
		final ViewHolder viewHolder = (ViewHolder)holder;
		
		// Every item in dataList must be a Category; any other type throws ClassCastException
		// here.
		Category topic = (Category) dataList.get(position);
		
		viewHolder.tvName.setText(topic.title);
		
		return null;
	}

	@Override
	protected BeeCellHolder createCellHolder(View cellView) {
		return new ViewHolder(cellView);
	}

	@Override
	public View createCellView() {
		return mInflater.inflate(R.layout.topic_select_item, null);
	}
	class ViewHolder extends BeeCellHolder {
		@InjectView(R.id.tv_name)  TextView tvName;

        ViewHolder(View view) 
        {
            // Injection fills tvName from the row, so the holder can be bound as soon as it is
            // built.
            ButterKnife.inject(this, view);
        }
	}
}
