/*
 * Parses a response envelope into code, message and the datas object; pageAll is read from datas
 * when it is present.
 */
package com.tellarix.protocol;

import com.ZalteZa.Utils.StringUtil;

import org.json.JSONObject;

public class Status {
    public static final int ERROR_YET = 401;
    public static final int OK = 200;

    public int code;
    public String message;
    public JSONObject data;
    public int pageAll;

    public Status(JSONObject jo) {
        code = jo.optInt("code");
        message = jo.optString("message");
        data = jo.optJSONObject("datas");
        if (data != null) {
            String pageAllStr = data.optString("pageAll");
            if (!StringUtil.isEmpty(pageAllStr)) {
                // If datas is missing, or pageAll is absent or empty, pageAll stays 0. A
                // non-empty, non-numeric pageAll makes parseInt throw NumberFormatException.
                pageAll = Integer.parseInt(pageAllStr);
            }
        }
    }
}
