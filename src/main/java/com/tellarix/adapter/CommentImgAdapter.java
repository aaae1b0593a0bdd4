/*
 * Shows a comment's images as square thumbnails in the grid that CommentAdapter builds. Each bind
 * loads the image from the upload path with ImageLoader. Then it sizes the cell from the comment's
 * floor, 10dp smaller for each level below the first.
 */
package com.tellarix.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.ZalteZa.ZalteZaApp;
import com.ZalteZa.Utils.StringUtil;
import com.ZalteZa.adapter.BeeBaseAdapter;
import com.ZalteZa.view.WebImageView;
import com.tellarix.R;
import com.tellarix.protocol.Comment;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class CommentImgAdapter extends BeeBaseAdapter {

    /**
     * Edge length in dp of a thumbnail at floor 1.
     */
    private int one = 80;
    /**
     * Comment floor as text. It is parsed on every bind, so it must be a number. CommentAdapter
     * makes an empty floor "1" before passing it.
     */
    private final String floor;

    public CommentImgAdapter(Context context, ArrayList list, String floor) {
        super(context, list);
        this.floor = floor;
    }

    @Override
    protected BeeCellHolder createCellHolder(View cellView) {
        return new ViewHolder(cellView);
    }

    @Override
    protected View bindData(int position, View convertView, ViewGroup parent, BeeCellHolder h) {
        Comment.ImglistEntity imglistEntity = (Comment.ImglistEntity) dataList.get(position);
        ViewHolder viewHolder = (ViewHolder)h;

        // Uses the display options shared by the app for loading, caching and placeholders.
        ImageLoader.getInstance().displayImage("http://203.0.113.10/Uploads/" + imglistEntity.imgsrc, viewHolder.img, ZalteZaApp.options);

        // Each deeper reply floor makes the thumbnail 10dp smaller
        int scale = (Integer.valueOf(floor) - 1) * 10;
        // Example: floor "3" gives a scale of 20, so each thumbnail is a 60dp square.
        viewHolder.img.setLayoutParams(new AbsListView.LayoutParams(
                StringUtil.dip2px(mContext, one - scale),
                StringUtil.dip2px(mContext, one - scale))
        );
        // FIT_XY stretches the image to fill the square cell, whatever its aspect ratio.
        viewHolder.img.setScaleType(ImageView.ScaleType.FIT_XY);

        return null;
    }

    @Override
    public View createCellView() {
        return mInflater.inflate(R.layout.img_comment_item, null);
    }

    class ViewHolder extends BeeCellHolder {
        @InjectView(R.id.img)
        WebImageView img;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
