/*
 * Shows emoji images, where each element of dataList is a drawable resource id. createCellView
 * inflates one cell and its ViewHolder receives the image view. bindData then sets that view's
 * image from the id at the given position.
 */
package com.tellarix.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.ZalteZa.adapter.BeeBaseAdapter;
import com.tellarix.R;

import java.util.ArrayList;

public class EmojsAdapter extends BeeBaseAdapter {
    public EmojsAdapter(Context context, ArrayList dataList) {
        super(context, dataList);
    }

    @Override
    protected BeeCellHolder createCellHolder(View cellView) {
        return new ViewHolder(cellView);
    }

    @Override
    protected View bindData(int position, View cellView, ViewGroup parent, BeeCellHolder holder) {
        // The element is unboxed from Integer. A null element throws NullPointerException, and an
        // element of any other type throws ClassCastException.
        int  id = (int)dataList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.imgEmoj.setImageResource(id);
        return null;
    }

    @Override
    public View createCellView() {
        return mInflater.inflate(R.layout.emoj_item, null);
    }

    class ViewHolder extends BeeCellHolder {
        @InjectView(R.id.img_emoj)
        ImageView imgEmoj;

        ViewHolder(View view) {
            super();
            ButterKnife.inject(this, view);
        }
    }
}
