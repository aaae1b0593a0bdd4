/*
 * Shows dialog fragments in a bare FragmentActivity host and checks what they send back. The host
 * registers on the EventBus while it lives, records a yes/no choice as "result/whitch", and keeps
 * the last NotiMSG it received. The show helper sets the arguments, shows the dialog and idles the
 * main looper so the transaction commits and the dialog exists before it is asserted on. The tap
 * helper clicks a button, idles again, and asserts that the fragment is gone, which proves the
 * button dismissed it.
 */
package com.tellarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.ZalteZa.Utils.NotiMSG;
import com.ZalteZa.fragment.EnsureAndCancelDialogFragMent;
import com.tellarix.fragment.GenderFragment_Dialog;
import com.tellarix.fragment.NotOrYesFragment_Dialog;

import org.junit.Test;
import org.robolectric.Robolectric;

import de.greenrobot.event.EventBus;

/** The dialog fragments no screen shows yet, shown by a host activity with their arguments. */
public class DialogFragmentsTest extends AppTestCase {

    /** A host as a screen of the app would be: it hears the yes/no choice and the bus. */
    public static class Host extends FragmentActivity implements NotOrYesFragment_Dialog.SelectListener {
        /**
         * Stays null until a yes or no button reports a choice; cancel leaves it unchanged.
         */
        String selected;
        NotiMSG event;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Registering in onCreate and unregistering before super.onDestroy keeps the host on
            // the bus only while it is alive, so posts reach onEvent during the tests.
            EventBus.getDefault().register(this);
        }

        @Override
        protected void onDestroy() {
            EventBus.getDefault().unregister(this);
            super.onDestroy();
        }

        @Override
        public void onSelected(int result, int whitch) {
            selected = result + "/" + whitch;
        }

        /**
         * greenrobot EventBus 2.x finds this handler by its onEvent name and NotiMSG parameter
         * type.
         */
        public void onEvent(NotiMSG msg) {
            event = msg;
        }
    }

    private static <T extends DialogFragment> T show(Host host, T dialog, Bundle args) {
        // The arguments are set before show so the fragment can read them when it builds its view.
        dialog.setArguments(args);
        dialog.show(host.getSupportFragmentManager(), "dialog");
        // show commits its transaction asynchronously, so the looper must idle before getDialog
        // returns the shown dialog.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.getDialog().isShowing());
        return dialog;
    }

    private static void tap(DialogFragment dialog, int id) {
        dialog.getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
    }

    @Test
    public void genderAndYesNoSheets() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        tap(show(host, new GenderFragment_Dialog(), new Bundle()), R.id.cancelTv);

        Bundle args = new Bundle();
        args.putInt("whitch", 3);
        tap(show(host, new NotOrYesFragment_Dialog(), args), R.id.yes);
        // Yes reports 1 and not reports 0, each echoing the whitch argument 3.
        assertEquals("1/3", host.selected);
        tap(show(host, new NotOrYesFragment_Dialog(), args), R.id.not);
        assertEquals("0/3", host.selected);
        // Reset so the cancel tap can be seen to report nothing.
        host.selected = null;
        tap(show(host, new NotOrYesFragment_Dialog(), args), R.id.cancelTv);
        assertNull(host.selected);
    }

    @Test
    public void confirmDialogShowsItsTextsAndPostsItsEvent() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        Bundle args = new Bundle();
        args.putString("title", "删除消息");
        args.putString("content", "确定删除这条消息吗？");
        args.putString("ensure", "删除");
        args.putString("cancel", "算了");
        // position, notiwhat and id come back in the posted NotiMSG as whatTwo, what and msg.
        args.putInt("position", 2);
        args.putInt("notiwhat", 21);
        args.putString("id", "1901");
        EnsureAndCancelDialogFragMent dialog = show(host, new EnsureAndCancelDialogFragMent(), args);
        assertEquals("删除消息", ((TextView) dialog.getView().findViewById(R.id.tv_title)).getText().toString());
        assertEquals("确定删除这条消息吗？", ((TextView) dialog.getView().findViewById(R.id.tv_content)).getText().toString());
        assertEquals("删除", ((TextView) dialog.getView().findViewById(R.id.btn_ensure)).getText().toString());
        assertEquals("算了", ((TextView) dialog.getView().findViewById(R.id.btn_cancel)).getText().toString());
        tap(dialog, R.id.btn_cancel);
        // Cancel only dismisses; no event reaches the host.
        assertNull(host.event);

        tap(show(host, new EnsureAndCancelDialogFragMent(), args), R.id.btn_ensure);
        assertEquals(21, host.event.what);
        assertEquals("1901", host.event.msg);
        assertEquals(2, host.event.whatTwo);
    }
}
