// Stand-in for the Baidu location SDK's request options (com.baidu.location), which is not served
// by any registry.
package com.baidu.location;

/**
 * Options of a LocationClient. The local stand-in keeps them but locates the same way whatever
 * they say.
 */
public class LocationClientOption {

    /**
     * Trade-off between accuracy and power use.
     */
    public enum LocationMode {
        /**
         * The only mode here; the real enum also has Hight_Accuracy and Device_Sensors.
         */
        Battery_Saving
    }

    private LocationMode mLocationMode;
    private String mCoorType;
    private int mScanSpan;
    private boolean mIsNeedAddress;
    private boolean mOpenGps;
    private boolean mIgnoreKillProcess;

    public LocationClientOption() {
    }

    public void setLocationMode(LocationMode mode) {
        mLocationMode = mode;
    }

    public void setCoorType(String coorType) {
        mCoorType = coorType;
    }

    public void setScanSpan(int scanSpan) {
        mScanSpan = scanSpan;
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
        mIsNeedAddress = isNeedAddress;
    }

    public void setOpenGps(boolean openGps) {
        mOpenGps = openGps;
    }

    public void setIgnoreKillProcess(boolean ignoreKillProcess) {
        mIgnoreKillProcess = ignoreKillProcess;
    }
}
