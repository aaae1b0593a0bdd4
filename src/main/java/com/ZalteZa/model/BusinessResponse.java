package com.ZalteZa.model;

import com.androidquery.callback.AjaxStatus;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives the replies of a model. url is the request URL (ending in "c=controller&a=action"), so
 * one listener can tell several requests apart with url.endsWith(...); jo is the parsed reply and
 * is never null here, because failed requests are not delivered.
 */
public interface BusinessResponse {

	/**
	 * Called on the main thread. A thrown JSONException is printed and the other listeners still
	 * run.
	 */
	void OnMessageResponse(String url, JSONObject jo, AjaxStatus status) throws JSONException;
}
