// Stand-in for the Baidu location SDK's fix (com.baidu.location.BDLocation), which is not served
// by any registry.
package com.baidu.location;

/**
 * One location fix: coordinates, city and address, and the kind of result (getLocType(), one of
 * the Type* error constants when no fix could be made).
 */
public class BDLocation {

    /** Result type of a successful fix. */
    static final int TYPE_OK = 0;
    /**
     * The real SDK's codes differ: 167, 63 and 62, with success as 61 or 161.
     */
    public static final int TypeServerError = 1;
    public static final int TypeNetWorkException = 2;
    public static final int TypeCriteriaException = 3;

    private final double mLatitude;
    private final double mLongitude;
    private final String mCity;
    private final String mAddrStr;
    private final int mLocType;

    BDLocation(double latitude, double longitude, String city, String addrStr, int locType) {
        mLatitude = latitude;
        mLongitude = longitude;
        mCity = city;
        mAddrStr = addrStr;
        mLocType = locType;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public String getCity() {
        return mCity;
    }

    public String getAddrStr() {
        return mAddrStr;
    }

    public int getLocType() {
        return mLocType;
    }
}
