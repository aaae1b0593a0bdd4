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

import com.ZalteZa.Utils.FileUtil;
import com.tellarix.R;

/**
 * Centered dialog to take a photo or pick one from the gallery, for the avatar. The camera writes
 * to FileUtil.getTempImage(); the gallery pick asks for a 150x150 square crop returned inline
 * (extras "data" = Bitmap). Results go to the host activity with the request codes of the
 * arguments "takepiccode" and "selectpiccode".
 */
public class PhotoFragment_Dialog extends DialogFragment implements View.OnClickListener {
    private int takePicCode;
    private int selectPicCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = inflater.inflate(R.layout.capture_img_view, null);
        takePicCode = getArguments().getInt("takepiccode");
        selectPicCode = getArguments().getInt("selectpiccode");
        v.findViewById(R.id.takePhotoTv).setOnClickListener(this);
        v.findViewById(R.id.choosePhotoTv).setOnClickListener(this);
        v.findViewById(R.id.cancelTv).setOnClickListener(this);
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        Window win = getDialog().getWindow();
        win.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.takePhotoTv:
                // 拍照: the host crops the temp file afterwards.
                getDialog().dismiss();
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                Uri uri = Uri.fromFile(FileUtil.getTempImage());
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                getActivity().startActivityForResult(intent, takePicCode);
                break;
            case R.id.choosePhotoTv:
                // 选照片并裁剪: the cropped bitmap comes back in the result extras.
                getDialog().dismiss();
                Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
                photoPickerIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                photoPickerIntent.putExtra("crop", "true");
                photoPickerIntent.putExtra("aspectX", 1);
                photoPickerIntent.putExtra("aspectY", 1);
                photoPickerIntent.putExtra("outputX", 150);
                photoPickerIntent.putExtra("outputY", 150);
                photoPickerIntent.putExtra("scale", true);
                photoPickerIntent.putExtra("return-data", true);
                getActivity().startActivityForResult(photoPickerIntent, selectPicCode);
                break;
            case R.id.cancelTv:
                getDialog().dismiss();
                break;
        }
    }
}
