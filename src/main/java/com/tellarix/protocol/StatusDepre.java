/*
 * Older response envelope built from the status, msg, whitch, count and hasMore keys, with data
 * read either as an object or as an array.
 */
package com.tellarix.protocol;

import com.ZalteZa.protocol.BaseProtocol;

import org.json.JSONArray;
import org.json.JSONObject;

public class StatusDepre extends BaseProtocol {

	public int status;

	public String msg;

    public JSONArray data;

    public JSONObject dataObj;

    public int whitch;

	public int count;

	public boolean hasMore;
	
	/**
	 * isObject decides which of dataObj or data gets filled; the other stays null. Missing keys
	 * fall back to 0, an empty string or false through the opt getters.
	 */
	public StatusDepre(JSONObject jo, boolean isObject) {
		status = jo.optInt("status");
		msg = jo.optString("msg");
		whitch = jo.optInt("whitch");
		count = jo.optInt("count");
        hasMore = jo.optBoolean("hasMore");
        if (isObject) {
            dataObj = jo.optJSONObject("data");
        } else {
            data = jo.optJSONArray("data");
        }
	}
    /**
     * Behaves like passing isObject as false: only the array form of data is read.
     */
    public StatusDepre(JSONObject jo) {
        status = jo.optInt("status");
        msg = jo.optString("msg");
        whitch = jo.optInt("whitch");
        count = jo.optInt("count");
        hasMore = jo.optBoolean("hasMore");
            data = jo.optJSONArray("data");
    }
	
}
