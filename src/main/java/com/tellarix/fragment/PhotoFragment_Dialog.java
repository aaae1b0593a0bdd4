package com.tellarix.fragment;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.tellarix.R;

/**
 * The photo dialog of PhotoFragmentNoCrop_Dialog, for the avatar: taking a photo is the same, but
 * a gallery pick asks for a 150x150 square crop returned inline (extras "data" = Bitmap), with the
 * request code of the argument "selectpiccode".
 */
public class PhotoFragment_Dialog extends PhotoFragmentNoCrop_Dialog {

    @Override
    public void onClick(View v) {
        // Only the gallery button is replaced. Taking a photo and any other button go to the
        // parent dialog.
        if (v.getId() != R.id.choosePhotoTv) {
            super.onClick(v);
            return;
        }
        // 选照片并裁剪
        getDialog().dismiss();
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
        photoPickerIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // The crop extras ask for a 1:1 square scaled to 150x150.
        photoPickerIntent.putExtra("crop", "true");
        photoPickerIntent.putExtra("aspectX", 1);
        photoPickerIntent.putExtra("aspectY", 1);
        photoPickerIntent.putExtra("outputX", 150);
        photoPickerIntent.putExtra("outputY", 150);
        photoPickerIntent.putExtra("scale", true);
        // return-data puts the cropped Bitmap into the result under "data" instead of a file. The
        // small 150x150 size keeps the result intent light.
        photoPickerIntent.putExtra("return-data", true);
        // Started from the activity, so the result reaches the activity's onActivityResult, not
        // this fragment's. The fragment must have arguments, or getArguments() is null.
        getActivity().startActivityForResult(photoPickerIntent, getArguments().getInt("selectpiccode"));
    }
}
