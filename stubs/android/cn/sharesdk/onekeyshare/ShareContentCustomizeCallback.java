// Stand-in for the social share SDK's ShareContentCustomizeCallback (cn.sharesdk.onekeyshare),
// which is not served by any registry.
package cn.sharesdk.onekeyshare;

import cn.sharesdk.framework.Platform;

/**
 * Lets the caller change what is shared once the platform is picked.
 */
public interface ShareContentCustomizeCallback {

    void onShare(Platform platform, Platform.ShareParams paramsToShare);
}
