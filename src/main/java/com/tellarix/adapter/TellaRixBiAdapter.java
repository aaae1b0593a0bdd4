/*
 * Lists coin-earning records: each TellarixBiRecord in dataList fills one cell, and the ViewHolder
 * gets that cell's views from the inflated layout. bindData writes the record's source title,
 * gained points and add time as text.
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
import com.tellarix.protocol.TellarixBiRecord;

import java.util.ArrayList;

public class TellaRixBiAdapter extends BeeBaseAdapter {
    public TellaRixBiAdapter(Context context, ArrayList dataList) {
        super(context, dataList);
    }

    @Override
    protected BeeCellHolder createCellHolder(View cellView) {
        return new ViewHolder(cellView);
    }

    @Override
    protected View bindData(int position, View cellView, ViewGroup parent, BeeCellHolder holder) {
        TellarixBiRecord tellarixBiRecord = (TellarixBiRecord)dataList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // Labels are built by string concatenation. A title of Sign-in gives 来源:Sign-in and points
        // of 5 gives +5金币, while a null title shows as 来源:null.
        viewHolder.tvFrom.setText("来源:"+tellarixBiRecord.title);
        viewHolder.tvGoldnum.setText("+"+tellarixBiRecord.points+"金币");
        // addtime is shown exactly as stored; no date formatting is applied here.
        viewHolder.tvUpdatetime.setText(tellarixBiRecord.addtime);
        return null;
    }

    @Override
    public View createCellView() {
        return mInflater.inflate(R.layout.diandongbi_item, null);
    }

    class ViewHolder extends BeeCellHolder {
        @InjectView(R.id.img_sound)
        ImageView imgSound;
        @InjectView(R.id.tv_updatetime)
        TextView tvUpdatetime;
        @InjectView(R.id.tv_from)
        TextView tvFrom;
        @InjectView(R.id.tv_goldnum)
        TextView tvGoldnum;

        ViewHolder(View view) {
            super();
            ButterKnife.inject(this, view);
        }
    }
}
