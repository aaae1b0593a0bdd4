package com.tellarix.model;

import android.content.Context;

import com.ZalteZa.model.BaseModel;
import com.tellarix.base.C;
import com.tellarix.protocol.ApiInterface;

import java.io.File;

/**
 * Uploads an image file (multipart, part "file"); the reply carries its path on the server in
 * datas.imgsrc.imgsrc. uploadUserAvatar then stores such a path as the user's avatar.
 */
public class UpLoadIMGModel extends BaseModel {

    public UpLoadIMGModel(Context context) {
        super(context, C.base_url_server);
    }

    /**
     * May be called from worker threads; the request itself is started on the main thread.
     */
    public void uploadImageFile(File file) {
        // Only the file goes in the request. The server path comes back in the reply.
        post(ApiInterface.upload, "file", file);
    }

    public void uploadUserAvatar(String avatar, String uid) {
        // avatar must be a server path from an earlier uploadImageFile reply, so the upload comes
        // first.
        post(ApiInterface.postUserAvatar, "uid", uid, "avatar", avatar);
    }
}
