package com.ZalteZa.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.tellarix.protocol.User;

/**
 * The logged-in user, kept as Gson JSON under "userinfo" in the app's "user" preferences.
 */
public class SessionUtil {

	private SharedPreferences share;

	public SessionUtil(Context c) {
		// Every instance reads and writes the same private file.
		share = c.getSharedPreferences("user", Context.MODE_PRIVATE);
	}

	/** The stored user, or null when nobody is logged in. */
	public User getUser() {
		String json = share.getString("userinfo", null);
		if (json == null) {
			return null;
		}
		// Gson throws if the stored string is not valid JSON for User.
		return new Gson().fromJson(json, User.class);
	}

	/** Stores the user JSON, replacing any earlier one. */
	public void putUserInfoStr(String userJson) {
		// commit writes synchronously, so a getUser right after sees the new value. The string is
		// stored unchecked.
		share.edit().putString("userinfo", userJson).commit();
	}

	/** Logs out by removing the stored user. */
	public void removeUserInfoStr() {
		share.edit().remove("userinfo").commit();
	}
}
