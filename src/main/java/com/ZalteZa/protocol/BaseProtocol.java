/*
 * Base for protocol objects whose toString prints them as JSON; Gson reads the runtime class, so a
 * subclass prints its own fields.
 */
package com.ZalteZa.protocol;

import com.google.gson.Gson;

import java.io.Serializable;

public class BaseProtocol implements Serializable {

	@Override
	public String toString() {
		Gson gson = new Gson();
		return gson.toJson(this);
	}
	
}
