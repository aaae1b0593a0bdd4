/*
 * Offers a centered dialog for taking a photo with the camera or picking one from the gallery,
 * then launches the chosen request from the hosting activity. Both request codes come from the
 * arguments, so the host's onActivityResult receives each result under the code it supplied. Each
 * choice dismisses the dialog before starting its request.
 */
package com.tellarix.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.util.TypedValue;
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

import com.ZalteZa.Utils.FileUtil;
import com.tellarix.R;
import com.androidquery.AQuery;

public class PhotoFragmentNoCrop_Dialog extends DialogFragment implements View.OnClickListener{
    @InjectView(R.id.takePhotoTv)
    FrameLayout takePhotoTv;
    @InjectView(R.id.choosePhotoTv)
    FrameLayout choosePhotoTv;
    @InjectView(R.id.cancelTv)
    TextView cancelTv;
    private AQuery aq;
    /**
     * Read from "takepiccode" and "selectpiccode"; a missing key reads as 0.
     */
    private int takePicCode;
    private int selectPicCode;
    private Intent intent;
    private View v;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        v = inflater.inflate(R.layout.capture_img_view, null);
        ButterKnife.inject(this,v);
        takePicCode = getArguments().getInt("takepiccode");
        selectPicCode = getArguments().getInt("selectpiccode");
        takePhotoTv.setOnClickListener(this);
        choosePhotoTv.setOnClickListener(this);
        cancelTv.setOnClickListener(this);
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        Window win = getDialog().getWindow();
        win.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
        // 25dp of horizontal padding on the decor view keeps the full-width dialog off the screen
        // edges. At density 2 that is 50px on each side.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25, getResources()
                .getDisplayMetrics());
        win.getDecorView().setPadding(padding, 0, padding, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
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
        switch (v.getId()){
            case R.id.takePhotoTv:
                // 拍照
                getDialog().dismiss();
                // With EXTRA_OUTPUT set, the camera writes the image to the temporary file from
                // FileUtil, so the result for takePicCode is found in that file.
                intent = new Intent( MediaStore.ACTION_IMAGE_CAPTURE);
                Uri uri = Uri.fromFile(FileUtil.getTempImage());
                intent.putExtra(MediaStore.EXTRA_OUTPUT,uri);
                // The request is started through the activity rather than the fragment, so the
                // activity's onActivityResult receives the plain request code.
                getActivity().startActivityForResult(intent,takePicCode);
                break;
            case R.id.choosePhotoTv:
                // 选照片
                getDialog().dismiss();
                Intent photoPickerIntent = new Intent( Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                photoPickerIntent.setType("image/*");
                photoPickerIntent.putExtra("crop", false);
                photoPickerIntent.putExtra("outputX", 150);
                photoPickerIntent.putExtra("outputY", 150);
                photoPickerIntent.putExtra("scale", false);
                photoPickerIntent.putExtra("circleCrop", false);
                photoPickerIntent.putExtra("return-data", true);
                // The result arrives under selectPicCode in the activity's onActivityResult.
                getActivity().startActivityForResult(photoPickerIntent,selectPicCode);
                break;
            case R.id.cancelTv:
                // Cancel only closes the dialog, and the host receives no result.
                getDialog().dismiss();
                break;
        }
    }
}
