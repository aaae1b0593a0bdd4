/*
 * Binds eight views of the message detail layout onto the activity's fields and clears them in
 * reset. The activity's ButterKnife.inject call drives inject. For each field, inject finds the
 * view by resource id and then casts it to the field's declared type. All eight ids must be
 * present in the layout for inject to succeed.
 */
package com.tellarix.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ZalteZa.view.DarkImageView;
import com.ZalteZa.view.EmojiTextView;
import com.tellarix.R;
import com.github.siyamed.shapeimageview.CircularImageView;

public class MyMsgDetailActivity$$ViewInjector<T extends MyMsgDetailActivity> implements ButterKnife.Injector<T> {
    /**
     * Each lookup fails when its id is absent, so this binding needs a layout that contains every
     * listed view.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.topview_back, "field 'topviewBack'");
        target.topviewBack = finder.castView(view, R.id.topview_back, "field 'topviewBack'");
        view = finder.findRequiredView(source, R.id.topview_title, "field 'topviewTitle'");
        target.topviewTitle = finder.castView(view, R.id.topview_title, "field 'topviewTitle'");
        // The cast must match the field type, here CircularImageView; a view of another class at
        // this id would fail the cast.
        view = finder.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar'");
        target.imgAvatar = finder.castView(view, R.id.img_avatar, "field 'imgAvatar'");
        view = finder.findRequiredView(source, R.id.tv_username, "field 'tvUsername'");
        target.tvUsername = finder.castView(view, R.id.tv_username, "field 'tvUsername'");
        view = finder.findRequiredView(source, R.id.tv_updatetime, "field 'tvUpdatetime'");
        target.tvUpdatetime = finder.castView(view, R.id.tv_updatetime, "field 'tvUpdatetime'");
        // Title and content are cast to EmojiTextView, matching their field types in the activity.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
        target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
        view = finder.findRequiredView(source, R.id.lay_content, "field 'layContent'");
        target.layContent = finder.castView(view, R.id.lay_content, "field 'layContent'");
    }

    /**
     * Nulls the same eight fields inject assigned, dropping the activity's view references.
     */
    @Override public void reset(T target) {
        target.topviewBack = null;
        target.topviewTitle = null;
        target.imgAvatar = null;
        target.tvUsername = null;
        target.tvUpdatetime = null;
        target.tvTitle = null;
        target.tvContent = null;
        target.layContent = null;
    }
}
