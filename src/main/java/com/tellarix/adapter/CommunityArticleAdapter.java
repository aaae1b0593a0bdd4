/*
 * Lists articles as rows. Each row shows only the Article's title and intro text. The holder binds
 * avatar, comment, page-view and praise views too. bindData leaves them as inflated, so they show
 * whatever the layout gives them.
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
import com.tellarix.protocol.Article;
import com.github.siyamed.shapeimageview.OctogonImageView;

import java.util.ArrayList;

public class CommunityArticleAdapter extends BeeBaseAdapter {

    public CommunityArticleAdapter(Context context, ArrayList list) {
        super(context, list);
    }

    @Override
    protected BeeCellHolder createCellHolder(View cellView) {
        return new ViewHolder(cellView);
    }

    @Override
    protected View bindData(int position, View convertView, ViewGroup parent, BeeCellHolder h) {
        ViewHolder viewHolder = (ViewHolder) h;

        // A list item that isn't an Article makes this cast throw.
        Article article = (Article) dataList.get(position);

        // The title goes into the view called tvUsername, and the intro into tvContent.
        viewHolder.tvUsername.setText(article.title);
        viewHolder.tvContent.setText(article.intro);

        return null;
    }

    @Override
    public View createCellView() {
        // Inflated without a parent and handed to createCellHolder to bind its views.
        return mInflater.inflate(R.layout.community_article_item, null);
    }

    /**
     * Fields are package-private so the injector can assign them, once per new row.
     */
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
            ButterKnife.inject(this, view);
        }
    }
}
