package com.ZalteZa.model;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Transport shared by the models: every request is a POST of its parameters to
 * serverUrl + "?" + action, sent with AQuery, and every JSON reply is handed to all listeners of
 * the model on the main thread. A failed request or a reply that is not JSON only shows a toast.
 */
public class BaseModel {

	private static final Handler mainHandler = new Handler(Looper.getMainLooper());

	protected Context mContext;
	private final String serverUrl;
	private final ArrayList<BusinessResponse> businessResponseList = new ArrayList<BusinessResponse>();

	public BaseModel(Context context, String serverUrl) {
		mContext = context;
		this.serverUrl = serverUrl;
	}

	/**
	 * A listener is added only once, so each reply reaches it once.
	 */
	public void addResponseListener(BusinessResponse l) {
		if (!businessResponseList.contains(l)) {
			businessResponseList.add(l);
		}
	}

	/**
	 * Posts the given name/value pairs to the action ("c=..&a=.."). null becomes "", a list is
	 * joined with commas, a boolean is sent as 1/0, a File is sent as a file part (AQuery then
	 * switches to multipart), anything else as its text. May be called from any thread.
	 */
	protected void post(String action, Object... nameValues) {
		// nameValues must alternate name, value. An odd count throws
		// ArrayIndexOutOfBoundsException, and a non-String name throws ClassCastException.
		final String url = serverUrl + "?" + action;
		// LinkedHashMap keeps the parameters in call order; a repeated name keeps its last value.
		final Map<String, Object> params = new LinkedHashMap<String, Object>();
		for (int i = 0; i < nameValues.length; i += 2) {
			// Values are converted on the calling thread, before any thread switch.
			params.put((String) nameValues[i], paramValue(nameValues[i + 1]));
		}
		Runnable send = new Runnable() {
			@Override
			public void run() {
				AjaxCallback<JSONObject> cb = new AjaxCallback<JSONObject>() {
					@Override
					public void callback(String url, JSONObject jo, AjaxStatus status) {
						onReply(url, jo, status);
					}
				};
				cb.url(url).type(JSONObject.class).params(params);
				// The JVM's http.proxyHost and http.proxyPort properties, when set, route the
				// request through that proxy.
				String proxyHost = System.getProperty("http.proxyHost");
				if (proxyHost != null) {
					cb.proxy(proxyHost, Integer.getInteger("http.proxyPort"));
				}
				new AQuery(mContext).ajax(cb);
			}
		};
		// AQuery is driven from the main thread; callers on worker threads are moved there.
		if (Looper.myLooper() == Looper.getMainLooper()) {
			send.run();
		} else {
			mainHandler.post(send);
		}
	}

	private static Object paramValue(Object value) {
		if (value == null) {
			return "";
		}
		if (value instanceof List) {
			StringBuilder sb = new StringBuilder();
			for (Object o : (List) value) {
				if (sb.length() > 0) {
					sb.append(",");
				}
				sb.append(o);
			}
			return sb.toString();
		}
		if (value instanceof Boolean) {
			return ((Boolean) value) ? "1" : "0";
		}
		if (value instanceof java.io.File) {
			return value;
		}
		return String.valueOf(value);
	}

	private void onReply(String url, JSONObject jo, AjaxStatus status) {
		if (jo == null) {
			// Network failure, HTTP error or a body that is not JSON: the screens read jo
			// without a null check, so they are not called.
			Toast.makeText(mContext, "网络请求失败 (" + status.getCode() + ")", Toast.LENGTH_SHORT).show();
			return;
		}
		// Indexed loop over the listeners in the order they were added.
		for (int i = 0; i < businessResponseList.size(); i++) {
			try {
				businessResponseList.get(i).OnMessageResponse(url, jo, status);
			} catch (JSONException e) {
				// A JSONException from one listener is printed, and the remaining listeners still
				// get the reply.
				e.printStackTrace();
			}
		}
	}
}
