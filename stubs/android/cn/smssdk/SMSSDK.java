// Stand-in for the SMS verification SDK (cn.smssdk), which is not served by any registry. No SMS
// is sent: the code is made here, logged, and readable through lastCode(phone).
package cn.smssdk;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Local SMS code service: getVerificationCode makes a random 4-digit code for the phone number,
 * logs it ("SMSSDK code for PHONE: CODE") and keeps it; submitVerificationCode succeeds only with
 * that code. Results reach the registered handlers on a background thread.
 */
public class SMSSDK {

    public static final int RESULT_COMPLETE = 1;
    public static final int RESULT_ERROR = 0;
    public static final int EVENT_GET_VERIFICATION_CODE = 1;
    public static final int EVENT_SUBMIT_VERIFICATION_CODE = 2;

    private static final String TAG = "SMSSDK";
    private static final List<EventHandler> sHandlers = new CopyOnWriteArrayList<EventHandler>();
    private static final Map<String, String> sCodes = new HashMap<String, String>();
    private static final Random sRandom = new Random();

    /**
     * Key and secret are ignored here; the real SDK needs them before any request.
     */
    public static void initSDK(Context context, String appKey, String appSecret) {
    }

    public static void registerEventHandler(EventHandler handler) {
        sHandlers.add(handler);
    }

    public static void unregisterEventHandler(EventHandler handler) {
        sHandlers.remove(handler);
    }

    /**
     * The last code made for the phone number, or null if none was asked for.
     */
    public static String lastCode(String phone) {
        synchronized (sCodes) {
            return sCodes.get(phone);
        }
    }

    public static void getVerificationCode(String country, String phone) {
        String code = String.valueOf(1000 + sRandom.nextInt(9000));
        synchronized (sCodes) {
            sCodes.put(phone, code);
        }
        Log.i(TAG, "SMSSDK code for " + phone + ": " + code);
        System.out.println("SMSSDK code for " + phone + ": " + code);
        deliver(EVENT_GET_VERIFICATION_CODE, RESULT_COMPLETE, null);
    }

    public static void submitVerificationCode(String country, String phone, String code) {
        String expected = lastCode(phone);
        if (expected != null && expected.equals(code)) {
            deliver(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_COMPLETE, null);
        } else {
            deliver(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_ERROR,
                    new Exception("wrong verification code for " + phone));
        }
    }

    private static void deliver(final int event, final int result, final Object data) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (EventHandler handler : sHandlers) {
                    handler.afterEvent(event, result, data);
                }
            }
        }, "SMSSDK").start();
    }
}
