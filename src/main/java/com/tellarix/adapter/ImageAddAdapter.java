/*
 * Shows a row of picked images with an add slot. Each ImageAddItem in dataList is either a
 * placeholder (status 0) or a chosen local file (status 1). For a placeholder, bindData picks the
 * icon according to the whitch mode; for a file, it loads the image through Universal Image
 * Loader. The delete button is shown only for real files.
 */
package com.tellarix.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.ZalteZa.adapter.BeeBaseAdapter;
import com.ZalteZa.view.WebImageView;
import com.tellarix.R;
import com.tellarix.protocol.ImageAddItem;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class ImageAddAdapter extends BeeBaseAdapter {

    /**
     * Selects the placeholder icon: 0 uses the add-image icon and 1 uses the add-vote icon. The
     * two-argument constructor leaves it at 0.
     */
    private int whitch=0; //0  add_img  1  add_vote_img
    public ImageAddAdapter(Context context, ArrayList dataList) {
        super(context, dataList);
    }

    public ImageAddAdapter(Context context, ArrayList dataList,int whitch) {
        super(context, dataList);
        this.whitch=whitch;
    }

    @Override
    protected BeeCellHolder createCellHolder(View cellView) {
        return new ViewHolder(cellView);
    }

    @Override
    protected View bindData(int position, View cellView, ViewGroup parent, BeeCellHolder holder) {
        ImageAddItem imageAddItem = (ImageAddItem)dataList.get(position);
        ViewHolder viewHolder = (ViewHolder)holder;
        // Status values other than 0 and 1 change nothing, so a recycled cell keeps whatever the
        // previous item showed. With status 0 and a whitch that is neither 0 nor 1, only the
        // delete button is hidden.
        if(imageAddItem.status==0){
            if(whitch==1){
                viewHolder.imgPic.setImageResource(R.drawable.icon_vote_add);//加投票时是加号
            }else if(whitch==0){
                viewHolder.imgPic.setImageResource(R.drawable.icon_add_img);
            }
            viewHolder.imgDelete.setVisibility(View.GONE);
        }
        else if(imageAddItem.status==1){
            ImageLoader.getInstance().displayImage("file://"+imageAddItem.filePath,viewHolder.imgPic);
            viewHolder.imgDelete.setVisibility(View.VISIBLE);
        }
        return  null;
    }

    @Override
    public View createCellView() {
        return mInflater.inflate(R.layout.lay_imgs_item,null);
    }

    class ViewHolder extends BeeCellHolder{
        @InjectView(R.id.img_pic)
        WebImageView imgPic;
        @InjectView(R.id.img_delete)
        ImageView imgDelete;

        ViewHolder(View view){
            super();
            ButterKnife.inject(this, view);
        }
    }
}
