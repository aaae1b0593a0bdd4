/*
 * Dialog with a title, an editable message, yes and no views, and five choice buttons. Clicking a
 * choice button copies its label into the public title field and highlights it, while the other
 * four go back to white. Callers read title and the EditText and attach their own listeners to
 * positive and negative, which this class leaves unset. mDialog is built in the constructor, so
 * show and dismiss can be called at any time after construction.
 */
package com.ZalteZa.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.tellarix.R;

public class MyEditDialog implements View.OnClickListener {
	public Dialog mDialog;
	public EditText dialog_message;
	public TextView dialog_title;
	public TextView positive;
	public TextView negative;
	/**
	 * Label of the last clicked choice button, null until one is clicked. The constructor's title
	 * parameter shadows this field and is only shown in the header, never stored here.
	 */
	public String title;

	RadioGroup radioGroup;
	RadioButton  btn1,btn2,btn3,btn4,btn5;

	public MyEditDialog(Context context, String title, String message) {

		View view = LayoutInflater.from(context).inflate(R.layout.dialog_layout_edit, null);

		mDialog = new Dialog(context, R.style.dialog);
		mDialog.setContentView(view);
		// Tapping outside the dialog closes it.
		mDialog.setCanceledOnTouchOutside(true);
		dialog_title = (TextView) view.findViewById(R.id.dialog_title);
		dialog_message = (EditText) view.findViewById(R.id.dialog_message);
		dialog_title.setText(title);
		dialog_message.setText(message);
		positive = (TextView) view.findViewById(R.id.yes);
		negative = (TextView) view.findViewById(R.id.no);
		btn1 = (RadioButton) view.findViewById(R.id.btn_1);
		btn2 = (RadioButton) view.findViewById(R.id.btn_2);
		btn3 = (RadioButton) view.findViewById(R.id.btn_3);
		btn4 = (RadioButton) view.findViewById(R.id.btn_4);
		btn5 = (RadioButton) view.findViewById(R.id.btn_5);
		radioGroup = (RadioGroup) view.findViewById(R.id.radio_group);
		// Each button gets this click listener directly, and onClick draws the highlight itself
		// instead of relying on the group's checked state.
		btn1.setOnClickListener(this);
		btn2.setOnClickListener(this);
		btn3.setOnClickListener(this);
		btn4.setOnClickListener(this);
		btn5.setOnClickListener(this);
	}

	public void show() {
		mDialog.show();
	}

	public void dismiss() {
		mDialog.dismiss();
	}

	@Override
	public void onClick(View v) {
		// Each case picks one button by id. For example, a click on btn3 sets title to btn3's
		// text, gives btn3 the highlight drawable and turns btn1, btn2, btn4 and btn5 white. A new
		// button needs its own case and a white reset in every other case.
		switch (v.getId()) {
			case R.id.btn_1:
				title = btn1.getText().toString();
				btn1.setBackgroundResource(R.drawable.bg_radio_report);
				btn2.setBackgroundResource(R.color.white);
				btn3.setBackgroundResource(R.color.white);
				btn4.setBackgroundResource(R.color.white);
				btn5.setBackgroundResource(R.color.white);
				break;
			case R.id.btn_3:
				title = btn3.getText().toString();
				btn3.setBackgroundResource(R.drawable.bg_radio_report);
				btn2.setBackgroundResource(R.color.white);
				btn1.setBackgroundResource(R.color.white);
				btn4.setBackgroundResource(R.color.white);
				btn5.setBackgroundResource(R.color.white);
				break;
			case R.id.btn_5:
				title = btn5.getText().toString();
				btn5.setBackgroundResource(R.drawable.bg_radio_report);
				btn2.setBackgroundResource(R.color.white);
				btn3.setBackgroundResource(R.color.white);
				btn4.setBackgroundResource(R.color.white);
				btn1.setBackgroundResource(R.color.white);
				break;
			case R.id.btn_2:
				title = btn2.getText().toString();
				btn2.setBackgroundResource(R.drawable.bg_radio_report);
				btn1.setBackgroundResource(R.color.white);
				btn3.setBackgroundResource(R.color.white);
				btn4.setBackgroundResource(R.color.white);
				btn5.setBackgroundResource(R.color.white);
				break;
			case R.id.btn_4:
				title = btn4.getText().toString();
				btn4.setBackgroundResource(R.drawable.bg_radio_report);
				btn2.setBackgroundResource(R.color.white);
				btn3.setBackgroundResource(R.color.white);
				btn1.setBackgroundResource(R.color.white);
				btn5.setBackgroundResource(R.color.white);
				break;
			default:
				break;
		}
	}



}
