package com.ZalteZa.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * EditText that shows emoji codes such as "[1f600]" as the emoji images while getText() still
 * returns the codes, so the text sent to the server carries them.
 */
public class EmojiEditText extends EditText {

	public EmojiEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			// Redone on every change, so a code that is partly deleted loses its image.
			@Override
			public void afterTextChanged(Editable s) {
				// Emoji images are 1.2 times the text size: 20 px text gives 24 px images.
				emojiParser.setEmojiSpans(getContext(), s, (int) (getTextSize() * 1.2f));
			}
		});
	}
}
