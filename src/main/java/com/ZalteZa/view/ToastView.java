package com.ZalteZa.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.tellarix.R;

/**
 * Short toast in the middle of the screen on a dark box, with one line of text or, in the
 * two-text form (reward notices), a second line under it.
 */
public class ToastView {
	private Toast toast;

	public ToastView(Context context, String text) {
		this(context, text, null);
	}

	public ToastView(Context context, String text, String text2) {
		// Inflated without a parent, so the root's layout params are ignored.
		View view = LayoutInflater.from(context).inflate(R.layout.toast_view, null);
		((TextView) view.findViewById(R.id.tv_toast)).setText(text);
		TextView second = (TextView) view.findViewById(R.id.tv_toast_two);
		// Only null hides the second line; an empty string still shows an empty line.
		if (text2 == null) {
			second.setVisibility(View.GONE);
		} else {
			second.setText(text2);
		}
		toast = new Toast(context);
		toast.setView(view);
		toast.setDuration(Toast.LENGTH_SHORT);
		// Centred with no offset.
		toast.setGravity(Gravity.CENTER, 0, 0);
	}

	public void show() {
		toast.show();
	}
}
