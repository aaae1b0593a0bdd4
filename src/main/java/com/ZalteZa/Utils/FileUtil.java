package com.ZalteZa.Utils;

import android.os.Environment;

import java.io.File;

/**
 * File locations shared by the camera, crop and upload steps.
 */
public class FileUtil {

	/**
	 * The one temp image file, ZalteZa/temp.jpg on external storage, the same path on every call
	 * (the camera writes it, the crop reads it, the upload sends it). Its folder is created if
	 * missing so the file can be written.
	 */
	public static File getTempImage() {
		File dir = new File(Environment.getExternalStorageDirectory(), "ZalteZa");
		// The result is ignored: mkdirs returns false when the folder already exists.
		dir.mkdirs();
		// Each new capture overwrites the previous one.
		return new File(dir, "temp.jpg");
	}
}
