package com.ZalteZa.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tellarix.R;

/**
 * Confirm dialog: title, message and two buttons ("确定" / "取消" until the caller changes them).
 * Neither button does anything by itself; callers set both listeners and dismiss.
 */
public class MyDialogTwo {
	private Dialog mDialog;
	private TextView dialog_title;
	private TextView dialog_message;
	public TextView positive;
	public TextView negative;

	public MyDialogTwo(Context context, String title, String message) {

		View view = LayoutInflater.from(context).inflate(R.layout.dialog_layout_two, null);

		mDialog = new Dialog(context, R.style.dialog);
		mDialog.setContentView(view);
		dialog_title = (TextView) view.findViewById(R.id.dialog_title);
		dialog_message = (TextView) view.findViewById(R.id.dialog_message);
		dialog_title.setText(title);
		dialog_message.setText(message);
		positive = (TextView) view.findViewById(R.id.yes);
		negative = (TextView) view.findViewById(R.id.no);
	}

	public void show() {
		mDialog.show();
	}

	public void dismiss() {
		mDialog.dismiss();
	}
}
