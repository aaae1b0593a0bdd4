package com.ZalteZa.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tellarix.R;

/**
 * Message dialog with one button. The title row starts hidden; callers make it visible when they
 * want it. The button says "确定" until the caller changes it and only acts through the caller's
 * listener.
 */
public class MyDialog {
	protected Dialog mDialog;
	public TextView dialog_title;
	private TextView dialog_message;
	/**
	 * Public so callers can set the text and click listener.
	 */
	public TextView positive;

	public MyDialog(Context context, String title, String message) {
		this(context, title, message, R.layout.dialog_layout);
	}

	/** The same dialog on another layout holding dialog_title, dialog_message and yes. */
	protected MyDialog(Context context, String title, String message, int layout) {

		// Inflated without a parent, so the root's layout params are ignored.
		View view = LayoutInflater.from(context).inflate(layout, null);

		mDialog = new Dialog(context, R.style.dialog);
		mDialog.setContentView(view);
		dialog_title = (TextView) view.findViewById(R.id.dialog_title);
		// The layout must hold dialog_title, dialog_message and yes, or these lookups return null
		// and setText throws.
		dialog_message = (TextView) view.findViewById(R.id.dialog_message);
		dialog_title.setText(title);
		dialog_message.setText(message);
		positive = (TextView) view.findViewById(R.id.yes);
	}

	public void show() {
		mDialog.show();
	}

	public void dismiss() {
		mDialog.dismiss();
	}
}
