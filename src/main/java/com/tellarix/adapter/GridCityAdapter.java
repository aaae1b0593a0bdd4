/*
 * Shows city names, one cell per MyCityModel in dataList. createCellView inflates the city cell
 * layout, the ViewHolder binds its text view, and bindData writes the model's cityName into that
 * view.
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
import com.tellarix.protocol.MyCityModel;

import java.util.ArrayList;

public class GridCityAdapter extends BeeBaseAdapter {
    public GridCityAdapter(Context context, ArrayList dataList) {
        super(context, dataList);
    }

    @Override
    protected BeeCellHolder createCellHolder(View cellView) {
        return new ViewHolder(cellView);
    }

    @Override
    protected View bindData(int position, View cellView, ViewGroup parent, BeeCellHolder holder) {
        // Any element that is not a MyCityModel fails this cast with a ClassCastException.
        MyCityModel cityModel = (MyCityModel) dataList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // Only the name is shown. A null cityName leaves the TextView empty.
        viewHolder.tvCity.setText(cityModel.cityName);
        return null;
    }

    @Override
    public View createCellView() {
        return mInflater.inflate(R.layout.grid_city_item, null);
    }

     class ViewHolder extends BeeCellHolder {
        @InjectView(R.id.tv_city)
        TextView tvCity;

        ViewHolder(View view) {
            super();
            ButterKnife.inject(this, view);
        }
    }
}
