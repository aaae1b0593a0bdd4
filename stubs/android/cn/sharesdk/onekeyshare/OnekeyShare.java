// Stand-in for the social share SDK's share sheet (cn.sharesdk.onekeyshare.OnekeyShare), which is
// not served by any registry. Nothing leaves the machine: the share is only logged.
package cn.sharesdk.onekeyshare;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

/**
 * Share sheet: show() lists a few platforms in a dialog; picking one builds the share parameters
 * from what was set, lets the customize callback change them, logs them and reports the share as
 * completed to the callback.
 */
public class OnekeyShare {

    private static final String TAG = "OnekeyShare";
    private static final String[] PLATFORMS = {"Wechat", "SinaWeibo", "QQ"};
    /** Action code handed to the listener for a share. */
    private static final int ACTION_SHARE = 1;

    private String mTitle;
    private String mTitleUrl;
    private String mText;
    private String mUrl;
    private String mImageUrl;
    private String mComment;
    private String mSite;
    private String mSiteUrl;
    private boolean mSilent;
    private ShareContentCustomizeCallback mCustomizeCallback;
    private PlatformActionListener mCallback;

    public OnekeyShare() {
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setTitleUrl(String titleUrl) {
        mTitleUrl = titleUrl;
    }

    public void setText(String text) {
        mText = text;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public void setImageUrl(String imageUrl) {
        mImageUrl = imageUrl;
    }

    public void setComment(String comment) {
        mComment = comment;
    }

    public void setSite(String site) {
        mSite = site;
    }

    public void setSiteUrl(String siteUrl) {
        mSiteUrl = siteUrl;
    }

    /**
     * Silent sharing skips an editing step; this sheet has none, so it changes nothing.
     */
    public void setSilent(boolean silent) {
        mSilent = silent;
    }

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) {
        mCustomizeCallback = callback;
    }

    public void setCallback(PlatformActionListener callback) {
        mCallback = callback;
    }

    public void show(Context context) {
        new AlertDialog.Builder(context)
                .setTitle("分享到")
                .setItems(PLATFORMS, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        share(new Platform(PLATFORMS[which]));
                    }
                })
                .show();
    }

    private void share(Platform platform) {
        Platform.ShareParams params = new Platform.ShareParams();
        params.setTitle(mTitle);
        params.setText(mText);
        params.setUrl(mUrl);
        params.setImageUrl(mImageUrl);
        if (mCustomizeCallback != null) {
            mCustomizeCallback.onShare(platform, params);
        }
        Log.i(TAG, "share to " + platform.getName() + " (not sent): " + params
                + ", titleUrl=" + mTitleUrl + ", comment=" + mComment + ", site=" + mSite
                + ", siteUrl=" + mSiteUrl + ", silent=" + mSilent);
        if (mCallback != null) {
            // Always reports success; the real sheet can also end in onError or onCancel.
            mCallback.onComplete(platform, ACTION_SHARE, new HashMap<String, Object>());
        }
    }
}
