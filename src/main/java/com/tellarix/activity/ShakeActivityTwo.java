/*
 * Keeps CreditActivity's behaviour unchanged; onCreate only defers to the superclass.
 */
package com.tellarix.activity;

import android.os.Bundle;

public class ShakeActivityTwo extends CreditActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
