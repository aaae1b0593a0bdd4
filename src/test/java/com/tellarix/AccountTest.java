/*
 * Robolectric tests that drive the account screens end to end against the backend: each test types
 * into fields, clicks buttons and checks the latest toast, the next started activity and the user
 * that SessionUtil holds. Checks made by a screen itself read the toast right after the click,
 * while steps that go through the backend or the SMS service are followed by waitFor on a Callable
 * condition or by waitForToast. The tests rely on accounts the backend already has, with known
 * names and passwords.
 */
package com.tellarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.ZalteZa.Utils.SessionUtil;
import com.tellarix.activity.EditPwdActivity;
import com.tellarix.activity.ForgetPwdActivity;
import com.tellarix.activity.HomeTabActivity;
import com.tellarix.activity.LoginActivity;
import com.tellarix.activity.MainTabActivity;
import com.tellarix.activity.ProfileActivity;
import com.tellarix.activity.RegisterActivity;
import com.tellarix.activity.RegisterStepThreeActivity;
import com.tellarix.activity.RegisterStepTwoActivity;
import com.tellarix.activity.SettingsActivity;
import com.tellarix.activity.SubscribeActivity;
import com.tellarix.protocol.User;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.Callable;

import cn.smssdk.SMSSDK;

/** Registration, login and logout, forgotten and changed passwords, against the backend. */
public class AccountTest extends AppTestCase {

    /**
     * Registered by the first test; the duplicate registration at its end reuses this number, and
     * SMSSDK.lastCode reads the code sent to it.
     */
    private static final String PHONE = "13900000009";

    /**
     * Covers the first screen's checks in order (empty phone, short phone), then a confirm dialog
     * that names the number before any code is sent.
     */
    @Test
    public void registerInThreeStepsThenLoggedIn() throws Exception {
        RegisterActivity one = open(RegisterActivity.class);
        click(one, R.id.btn_ensure);
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        type(one, R.id.phonenum, "1390000");
        click(one, R.id.btn_ensure);
        assertEquals("请输入正确地手机号", ShadowToast.getTextOfLatestToast());
        type(one, R.id.phonenum, PHONE);
        click(one, R.id.btn_ensure);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("我们的验证码将以短信的形式发送到您的手机:" + PHONE,
                ((TextView) confirm.findViewById(R.id.dialog_message)).getText().toString());
        // Confirming starts step two; its intent is taken from the shadow just below.
        confirm.findViewById(R.id.yes).performClick();

        // Built through a controller kept in c, so step two can be paused later, once step three
        // is on top.
        ActivityController<RegisterStepTwoActivity> c = Robolectric.buildActivity(RegisterStepTwoActivity.class,
                shadowOf(one).getNextStartedActivity()).setup();
        RegisterStepTwoActivity two = c.get();
        // codeSent holds once the verify button has been disabled by its countdown.
        waitFor(codeSent(two));
        // Two digits fail the screen's own check with an immediate toast, while four wrong digits
        // reach verification and fail there.
        type(two, R.id.edt_code, "12");
        click(two, R.id.btn_ensure);
        assertEquals("请填写正确地验证码", ShadowToast.getTextOfLatestToast());
        type(two, R.id.edt_code, "0000");
        click(two, R.id.btn_ensure);
        waitForToast("验证失败");
        // A failed code must not start step three.
        assertNull(shadowOf(two).getNextStartedActivity());
        // resend once the 60 s countdown is over
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        click(two, R.id.btn_verify);
        waitFor(codeSent(two));
        // The last code sent to this number passes verification, and step two then starts step
        // three.
        type(two, R.id.edt_code, SMSSDK.lastCode(PHONE));
        click(two, R.id.btn_ensure);
        waitFor(started(two));

        RegisterStepThreeActivity three = openNext(two, RegisterStepThreeActivity.class);
        // Paused as it would be with step three covering it.
        c.pause();
        type(three, R.id.username, "新用户");
        type(three, R.id.edit_pwd, "12345");
        type(three, R.id.edt_pwd_again, "12345");
        click(three, R.id.btn_ensure);
        // "12345" has five characters, one under the minimum of six, so the screen refuses it
        // without asking the backend.
        assertEquals("密码不能小于6位", ShadowToast.getTextOfLatestToast());
        type(three, R.id.edit_pwd, "abcdef");
        type(three, R.id.edt_pwd_again, "abcdeg");
        click(three, R.id.btn_ensure);
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        type(three, R.id.edt_pwd_again, "abcdef");
        click(three, R.id.btn_ensure);
        waitFor(started(three));
        // A successful registration goes to HomeTabActivity with the new user already in the
        // session.
        assertEquals(HomeTabActivity.class.getName(), next(three));
        User user = new SessionUtil(three).getUser();
        assertEquals("新用户", user.username);
        assertEquals(PHONE, user.mobile);

        // the same phone a second time: the backend refuses it
        RegisterStepThreeActivity again = open(RegisterStepThreeActivity.class,
                new Intent(three, RegisterStepThreeActivity.class).putExtra("phoneNum", PHONE));
        type(again, R.id.username, "又一个");
        type(again, R.id.edit_pwd, "abcdef");
        type(again, R.id.edt_pwd_again, "abcdef");
        click(again, R.id.btn_ensure);
        waitForToast("该手机号已注册");
        // A refused registration leaves the screen open.
        assertTrue(!again.isFinishing());
    }

    @Test
    public void loginOpensSessionTabsAndExitDropsIt() throws Exception {
        HomeTabActivity home = launch();
        // Without a session each of these three tabs starts LoginActivity instead of switching;
        // next also takes each started intent off the queue.
        for (int tab : new int[] {R.id.tab_main, R.id.tab_three, R.id.tab_four}) {
            click(home, tab);
            assertEquals(LoginActivity.class.getName(), next(home));
        }
        // Clicked once more so openNext finds a fresh login intent, the loop above having taken
        // the earlier ones.
        click(home, R.id.tab_four);
        final LoginActivity login = openNext(home, LoginActivity.class);
        click(login, R.id.login);
        assertEquals("手机号或者密码不能为空", ShadowToast.getTextOfLatestToast());
        type(login, R.id.phonenum, "13800000001");
        type(login, R.id.pwd, "111111");
        click(login, R.id.login);
        // A wrong password gives the backend's toast, keeps the screen open and stores no session.
        waitForToast("手机号或密码错误");
        assertTrue(!login.isFinishing());
        assertNull(new SessionUtil(login).getUser());
        type(login, R.id.pwd, "123456");
        click(login, R.id.login);
        waitFor(started(login));
        // After a good login the screen finishes itself and starts HomeTabActivity.
        assertTrue(login.isFinishing());
        assertEquals("老王", new SessionUtil(login).getUser().username);
        assertEquals(HomeTabActivity.class.getName(), next(login));

        // With a session the tabs switch the screen hosted in home, which getCurrentActivity
        // reads, instead of starting login.
        click(home, R.id.tab_three);
        assertTrue(home.getCurrentActivity() instanceof SubscribeActivity);
        click(home, R.id.tab_main);
        assertTrue(home.getCurrentActivity() instanceof MainTabActivity);
        click(home, R.id.tab_four);
        ProfileActivity profile = (ProfileActivity) home.getCurrentActivity();
        // The profile name comes back from the backend, so the test waits for the text.
        waitForText((TextView) profile.findViewById(R.id.tv_username), "老王");

        click(profile, R.id.img_settings);
        SettingsActivity settings = openNext(profile, SettingsActivity.class);
        click(settings, R.id.tv_exit);
        // Exit clears the session at once and returns home, after which the tabs lead to login
        // again.
        assertNull(new SessionUtil(settings).getUser());
        assertEquals(HomeTabActivity.class.getName(), next(settings));
        click(home, R.id.tab_three);
        assertEquals(LoginActivity.class.getName(), next(home));
    }

    @Test
    public void forgottenPasswordIsReset() throws Exception {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.forget_pwd);
        ActivityController<ForgetPwdActivity> c = Robolectric.buildActivity(ForgetPwdActivity.class,
                shadowOf(login).getNextStartedActivity()).setup();
        ForgetPwdActivity forget = c.get();
        // Seven digits fail the screen's check, so no code is asked for.
        type(forget, R.id.edt_phonenum, "1380000");
        click(forget, R.id.btn_verify);
        assertEquals("请填写正确地手机号", ShadowToast.getTextOfLatestToast());
        // a number nobody registered: the backend refuses it
        submit(forget, "13900000008", requestCode(forget, "13900000008"), "abcdef", "abcdef");
        waitForToast("该手机号未注册");

        // Waits out the resend countdown of the first request so the verify button is enabled
        // again for the second number.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        String code = requestCode(forget, "13800000002");
        // Each submit trips one rule in turn: empty code, password under six, mismatch; these
        // toasts come at once, while the wrong code fails only after verification.
        submit(forget, "13800000002", "", "abcdef", "abcdef");
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        submit(forget, "13800000002", code, "abc", "abc");
        assertEquals("密码不能小于六位", ShadowToast.getTextOfLatestToast());
        submit(forget, "13800000002", code, "abcdef", "abcdeg");
        assertEquals("两密码输入不一致", ShadowToast.getTextOfLatestToast());
        submit(forget, "13800000002", "0000", "abcdef", "abcdef");
        waitForToast("验证失败");
        submit(forget, "13800000002", code, "abcdef", "abcdef");
        waitForToast("找回成功，请重新登录");
        assertTrue(forget.isFinishing());
        // Takes the finished screen through the rest of its lifecycle.
        c.pause().stop().destroy();

        // The new password works and the old one is refused.
        assertEquals("小李", login("13800000002", "abcdef").username);
        refused("13800000002", "123456");
    }

    @Test
    public void passwordIsChangedWithTheOldOne() throws Exception {
        login("13800000001", "123456");
        SettingsActivity settings = open(SettingsActivity.class);
        click(settings, R.id.lay_editpwd);
        EditPwdActivity edit = openNext(settings, EditPwdActivity.class);
        // The length check also applies to the old password: five characters are refused by the
        // screen before the backend is asked.
        changePwd(edit, "12345", "abcdef", "abcdef");
        assertEquals("密码长度不能小于6位", ShadowToast.getTextOfLatestToast());
        // Eleven characters, one over the maximum of ten.
        changePwd(edit, "123456", "abcdefghijk", "abcdefghijk");
        assertEquals("密码长度不能大于10位", ShadowToast.getTextOfLatestToast());
        changePwd(edit, "123456", "abcdef", "abcdeg");
        assertEquals("密码不一致", ShadowToast.getTextOfLatestToast());
        changePwd(edit, "654321", "abcdef", "abcdef");
        // The wrong old password is refused by the backend, and the screen stays open.
        waitForToast("原密码错误");
        assertTrue(!edit.isFinishing());
        changePwd(edit, "123456", "abcdef", "abcdef");
        waitForToast("密码修改成功");
        assertTrue(edit.isFinishing());

        // After the change the old password is refused and the new one works.
        refused("13800000001", "123456");
        assertEquals("老王", login("13800000001", "abcdef").username);
    }

    /**
     * All three fields are filled every time, so no value from the previous attempt carries over.
     */
    private static void changePwd(EditPwdActivity edit, String old, String pwd, String again) {
        type(edit, R.id.edt_old_pwd, old);
        type(edit, R.id.edt_new_pwd, pwd);
        type(edit, R.id.edt_new_pwd_again, again);
        click(edit, R.id.btn_ensure);
    }

    /** Asks ForgetPwdActivity for an SMS code and returns it once sent. */
    private static String requestCode(ForgetPwdActivity forget, String phone) throws Exception {
        type(forget, R.id.edt_phonenum, phone);
        click(forget, R.id.btn_verify);
        // Waits until the countdown has started before reading the code, so lastCode gives the one
        // just requested.
        waitFor(codeSent(forget));
        return SMSSDK.lastCode(phone);
    }

    private static void submit(ForgetPwdActivity forget, String phone, String code, String pwd, String again) {
        type(forget, R.id.edt_phonenum, phone);
        type(forget, R.id.edt_code, code);
        type(forget, R.id.edt_pwd, pwd);
        type(forget, R.id.edt_pwd_again, again);
        // On this screen the register button submits the reset.
        click(forget, R.id.btn_register);
    }

    /** Logging in with this password is refused by the backend. */
    private static void refused(String mobile, String password) throws Exception {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.phonenum, mobile);
        type(login, R.id.pwd, password);
        click(login, R.id.login);
        waitForToast("手机号或密码错误");
        assertTrue(!login.isFinishing());
    }

    /** The class of the screen the given one started last. */
    private static String next(Activity from) {
        // getNextStartedActivity takes the intent off the queue, so a second call sees the one
        // started after it.
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    /** The code was sent once the verify button counts down (disabled). */
    private static Callable<Boolean> codeSent(final Activity screen) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The disabled verify button is taken as the sign that the send went through.
                return !screen.findViewById(R.id.btn_verify).isEnabled();
            }
        };
    }

    private static Callable<Boolean> started(final Activity from) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // peek leaves the intent queued, so openNext or next can still read it afterwards.
                return shadowOf(from).peekNextStartedActivity() != null;
            }
        };
    }
}
