/*
 * Fills `activity_item` cells with Article rows through BeeBaseAdapter's holder scheme:
 * createCellView inflates a cell, createCellHolder binds its views with ButterKnife, and bindData
 * writes one article into them. The cell shows the title, a view count, a response count, the
 * intro and a start-to-end date range. Its detail link checks the session when tapped, opening the
 * login screen when there is no user and otherwise the article's detail screen with its id.
 */
package com.tellarix.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.ZalteZa.Utils.SessionUtil;
import com.ZalteZa.Utils.StringUtil;
import com.ZalteZa.adapter.BeeBaseAdapter;
import com.tellarix.R;
import com.tellarix.activity.ActivityDetailActivity;
import com.tellarix.activity.LoginActivity;
import com.tellarix.protocol.Article;
import com.tellarix.protocol.User;

import java.util.ArrayList;

public class ActivityAdapter extends BeeBaseAdapter {

    /**
     * Each item in dataList must be an Article, since bindData casts every row to one.
     */
    public ActivityAdapter(Context c, ArrayList dataList) {
        super(c, dataList);
    }


    @Override
    protected BeeCellHolder createCellHolder(View cell) {
        return new ViewHolder(cell);
    }

    @Override
    protected View bindData(int i, View contentview, ViewGroup parent, BeeCellHolder beeCellHolder) {
        ViewHolder holder = (ViewHolder) beeCellHolder;
        // Final so that the click listener below can capture this row's article.
        final Article activity = (Article) dataList.get(i);
        holder.tvTitle.setText(activity.title);
        // The hit count is followed by a fixed suffix, so a hits value of 12 shows "12人围观/".
        holder.tvCountView.setText(activity.hits+"人围观/");
        // An empty response shows a bare "0" with no suffix; a value of 5 shows "5人响应".
        holder.tvCountResponse.setText(StringUtil.isEmpty(activity.response) ? "0" : (activity.response + "人响应"));
        holder.tvContent.setText(activity.intro);
        holder.tvUpdatetime.setText(activity.addtime + "至" + activity.endtime);
        // The listener is replaced on every bind, so a recycled cell opens the article it
        // currently shows rather than an earlier one.
        holder.tvCheckDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The session is read at tap time, so a login made after the list was drawn takes
                // effect without rebinding.
                User user = new SessionUtil(mContext).getUser();
                if (user == null) {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, ActivityDetailActivity.class);
                    intent.putExtra("id", activity.id);
                    mContext.startActivity(intent);
                }
            }
        });

        return null;
    }

    @Override
    public View createCellView() {
        // Inflated with a null parent and returned for the base adapter to hold.
        return mInflater.inflate(R.layout.activity_item, null);
    }

    class ViewHolder extends BeeCellHolder {

        @InjectView(R.id.tv_line)
        TextView tvLine;
        @InjectView(R.id.img_circle)
        ImageView imgCircle;
        @InjectView(R.id.tv_title)
        TextView tvTitle;
        @InjectView(R.id.tv_content)
        TextView tvContent;
        @InjectView(R.id.tv_updatetime)
        TextView tvUpdatetime;
        @InjectView(R.id.tv_count_view)
        TextView tvCountView;
        @InjectView(R.id.tv_count_response)
        TextView tvCountResponse;
        @InjectView(R.id.tv_check_detail)
        TextView tvCheckDetail;

        /**
         * Binds the annotated fields to the views of the given cell.
         */
        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

}
