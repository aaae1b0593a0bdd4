/*
 * Shows a bottom-anchored yes/no choice and reports the pick to the hosting activity through
 * SelectListener, passing back the "whitch" argument unchanged. onAttach captures the listener,
 * onCreateView binds the views and wires the clicks, and onResume styles the window. A tap
 * dismisses the dialog before the host is called back.
 */
package com.tellarix.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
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

public class NotOrYesFragment_Dialog extends DialogFragment implements View.OnClickListener,BusinessResponse{
    @InjectView(R.id.cancelTv)
    TextView cancelTv;
    @InjectView(R.id.yes)
    FrameLayout yes;
    @InjectView(R.id.not)
    FrameLayout not;
    private AQuery aq;
    private int whitch;
    private Intent intent;
    private View v;
    private User user;
    private UserModel userModel;
    /**
     * Implemented by the host activity. result is 1 for yes and 0 for not, and whitch is the value
     * read from the arguments.
     */
    public interface SelectListener{
        public void onSelected(int result,int whitch);
    }
    private SelectListener selectListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A back press may close the dialog, and in that case onSelected is not called.
        setCancelable(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature has to be requested before the dialog's content is set, which is why
        // this comes first.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        v = inflater.inflate(R.layout.notoryes_select_view, null);
        ButterKnife.inject(this,v);
        whitch = getArguments().getInt("whitch");
        yes.setOnClickListener(this);
        not.setOnClickListener(this);
        cancelTv.setOnClickListener(this);
        user = new SessionUtil(getActivity()).getUser();
        userModel = new UserModel(getActivity());
        userModel.addResponseListener(this);
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Window attributes are applied here, once the dialog's window exists. They make it full
        // width, as tall as its content, pinned to the bottom, with the dialogAnim transition over
        // a transparent background.
        Window win = getDialog().getWindow();
        win.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        lp.windowAnimations = R.style.dialogAnim;
        win.setAttributes(lp);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    public void onClick(View v) {
        // Cancel only dismisses. Yes and not dismiss first and then notify, so the host's callback
        // runs while the dialog is already closing.
        switch (v.getId()){
            case R.id.cancelTv:
                getDialog().dismiss();
                break;
            case R.id.yes:
                getDialog().dismiss();
                selectListener.onSelected(1,whitch);
                break;
            case R.id.not:
                getDialog().dismiss();
                selectListener.onSelected(0,whitch);
                break;
        }
    }

    @Override
    public void OnMessageResponse(String url, JSONObject jo, AjaxStatus status) throws JSONException {
        // Every reply from userModel posts NotiMSG(1) on the default EventBus, whatever its
        // content or status.
        EventBus.getDefault().post(new NotiMSG(1));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement SelectListener, or this cast throws ClassCastException
        // when the dialog attaches.
        selectListener = (SelectListener) activity;
    }
}
