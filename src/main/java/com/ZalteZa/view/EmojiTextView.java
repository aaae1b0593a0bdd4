package com.ZalteZa.view;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView that shows emoji codes such as "[1f600]" in its text as the emoji images.
 */
public class EmojiTextView extends TextView {

	public EmojiTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void setText(CharSequence text, BufferType type) {
		// Only codes starting with "[1f" trigger the conversion; other text is passed through
		// without copying.
		if (text != null && text.toString().contains("[1f")) {
			// The copy keeps the spans of styled text (Html.fromHtml) and adds the emoji images.
			SpannableString s = new SpannableString(text);
			emojiParser.setEmojiSpans(getContext(), s, (int) (getTextSize() * 1.2f));
			text = s;
		}
		// The other setText overloads end up here, so every path gets the emoji images.
		super.setText(text, type);
	}
}
