/*
 * Activity that runs only the base setup and sets no layout of its own.
 */
package com.ZalteZa.activity;

import android.os.Bundle;

public class NoDataPageActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
	}
}
