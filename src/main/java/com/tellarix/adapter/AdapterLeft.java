/*
 * Fills the `sbs_item_left` cells of a staggered list with Article rows. Each cell gets a relative
 * time, a comment count, the title, a round avatar and the article's first image, all loaded
 * through Glide from the uploads path. The image view's height-to-width ratio comes from the first
 * image's own size, or a random value from 1.0 up to 1.5 when there is no usable image. Every
 * ratio is recorded by position in a static sparse array, so all instances write to the same map.
 */
package com.tellarix.adapter;

import android.content.Context;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.ZalteZa.Utils.CircleTransform;
import com.ZalteZa.Utils.StringUtil;
import com.ZalteZa.Utils.TimeUtil;
import com.ZalteZa.adapter.BeeBaseAdapter;
import com.ZalteZa.view.DynamicHeightImageView;
import com.ZalteZa.view.RoundedWebImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tellarix.R;
import com.tellarix.protocol.Article;

import java.util.ArrayList;
import java.util.Random;

public class AdapterLeft extends BeeBaseAdapter {

    /**
     * Keyed by list position; being static, it is shared by every AdapterLeft instance and
     * outlives any one of them.
     */
    private static final SparseArray<Double> sPositionHeightRatios = new SparseArray<Double>();
    /**
     * Source of the fallback ratios for cells that have no image.
     */
    private final Random mRandom;

    public AdapterLeft(Context c, ArrayList dataList) {
        super(c, dataList);
        mRandom = new Random();
    }


    @Override
    protected BeeCellHolder createCellHolder(View cell) {
        return new ViewHolder(cell);
    }

    @Override
    protected View bindData(int i, View contentview, ViewGroup parent, BeeCellHolder beeCellHolder) {
        Article article = (Article) dataList.get(i);
        ViewHolder holder = (ViewHolder) beeCellHolder;

        // Shows the add time as a relative "time ago" string instead of the raw value.
        holder.tvUpdatetime.setText(TimeUtil.timeAgo(article.addtime));
        holder.tvCommentCount.setText(article.comments);
        holder.tvContent.setText(article.title);
        // An empty avatar clears the reused view's earlier load, which puts back its placeholder.
        if (!StringUtil.isEmpty(article.avatar)) {
            Glide.with(mContext).load("http://203.0.113.10/Uploads/" + article.avatar).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.default_user_icon).crossFade().transform(new CircleTransform(mContext)).into(holder.imgAvatar);
        } else {
            Glide.clear(holder.imgAvatar);
        }
        // -1 means no ratio is known yet; getPositionRatio treats it as a signal to draw a random
        // one.
        double ratio = -1;
        // All four checks must pass before the first image is used: the list exists, is not empty,
        // its first entry is not null and that entry's path is not empty.
        if(article.imglist !=null && article.imglist.size()>0 && article.imglist.get(0)!= null && !StringUtil.isEmpty(article.imglist.get(0).imgsrc)) {
            // The cast forces floating-point division, so a 600 by 400 image gives 1.5; a width of
            // 0 gives an infinite or NaN ratio instead of throwing.
            ratio = (double)article.imglist.get(0).height / article.imglist.get(0).width;
            Glide.with(mContext).load("http://203.0.113.10/Uploads/" + article.imglist.get(0).imgsrc).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.default_image).crossFade().into(holder.img);
        } else {
            // No usable image: the reused view's earlier load is cleared, leaving the placeholder.
            Glide.clear(holder.img);
        }
        // Worked out again on every bind, so a cell without an image draws a new random ratio each
        // time its position is rebound.
        double positionHeight = getPositionRatio(i, ratio);
        holder.img.setHeightRatio(positionHeight);


        return null;
    }


    @Override
    public View createCellView() {
        return mInflater.inflate(R.layout.sbs_item_left, null);
    }

    /**
     * Height/width ratio of the cell at the given position: the image's own ratio when known
     * (anything but -1), otherwise a random one. The result is remembered per position.
     */
    private double getPositionRatio(int i, double ratio) {

        // A known ratio is kept as it is; only the -1 marker is replaced.
        if (ratio != -1.0) {
        } else {
            ratio = getRandomHeightRatio();
        }

        Log.d("AdapterRight", "ratio:" + ratio);
        // For a position that is already stored, append falls back to a replacing put, so the map
        // holds the latest ratio for that position.
        sPositionHeightRatios.append(i, ratio);

        return ratio;
    }

    private double getRandomHeightRatio() {
        // nextDouble is in [0, 1), so a draw of 0.4 gives 1.2 and the result never reaches 1.5.
        return (mRandom.nextDouble() / 2.0) + 1.0; // height will be 1.0 - 1.5 the width
    }

    class ViewHolder extends BeeCellHolder {

        @InjectView(R.id.tv_updatetime)
        TextView tvUpdatetime;
        @InjectView(R.id.img_circle)
        ImageView imgCircle;
        @InjectView(R.id.tv_orange_line)
        TextView tvOrangeLine;
        @InjectView(R.id.img)
        DynamicHeightImageView img;
        @InjectView(R.id.tv_comment_count)
        TextView tvCommentCount;
        @InjectView(R.id.lay_comment)
        LinearLayout layComment;
        @InjectView(R.id.img_avatar)
        RoundedWebImageView imgAvatar;
        @InjectView(R.id.tv_content)
        TextView tvContent;
        @InjectView(R.id.lay_user)
        LinearLayout layUser;
        @InjectView(R.id.lay_01)
        RelativeLayout lay01;

        /**
         * Binds the annotated fields to the views of the given cell.
         */
        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

}
