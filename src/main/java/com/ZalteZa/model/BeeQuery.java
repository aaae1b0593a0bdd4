package com.ZalteZa.model;

/**
 * Names the server environment the app talks to: 1 is the live server (the one the models post
 * to), 2 would be a development setup, which this build does not have.
 */
public class BeeQuery {

	public static int environment() {
		// Always 1, so any branch on 2 is never taken.
		return 1;
	}
}
