package com.ZalteZa.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.style.ImageSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Emoji in posts travel as text codes: the code point in lower-case hex in square brackets, e.g.
 * "[1f600]", the form the publish screens' emoji grid inserts. emojiText turns emoji characters
 * typed from the keyboard into that form before text is sent or stored; the emoji views draw the
 * codes that have an emoji_xxxxx drawable as images.
 */
public class emojiParser {

	/**
	 * Matches only five-digit codes starting "1f" in lower case, e.g. "[1f600]". Every code
	 * emojiText writes has this form, because 0x1F000 to 0x1FAFF always prints as five hex digits
	 * starting "1f".
	 */
	private static final Pattern CODE = Pattern.compile("\\[(1f[0-9a-f]{3})\\]");

	/** Replaces every emoji character (U+1F000 to U+1FAFF) with its "[hex]" code. */
	public static String emojiText(String s) {
		StringBuilder sb = new StringBuilder();
		int i = 0;
		while (i < s.length()) {
			int cp = s.codePointAt(i);
			// Integer.toHexString writes lower case with no padding, so U+1F600 becomes "[1f600]",
			// which matches CODE.
			if (cp >= 0x1F000 && cp <= 0x1FAFF) {
				sb.append('[').append(Integer.toHexString(cp)).append(']');
			} else {
				sb.appendCodePoint(cp);
			}
			// Steps 2 chars over a surrogate pair and 1 otherwise, so a pair is never split or
			// copied as half.
			i += Character.charCount(cp);
		}
		return sb.toString();
	}

	/**
	 * Puts an image of size x size pixels over every code in text that has a drawable; earlier
	 * emoji images on text are removed first, so it can be run again after an edit. The text itself
	 * is left unchanged.
	 */
	static void setEmojiSpans(Context c, Spannable text, int size) {
		// Clearing earlier emoji spans first keeps repeated runs from stacking images. Other
		// ImageSpans are left alone.
		for (EmojiSpan span : text.getSpans(0, text.length(), EmojiSpan.class)) {
			text.removeSpan(span);
		}
		Matcher m = CODE.matcher(text);
		while (m.find()) {
			int id = c.getResources().getIdentifier("emoji_" + m.group(1), "drawable", c.getPackageName());
			// getIdentifier answers 0 when there is no emoji_xxxxx drawable, and then the code
			// stays visible as text.
			if (id != 0) {
				Drawable d = c.getResources().getDrawable(id);
				d.setBounds(0, 0, size, size);
				text.setSpan(new EmojiSpan(d), m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}
	}

	/** Marks the images added here, so they can be told apart from other images in the text. */
	private static class EmojiSpan extends ImageSpan {
		EmojiSpan(Drawable d) {
			super(d, ImageSpan.ALIGN_BOTTOM);
		}
	}
}
