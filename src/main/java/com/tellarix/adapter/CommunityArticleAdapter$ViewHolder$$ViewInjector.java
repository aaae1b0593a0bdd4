/*
 * Binds each annotated view field of CommunityArticleAdapter's ViewHolder to its view in an
 * inflated article row. inject finds each required id and casts it to the field's type, failing if
 * one is missing or of the wrong type. reset sets the same nine fields back to null.
 * ButterKnife.inject in the holder's constructor drives inject, so community_article_item must
 * contain all these ids.
 */
package com.tellarix.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.tellarix.R;

public class CommunityArticleAdapter$ViewHolder$$ViewInjector<T extends com.tellarix.adapter.CommunityArticleAdapter.ViewHolder> implements ButterKnife.Injector<T> {

    /**
     * The order doesn't matter, since each field has its own lookup. Binding stops at the first id
     * that is missing from the layout.
     */
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar'");
        target.imgAvatar = finder.castView(view, R.id.img_avatar, "field 'imgAvatar'");
        view = finder.findRequiredView(source, R.id.tv_username, "field 'tvUsername'");
        target.tvUsername = finder.castView(view, R.id.tv_username, "field 'tvUsername'");
        view = finder.findRequiredView(source, R.id.tv_comment_count, "field 'tvCommentCount'");
        target.tvCommentCount = finder.castView(view, R.id.tv_comment_count, "field 'tvCommentCount'");
        view = finder.findRequiredView(source, R.id.img_comment, "field 'imgComment'");
        target.imgComment = finder.castView(view, R.id.img_comment, "field 'imgComment'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
        target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
        // The page-view icon and count are bound even though the adapter only writes the title and
        // intro text.
        view = finder.findRequiredView(source, R.id.img_pageview, "field 'imgPageview'");
        target.imgPageview = finder.castView(view, R.id.img_pageview, "field 'imgPageview'");
        view = finder.findRequiredView(source, R.id.tv_pageview, "field 'tvPageview'");
        target.tvPageview = finder.castView(view, R.id.tv_pageview, "field 'tvPageview'");
        view = finder.findRequiredView(source, R.id.img_praise, "field 'imgPraise'");
        target.imgPraise = finder.castView(view, R.id.img_praise, "field 'imgPraise'");
        view = finder.findRequiredView(source, R.id.tv_praise_count, "field 'tvPraiseCount'");
        target.tvPraiseCount = finder.castView(view, R.id.tv_praise_count, "field 'tvPraiseCount'");
    }

    /**
     * Clears every field that inject set, so the holder no longer points into a discarded row.
     */
    @Override public void reset(T target) {
        target.imgAvatar = null;
        target.tvUsername = null;
        target.tvCommentCount = null;
        target.imgComment = null;
        target.tvContent = null;
        target.imgPageview = null;
        target.tvPageview = null;
        target.imgPraise = null;
        target.tvPraiseCount = null;
    }
}
