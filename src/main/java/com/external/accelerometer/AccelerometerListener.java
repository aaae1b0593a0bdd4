package com.external.accelerometer;

/**
 * Listener that provides callbacks for shakes and accelerometer sensor changes
 *
 */
public interface AccelerometerListener {

	/**
	 * Callback for shake gesture.
	 *
	 */
	public void onShake(float force);

	/**
	 * Callback for accelerometer events.
	 */
	public void onAccelerationChanged(float x, float y, float z);

}
