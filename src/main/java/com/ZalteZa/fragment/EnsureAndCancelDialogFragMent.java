/*
 * Confirm-or-cancel dialog whose texts, item id, list position and event code all come from its
 * arguments bundle. Confirming dismisses the dialog and posts a NotiMSG on the default EventBus
 * with what set to notiwhat, msg set to the id and whatTwo set to the position. A subscriber can
 * tell from these which item on which row was confirmed. Cancelling only dismisses. Views are
 * bound after inflation and released in onDestroyView.
 */
package com.ZalteZa.fragment;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.ZalteZa.Utils.NotiMSG;
import com.ZalteZa.Utils.StringUtil;
import com.tellarix.R;
import de.greenrobot.event.EventBus;

public class EnsureAndCancelDialogFragMent extends DialogFragment implements View.OnClickListener{

    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_content)
    TextView tvContent;
    @InjectView(R.id.btn_ensure)
    Button btnEnsure;
    @InjectView(R.id.btn_cancel)
    Button btnCancel;

    private Bundle args;

    private String title = "提示";           //设置标题
    private String ensure = "确定";           //设置确定按钮内容
    private String cancel = "取消";          //设置取消按钮内容
    private String content = "您确定吗";        //设置内容

    private int position;

    private int notiwhat;

    private String id;

    private View v;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window features must be requested before the dialog's content is set, so this comes
        // first.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        v = inflater.inflate(R.layout.dialogfragment_ensureandcancel,null);
        ButterKnife.inject(this,v);
        // Arguments must be supplied before the dialog is shown; without them getArguments returns
        // null and the reads below fail. Each read replaces the field's starting text, with null
        // for a missing string and 0 for a missing int.
        args = getArguments();
        title = args.getString("title");
        content = args.getString("content");
        ensure = args.getString("ensure");
        cancel = args.getString("cancel");
        position = args.getInt("position");
        notiwhat = args.getInt("notiwhat");
        id = args.getString("id");

        // Each text is set only when it is given; otherwise the layout text stays.
        if (!StringUtil.isEmpty(title)){
            tvTitle.setText(title);
        }

        if (!StringUtil.isEmpty(content)){
            tvContent.setText(content);
        }

        if (!StringUtil.isEmpty(cancel)){
            btnCancel.setText(cancel);
        }

        if (!StringUtil.isEmpty(ensure)){
            btnEnsure.setText(ensure);
        }

        btnEnsure.setOnClickListener(this);
        btnCancel.setOnClickListener(this);

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_ensure:
                getDialog().dismiss();
                // The item id and position set when the dialog was built go back with the event,
                // so the receiver can act on the right row.
                NotiMSG msg = new NotiMSG(notiwhat);
                msg.msg = id;
                msg.whatTwo = position;
                EventBus.getDefault().post(msg);
                break;
            case R.id.btn_cancel:
                getDialog().dismiss();
                break;
        }
    }
}
