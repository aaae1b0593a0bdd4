/*
 * Binds each annotated view field of the comment row's ViewHolder to its view in an inflated row,
 * and clears those fields again. inject looks up each id with findRequiredView, then casts the
 * view to the field's declared type with castView. reset nulls the same fourteen fields.
 * ButterKnife.inject in the holder's constructor drives inject, so comment_item must hold every id
 * listed here.
 */
package com.tellarix.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.tellarix.R;

public class CommentAdapter$ViewHolder$$ViewInjector<T extends com.tellarix.adapter.CommentAdapter.ViewHolder> implements ButterKnife.Injector<T> {

    /**
     * Runs once per new holder. Each field takes two steps: find the view under source, then cast
     * it into the field. If an id is missing, findRequiredView fails, so no half-bound holder is
     * returned. If a view's type doesn't match its field, castView fails in the same way.
     */
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // The quoted field name is only used in the error message that names the missing or
        // mistyped view.
        view = finder.findRequiredView(source, R.id.img_goodspic, "field 'imgGoodspic'");
        target.imgGoodspic = finder.castView(view, R.id.img_goodspic, "field 'imgGoodspic'");
        view = finder.findRequiredView(source, R.id.tv_username, "field 'tvUsername'");
        target.tvUsername = finder.castView(view, R.id.tv_username, "field 'tvUsername'");
        view = finder.findRequiredView(source, R.id.tv_updatetime, "field 'tvUpdatetime'");
        target.tvUpdatetime = finder.castView(view, R.id.tv_updatetime, "field 'tvUpdatetime'");
        view = finder.findRequiredView(source, R.id.tv_reply_who, "field 'tvReplyWho'");
        target.tvReplyWho = finder.castView(view, R.id.tv_reply_who, "field 'tvReplyWho'");
        view = finder.findRequiredView(source, R.id.lay_reply_who, "field 'layReplyWho'");
        target.layReplyWho = finder.castView(view, R.id.lay_reply_who, "field 'layReplyWho'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
        target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
        view = finder.findRequiredView(source, R.id.tv_reply, "field 'tvReply'");
        target.tvReply = finder.castView(view, R.id.tv_reply, "field 'tvReply'");
        view = finder.findRequiredView(source, R.id.tv_user_reply, "field 'tvUserReply'");
        target.tvUserReply = finder.castView(view, R.id.tv_user_reply, "field 'tvUserReply'");
        view = finder.findRequiredView(source, R.id.tv_report, "field 'tvReport'");
        target.tvReport = finder.castView(view, R.id.tv_report, "field 'tvReport'");
        view = finder.findRequiredView(source, R.id.lay_one, "field 'layOne'");
        target.layOne = finder.castView(view, R.id.lay_one, "field 'layOne'");
        view = finder.findRequiredView(source, R.id.list_data, "field 'listData'");
        target.listData = finder.castView(view, R.id.list_data, "field 'listData'");
        view = finder.findRequiredView(source, R.id.grid_comment_imgs, "field 'gridCommentImgs'");
        target.gridCommentImgs = finder.castView(view, R.id.grid_comment_imgs, "field 'gridCommentImgs'");
        view = finder.findRequiredView(source, R.id.lay_content, "field 'layContent'");
        target.layContent = finder.castView(view, R.id.lay_content, "field 'layContent'");
        view = finder.findRequiredView(source, R.id.img, "field 'img'");
        target.img = finder.castView(view, R.id.img, "field 'img'");
    }

    /**
     * Reverses inject field by field, so the holder stops referring to views of a discarded row.
     */
    @Override public void reset(T target) {
        target.imgGoodspic = null;
        target.tvUsername = null;
        target.tvUpdatetime = null;
        target.tvReplyWho = null;
        target.layReplyWho = null;
        target.tvContent = null;
        target.tvReply = null;
        target.tvUserReply = null;
        target.tvReport = null;
        target.layOne = null;
        target.listData = null;
        target.gridCommentImgs = null;
        target.layContent = null;
        target.img = null;
    }
}
