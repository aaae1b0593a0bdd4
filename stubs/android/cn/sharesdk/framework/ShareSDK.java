// Stand-in for the social share SDK's entry class (cn.sharesdk), which is not served by any
// registry. Nothing is sent anywhere.
package cn.sharesdk.framework;

import android.content.Context;

/**
 * Entry point of the local share stand-in; there is nothing to set up.
 */
public class ShareSDK {

    /**
     * Does nothing here; the real call initializes the SDK.
     */
    public static void initSDK(Context context) {
    }
}
