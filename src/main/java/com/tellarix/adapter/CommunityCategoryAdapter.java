/*
 * Shows a list of Category items as community cells. createCellView inflates the cell layout, and
 * createCellHolder wraps it in a ViewHolder whose fields ButterKnife fills. bindData then takes
 * the Category at the given position from dataList and writes its avatar, titles and counters into
 * those fields. Every element of the list handed to the constructor must be a Category, or the
 * cast in bindData fails.
 */
package com.tellarix.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.ZalteZa.Utils.CircleTransform;
import com.ZalteZa.adapter.BeeBaseAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tellarix.R;
import com.tellarix.protocol.Category;
import com.github.siyamed.shapeimageview.OctogonImageView;

import java.util.ArrayList;

public class CommunityCategoryAdapter extends BeeBaseAdapter {
    public CommunityCategoryAdapter(Context context, ArrayList dataList) {
        super(context, dataList);
    }

    @Override
    protected BeeCellHolder createCellHolder(View cellView) {
        return new ViewHolder(cellView);
    }

    @Override
    protected View bindData(int position, View cellView, ViewGroup parent, BeeCellHolder holder) {
        ViewHolder viewHolder = (ViewHolder) holder;
        Category category = (Category)dataList.get(position);
        // Glide loads the avatar from the server's upload folder joined with category.imgsrc. It
        // crops the image to fill the view, caches both the original and the transformed image on
        // disk, and shows the launcher icon until the image arrives. CircleTransform then crops it
        // to a circle.
        Glide.with(mContext)
                .load("http://203.0.113.1/Uploads/"+category.imgsrc)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_launcher)
                .crossFade()
                .transform(new CircleTransform(mContext))
                .into(viewHolder.imgAvatar);
        viewHolder.tvUsername.setText(category.title);
        viewHolder.tvContent.setText(category.infotitle);
        // Each number is joined to an empty string so that setText receives text. Passing an int
        // directly would make TextView treat it as a string resource id. For example, hits of 12
        // shows as 12.
        viewHolder.tvPraiseCount.setText("" + category.hits);
        viewHolder.tvPageview.setText("" + category.comments);
        viewHolder.tvCommentCount.setText("" + category.infonum);
        return null;
    }

    @Override
    public View createCellView() {
        // The layout is inflated with no parent ViewGroup, so the cell root is not attached here
        // and its layout parameters are not resolved against a parent.
        return mInflater.inflate(R.layout.community_article_item, null);
    }

    class ViewHolder extends BeeCellHolder {
        @InjectView(R.id.img_avatar)
        OctogonImageView imgAvatar;
        @InjectView(R.id.tv_username)
        TextView tvUsername;
        @InjectView(R.id.tv_comment_count)
        TextView tvCommentCount;
        @InjectView(R.id.img_comment)
        ImageView imgComment;
        @InjectView(R.id.tv_content)
        TextView tvContent;
        @InjectView(R.id.img_pageview)
        ImageView imgPageview;
        @InjectView(R.id.tv_pageview)
        TextView tvPageview;
        @InjectView(R.id.img_praise)
        ImageView imgPraise;
        @InjectView(R.id.tv_praise_count)
        TextView tvPraiseCount;

        ViewHolder(View view) {
            super();
            // Fills the annotated fields from views inside the given cell through the matching
            // ViewInjector, so the layout must contain every id listed above.
            ButterKnife.inject(this, view);
        }
    }
}
