package com.ZalteZa.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Relative times for server timestamps.
 */
public class TimeUtil {

	/**
	 * A unix-seconds string as time before now: "刚刚" under a minute, then "N分钟前", "N小时前",
	 * "N天前" up to 30 days, after that the date as yyyy-MM-dd.
	 */
	public static String timeAgo(String unixSeconds) {
		// Throws NumberFormatException for a null or non-numeric string.
		long then = Long.parseLong(unixSeconds) * 1000;
		long diff = (System.currentTimeMillis() - then) / 1000;
		// A future timestamp gives a negative diff and so also shows "刚刚".
		if (diff < 60) {
			return "刚刚";
		} else if (diff < 60 * 60) {
			return diff / 60 + "分钟前";
		} else if (diff < 24 * 60 * 60) {
			// Whole units, truncated: a diff of 7199 s is "1小时前".
			return diff / (60 * 60) + "小时前";
		} else if (diff < 30 * 24 * 60 * 60) {
			return diff / (24 * 60 * 60) + "天前";
		}
		// Formatted in the device's default time zone.
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date(then));
	}
}
