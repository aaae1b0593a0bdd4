package com.ZalteZa.Utils;

import android.content.Context;

/**
 * String checks and a dp conversion.
 */
public class StringUtil {

	/** True for null or "". */
	public static boolean isEmpty(String s) {
		return s == null || s.length() == 0;
	}

	/** Mainland mobile number: 11 digits, starting with 1 and a second digit 3 to 9. */
	public static boolean isMobile(String s) {
		// matches needs the whole string to fit, so spaces or a "+86" prefix fail.
		return s != null && s.matches("1[3-9]\\d{9}");
	}

	/** Same check as isMobile. */
	public static boolean isMobileNO(String s) {
		return isMobile(s);
	}

	/** Server flags: "true" or "1" mean set. */
	public static boolean isTrue(String s) {
		return "true".equals(s) || "1".equals(s);
	}

	/** dp to pixels for the screen density, rounded. */
	public static int dip2px(Context c, float dp) {
		float scale = c.getResources().getDisplayMetrics().density;
		// Adding 0.5 before the cast rounds half up: 3dp at density 1.5 is 4.5, which becomes 5
		// px.
		return (int) (dp * scale + 0.5f);
	}
}
