/*
 * Binds stored message rows to list cells through BeeBaseAdapter's holder pattern: createCellView
 * inflates the row layout, createCellHolder looks up its four text views once per cell, and
 * bindData fills them for a position.
 */
package com.tellarix.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ZalteZa.adapter.BeeBaseAdapter;
import com.tellarix.R;
import com.tellarix.protocol.Msg;

import java.util.ArrayList;

/**
 * Rows of the local message table: title, content and time as stored, plus a read/unread label
 * taken from isReaded (1 = read).
 */
public class MsgAdapter extends BeeBaseAdapter {

	public MsgAdapter(Context c, ArrayList dataList) {
		super(c, dataList);
	}

	@Override
	protected BeeCellHolder createCellHolder(View cellView) {
		// This holder is what bindData receives as h, which is why it can be cast back to
		// ViewHolder there.
		return new ViewHolder(cellView);
	}

	@Override
	protected View bindData(int position, View cellView, ViewGroup parent, BeeCellHolder h) {
		// Every element is a Msg row selected by MSGActivity.
		Msg msg = (Msg) dataList.get(position);
		ViewHolder holder = (ViewHolder) h;

		holder.tvTitle.setText(msg.title);
		holder.tvContent.setText(msg.content);
		holder.tvUpdatetime.setText(msg.updatetime);
		// Any value other than 1, such as 0, gives the unread label on the accent colour; both
		// colours are opaque ARGB values.
		if (msg.isReaded == 1) {
			holder.tvRead.setText("已读");
			holder.tvRead.setBackgroundColor(0xFFCCCCCC);
		} else {
			holder.tvRead.setText("未读");
			holder.tvRead.setBackgroundColor(0xFFE9573F);
		}
		return null;
	}

	class ViewHolder extends BeeCellHolder {
		TextView tvTitle;
		TextView tvRead;
		TextView tvContent;
		TextView tvUpdatetime;

		ViewHolder(View view) {
			super();
			tvTitle = (TextView) view.findViewById(R.id.tv_title);
			tvRead = (TextView) view.findViewById(R.id.tv_read);
			tvContent = (TextView) view.findViewById(R.id.tv_content);
			tvUpdatetime = (TextView) view.findViewById(R.id.tv_updatetime);
		}
	}

	@Override
	public View createCellView() {
		return mInflater.inflate(R.layout.msg_adapter_item, null);
	}
}
