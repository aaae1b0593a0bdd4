// Stand-in for the accelerometer library's ShakeEventListener, which is not in the sources and
// not served by any registry. The app only declares an unused field of this type (it detects
// shakes with seismic's ShakeDetector), so this listener receives sensor events and ignores them.
package com.external.accelerometer;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/**
 * Sensor listener placeholder beside {@link AccelerometerListener}; nothing registers it.
 */
public class ShakeEventListener implements SensorEventListener {

    @Override
    public void onSensorChanged(SensorEvent event) {
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
