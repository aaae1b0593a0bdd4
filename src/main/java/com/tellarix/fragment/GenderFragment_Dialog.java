/*
 * A dialog without a title that sits at the bottom of the screen, spans the full width, and closes
 * when its cancel text is tapped. It loads the session user and creates a UserModel with itself as
 * the response listener. Every network response it receives is turned into a NotiMSG(1) on
 * EventBus.
 */
package com.tellarix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.ZalteZa.Utils.NotiMSG;
import com.ZalteZa.Utils.SessionUtil;
import com.ZalteZa.model.BusinessResponse;
import com.tellarix.R;
import com.tellarix.model.UserModel;
import com.tellarix.protocol.User;
import com.androidquery.AQuery;
import com.androidquery.callback.AjaxStatus;
import de.greenrobot.event.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

public class GenderFragment_Dialog extends DialogFragment implements
        View.OnClickListener, BusinessResponse {
    private View v;
    private AQuery aq;

    private User user;
    private UserModel userModel;
    @InjectView(R.id.cancelTv)
    TextView cancelTv;
    private Intent intent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the back key and taps outside the dialog close it.
        setCancelable(true);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The title feature has to be removed here, before the dialog's content is set; once the
        // content is in place the request has no effect.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        v = inflater.inflate(R.layout.item_select_view, null);
        ButterKnife.inject(this, v);

        cancelTv.setOnClickListener(this);

        user = new SessionUtil(getActivity()).getUser();
        // 初始化实体
        userModel = new UserModel(getActivity());
        userModel.addResponseListener(this);

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The window is adjusted in onResume because the dialog window exists by then, so the
        // size, position and animation apply each time the dialog is shown.
        Window win = getDialog().getWindow();
        // The transparent background means only the inflated layout is visible, with no default
        // dialog frame.
        win.setBackgroundDrawable(getResources().getDrawable(
                R.color.transparent));

        WindowManager.LayoutParams params = win.getAttributes();
        // Full width and content height, anchored at the bottom edge.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        // 设置dialog进入、退出的动画
        params.windowAnimations = R.style.dialogAnim;
        win.setAttributes(params);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancelTv:
                // Closes the dialog through the dialog object itself.
                getDialog().dismiss();
                break;
        }

    }


    // 网络请求回调处理函数

    @Override
    public void OnMessageResponse(String url, JSONObject jo, AjaxStatus status)
            throws JSONException {
        // Posted for any response, whatever its URL or status.
        EventBus.getDefault().post(new NotiMSG(1));
    }

}
