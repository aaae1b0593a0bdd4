package com.ZalteZa.view;

import android.content.Context;
import android.widget.TextView;

import com.tellarix.R;

/**
 * Confirm dialog: MyDialog with its title shown and a second button ("确定" / "取消" until the
 * caller changes them). Neither button does anything by itself; callers set both listeners and
 * dismiss.
 */
public class MyDialogTwo extends MyDialog {
	public TextView negative;

	public MyDialogTwo(Context context, String title, String message) {
		super(context, title, message, R.layout.dialog_layout_two);
		// Looked up after the parent set the content view; the layout must hold "no".
		negative = (TextView) mDialog.findViewById(R.id.no);
	}
}
