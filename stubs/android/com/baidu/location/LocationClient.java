// Stand-in for the Baidu location SDK's client (com.baidu.location.LocationClient), which is not
// served by any registry. There is no positioning device here: the fix comes from the system
// properties location.lat, location.lng, location.city and location.addr.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Local positioning: start() does nothing by itself; requestLocation() posts one fix to the
 * registered listeners on the main thread. The fix is read from the system properties
 * location.lat, location.lng, location.city and location.addr; when none of them is set, the
 * listeners get a result of type BDLocation.TypeNetWorkException without city or address.
 */
public class LocationClient {

    private final Context mContext;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> mListeners = new ArrayList<BDLocationListener>();
    private LocationClientOption mOption;
    private boolean mStarted;

    public LocationClient(Context context) {
        mContext = context;
    }

    public void registerLocationListener(BDLocationListener listener) {
        mListeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        mOption = option;
    }

    /**
     * Starts the client; no fix is delivered until requestLocation().
     */
    public void start() {
        mStarted = true;
    }

    /**
     * Delivers even if start() was never called; the real client must be started first.
     */
    public void requestLocation() {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                BDLocation location = readLocation();
                for (BDLocationListener listener : new ArrayList<BDLocationListener>(mListeners)) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    private static BDLocation readLocation() {
        String lat = System.getProperty("location.lat");
        String lng = System.getProperty("location.lng");
        String city = System.getProperty("location.city");
        String addr = System.getProperty("location.addr");
        if (lat == null && lng == null && city == null && addr == null) {
            return new BDLocation(0, 0, null, null, BDLocation.TypeNetWorkException);
        }
        return new BDLocation(lat == null ? 0 : Double.parseDouble(lat),
                lng == null ? 0 : Double.parseDouble(lng), city, addr, BDLocation.TYPE_OK);
    }
}
