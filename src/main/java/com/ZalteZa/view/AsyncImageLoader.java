package com.ZalteZa.view;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Blocking image download into a cache folder; callers run it on their own thread.
 */
public class AsyncImageLoader {

	/**
	 * Downloads url to dirPath + the last "/"-segment of url (with its leading "/"), the name the
	 * callers then look for. The folder is created if missing; a failure is only printed.
	 */
	public static void saveUrlAsFile(String url, String dirPath) {
		try {
			new File(dirPath).mkdirs();
			// Example: url ".../img/a.jpg" and dirPath "/x/cache" give "/x/cache/a.jpg". Any query
			// string stays in the name.
			File file = new File(dirPath + url.substring(url.lastIndexOf("/")));
			// Blocking network I/O: on the main thread Android throws
			// NetworkOnMainThreadException, which is printed here.
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			InputStream in = conn.getInputStream();
			OutputStream out = new FileOutputStream(file);
			byte[] buf = new byte[4096];
			int n;
			while ((n = in.read(buf)) != -1) {
				out.write(buf, 0, n);
			}
			out.close();
			in.close();
			conn.disconnect();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
