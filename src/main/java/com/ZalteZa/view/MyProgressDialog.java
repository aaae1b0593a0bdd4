package com.ZalteZa.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tellarix.R;

/**
 * Spinner with a message. It cannot be cancelled by the back key or an outside tap unless the
 * caller allows it, so it stays up until dismiss().
 */
public class MyProgressDialog {
	public Dialog mDialog;

	public MyProgressDialog(Context context, String message) {

		// Inflated without a parent, so the root's layout params are ignored.
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_progress, null);

		mDialog = new Dialog(context, R.style.dialog);
		mDialog.setContentView(view);
		mDialog.setCancelable(false);
		mDialog.setCanceledOnTouchOutside(false);
		((TextView) view.findViewById(R.id.tv_message)).setText(message);
	}

	public void show() {
		mDialog.show();
	}

	public void dismiss() {
		mDialog.dismiss();
	}

	/**
	 * Passing true also makes the dialog cancelable, so the back key then closes it too.
	 */
	public void setCanceledOnTouchOutside(boolean b) {
		mDialog.setCanceledOnTouchOutside(b);
	}
}
