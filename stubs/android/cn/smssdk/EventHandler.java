// Stand-in for the SMS verification SDK's event handler (cn.smssdk), which is not served by any
// registry.
package cn.smssdk;

/**
 * Receives the results of SMSSDK requests, on a background thread.
 */
public class EventHandler {

    /**
     * @param event  SMSSDK.EVENT_GET_VERIFICATION_CODE or SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE
     * @param result SMSSDK.RESULT_COMPLETE or SMSSDK.RESULT_ERROR
     * @param data   on RESULT_ERROR a Throwable telling what went wrong
     */
    public void afterEvent(int event, int result, Object data) {
    }
}
