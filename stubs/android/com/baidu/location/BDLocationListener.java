// Stand-in for the Baidu location SDK's listener interface (com.baidu.location), which is not
// served by any registry.
package com.baidu.location;

/**
 * Receives the fixes asked for with LocationClient.requestLocation().
 */
public interface BDLocationListener {

    void onReceiveLocation(BDLocation location);
}
