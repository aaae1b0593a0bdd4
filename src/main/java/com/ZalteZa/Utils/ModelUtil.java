/*
 * Keeps the Android Context handed to its constructor in a private field.
 */
package com.ZalteZa.Utils;

import android.content.Context;

public class ModelUtil {

	private Context context;

	public ModelUtil(Context context) {
		this.context = context;
	}

	public void addModel(@SuppressWarnings("rawtypes") Class c) {
	}
}
