// Stand-in for the social share SDK's PlatformActionListener (cn.sharesdk), which is not served
// by any registry.
package cn.sharesdk.framework;

import java.util.HashMap;

/**
 * Told how a share to a platform ended.
 */
public interface PlatformActionListener {

    void onComplete(Platform platform, int action, HashMap<String, Object> res);

    void onError(Platform platform, int action, Throwable t);

    void onCancel(Platform platform, int action);
}
