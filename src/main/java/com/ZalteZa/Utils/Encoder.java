package com.ZalteZa.Utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Text and image helpers for server content. The server stores submitted text with its HTML
 * special characters escaped as entities; getDecodeStr turns them back so the screens can render
 * the markup (Html.fromHtml, WebView) or show the plain text.
 */
public class Encoder {

	/**
	 * Group 1 is the entity body without "&" and ";": "#39", "#x27" or "amp".
	 */
	private static final Pattern ENTITY = Pattern.compile("&(#[0-9]+|#[xX][0-9a-fA-F]+|[a-zA-Z]+);");

	/**
	 * Decodes HTML entities: numeric ones (&#39; &#x27;) and the named lt, gt, amp, quot, apos and
	 * nbsp. Other names stay as written. One pass, so "&amp;lt;" becomes "&lt;", not "<".
	 */
	public static String getDecodeStr(String s) {
		if (s == null) {
			return null;
		}
		Matcher m = ENTITY.matcher(s);
		StringBuffer sb = new StringBuffer();
		while (m.find()) {
			String name = m.group(1);
			String rep;
			if (name.startsWith("#x") || name.startsWith("#X")) {
				// A code point above 0x10FFFF, or too many digits for an int, throws here and the
				// whole decode fails.
				rep = new String(Character.toChars(Integer.parseInt(name.substring(2), 16)));
			} else if (name.startsWith("#")) {
				rep = new String(Character.toChars(Integer.parseInt(name.substring(1))));
			} else if ("lt".equals(name)) {
				rep = "<";
			} else if ("gt".equals(name)) {
				rep = ">";
			} else if ("amp".equals(name)) {
				rep = "&";
			} else if ("quot".equals(name)) {
				rep = "\"";
			} else if ("apos".equals(name)) {
				rep = "'";
			} else if ("nbsp".equals(name)) {
				rep = "\u00a0";
			} else {
				rep = m.group();
			}
			// quoteReplacement is needed because a decoded "$" or "\" would otherwise be read as a
			// group reference.
			m.appendReplacement(sb, Matcher.quoteReplacement(rep));
		}
		m.appendTail(sb);
		return sb.toString();
	}

	/**
	 * Re-encodes the bitmap as JPEG, lowering the quality in steps of 10 until it fits in 100 KB
	 * (or quality 10 is reached), and returns the decoded result.
	 */
	public static Bitmap compressImage(Bitmap b) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		int quality = 100;
		b.compress(Bitmap.CompressFormat.JPEG, quality, baos);
		// Integer division, so anything under 101 * 1024 = 103424 bytes counts as fitting. At most
		// nine re-encodes, 100 down to 10.
		while (baos.toByteArray().length / 1024 > 100 && quality > 10) {
			baos.reset();
			quality -= 10;
			b.compress(Bitmap.CompressFormat.JPEG, quality, baos);
		}
		ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
		// The bitmap returned is a new decode, not b.
		return BitmapFactory.decodeStream(bais, null, null);
	}
}
