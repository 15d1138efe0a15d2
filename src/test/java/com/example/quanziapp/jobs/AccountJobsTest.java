/*
 * Drives the account screens end to end under Robolectric and checks the toasts, preferences, IM
 * state and server answers they leave behind. Each test builds StartupActivity and follows the
 * intents it starts to the guide, login, reset or main screen. The WANT_GUIDE and
 * WANT_SHOW_AGREEMENT preferences decide which of these StartupActivity opens, so tests set them
 * before building it. The helpers build on each other: requestSmsCode types the mobile, taps the
 * code button and answers the captcha with answerCaptcha, which in turn uses find and readDigits,
 * and then returns the six-digit code the toast shows. setPassword reaches the server directly, so
 * a test can prepare an account without going through the screens.
 */
package com.example.quanziapp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.example.quanziapp.AppTestBase;
import com.example.quanziapp.R;
import com.example.quanziapp.activity.ForgetPassActivity;
import com.example.quanziapp.activity.GuideActivity;
import com.example.quanziapp.activity.LoginActivity;
import com.example.quanziapp.activity.MainActivity;
import com.example.quanziapp.activity.StartupActivity;
import com.example.quanziapp.base.Application1907;
import com.example.quanziapp.dialog.AgreementDialog;
import com.example.quanziapp.dialog.CheckVersionDialog;
import com.example.quanziapp.utils.SharedPreferencesUtil;
import com.google.android.material.tabs.TabLayout;
import com.tencent.imsdk.v2.ImStore;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.concurrent.TimeUnit;

import cn.jpush.android.api.JPushStandIn;

/**
 * The first-run guide, the agreement, log-in by SMS code, password and QQ/WeChat, the
 * password reset, the forced re-login, the update check and push messages, from the program's
 * start through the stand-in server.
 */
public class AccountJobsTest extends AppTestBase {

    /**
     * No session of an earlier test is left: DataPersistenceUtil keeps the settings file it
     * opened first, so the cached user would outlive the test that logged it in.
     */
    @Before
    public void noEarlierSession() {
        // Runs before every test in this class, so each one starts logged out; a test that needs a
        // session logs in itself with loginAs.
        Application1907.loginOut();
    }

    /** The first view of the type under root, or the shown text view saying exactly text. */
    static <T extends View> T find(View root, Class<T> type, String text) {
        // When text is given, root is cast to TextView, so the type must be TextView or a subclass
        // of it. The isShown check skips a view whose text matches but which is hidden, such as a
        // label on a pager page that is not on screen.
        if (type.isInstance(root) && (text == null || root.isShown() && ((TextView) root).getText().toString().equals(text))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            // The search is depth first in child order, so of two matching views the one reached
            // first in the tree is returned.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        // No match gives null; a caller such as click(find(...)) then receives null as its view.
        return null;
    }

    /**
     * The id must name an EditText in the activity's layout; setText is called on it directly, the
     * way a user's typing would fill it.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The program's start after the guide: StartupActivity opens the login screen. */
    static LoginActivity loginScreen(boolean agreed) {
        // Turning the guide off sends StartupActivity straight to login. When agreed is false the
        // agreement flag is left as it is, so the agreement dialog appears only if it has not been
        // accepted before.
        SharedPreferencesUtil.putBoolean("WANT_GUIDE", false);
        if (agreed) {
            SharedPreferencesUtil.putBoolean("WANT_SHOW_AGREEMENT", false);
        }
        // Builds and runs the startup screen, then passes it to next with LoginActivity as the
        // screen it is expected to open.
        return next(Robolectric.buildActivity(StartupActivity.class).setup().get(), LoginActivity.class);
    }

    /** The program's start with a saved token: StartupActivity opens MainActivity. */
    static MainActivity mainScreen() {
        // Callers log in with loginAs first, so the token that StartupActivity looks for is
        // already saved.
        return next(Robolectric.buildActivity(StartupActivity.class).setup().get(), MainActivity.class);
    }

    /** Gives the user of this mobile the password, through the server's reset route. */
    static void setPassword(String mobile, String password) throws Exception {
        // Type 3 asks for a reset code. The code is taken from the server's JSON reply, so no
        // screen is needed. The mobile and password are put into the JSON unescaped, so they must
        // not contain quotes.
        String code = api("POST", "auth/send-sms-code", null, "{\"mobile\":\"" + mobile + "\",\"type\":3}").get("code").getAsString();
        api("POST", "auth/reset-password", null,
                "{\"mobile\":\"" + mobile + "\",\"code\":\"" + code + "\",\"password\":\"" + password + "\"}");
    }

    /**
     * Answers the shown image-captcha dialog once its picture is there: with the given text, or
     * (null) with the digits read off the picture.
     */
    static void answerCaptcha(String answer) {
        // Takes the latest dialog, so it must be called while the captcha dialog opened by the
        // last tap is still the newest one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        ImageView picture = find(root, ImageView.class, null);
        // The captcha picture arrives later than the dialog, so the helper polls until the
        // ImageView has a drawable before reading it.
        waitFor(() -> picture.getDrawable() != null);
        // Casting to BitmapDrawable requires the captcha to be set as a bitmap. A non-null answer
        // such as "x" is typed as given and is not read from the picture.
        find(root, EditText.class, null).setText(answer != null ? answer
                : readDigits(((BitmapDrawable) picture.getDrawable()).getBitmap()));
        click(find(root, TextView.class, "确定"));
        // The dialog closes on 确定 whatever was typed; a wrong answer shows up only later as the
        // server's toast, as the refusal test checks.
        assertFalse(dialog.isShowing());
    }

    /** Reads the captcha picture: seven-segment digits, 24 px apart from x 8, y 5. */
    static String readDigits(Bitmap picture) {
        // Ten segment bit masks, where the array index is the digit that mask stands for.
        int[] digits = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};
        // One sample point per segment, as x and y offsets inside a digit cell. Segment s sets bit
        // s of the mask.
        int[][] segmentCentres = {{7, 1}, {13, 7}, {13, 19}, {7, 25}, {1, 19}, {1, 7}, {7, 13}};
        StringBuilder out = new StringBuilder();
        // The number of cells is (width − 8) / 24, rounded down; for example, a width of 104 gives
        // 4 cells.
        for (int k = 0; k < (picture.getWidth() - 8) / 24; k++) {
            int bits = 0;
            for (int s = 0; s < 7; s++) {
                // Pixel for cell k and segment s. For k = 2 and s = 6 this gives x = 8 + 48 + 7 =
                // 63 and y = 5 + 13 = 18.
                int pixel = picture.getPixel(8 + k * 24 + segmentCentres[s][0], 5 + segmentCentres[s][1]);
                // A dark sample counts as a lit segment. Only the red channel is compared with the
                // 128 threshold.
                if (Color.red(pixel) < 128) {
                    bits |= 1 << s;
                }
            }
            // Every entry is compared and there is no break. A mask that matches no entry appends
            // nothing, so the result can be shorter than the number of cells.
            for (int d = 0; d < 10; d++) {
                if (digits[d] == bits) {
                    out.append(d);
                }
            }
        }
        return out.toString();
    }

    /** Asks for an SMS code on this screen (captcha first) and returns the code it toasts. */
    static String requestSmsCode(Activity screen, String mobile) {
        type(screen, R.id.et_login_number, mobile);
        click(screen.findViewById(R.id.tv_login_gain_verification_code));
        answerCaptcha(null);
        // Waits until the latest toast is exactly six digits, so an error toast in its place keeps
        // the wait going until waitFor gives up.
        waitFor(() -> toast().matches("\\d{6}"));
        return toast();
    }

    @Test
    public void firstRunShowsTheGuideThenLogin() {
        GuideActivity guide = next(Robolectric.buildActivity(StartupActivity.class).setup().get(), GuideActivity.class);
        assertTrue(texts(guide).contains("人脉"));
        TextView button = guide.findViewById(R.id.tv_guide_button);
        click(button);
        // Advances the main looper by two seconds so that the pager's page change and any delayed
        // posts have run before the page is checked.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // The guide button moves the pager from page 0 to page 1.
        assertEquals(1, ((ViewPager) guide.findViewById(R.id.vp_guide_pager)).getCurrentItem());
        assertTrue(texts(guide).contains("机遇"));
        // 跳过 is matched only while it is shown, through find's isShown check.
        click(find(guide.getWindow().getDecorView(), TextView.class, "跳过"));
        next(guide, LoginActivity.class);
        // Skipping stores WANT_GUIDE, which is what makes the next start skip the guide.
        assertTrue(SharedPreferencesUtil.exist("WANT_GUIDE"));
        // The next start goes straight to the login screen.
        next(Robolectric.buildActivity(StartupActivity.class).setup().get(), LoginActivity.class);
    }

    @Test
    public void agreementIsAskedUntilAccepted() {
        LoginActivity refused = loginScreen(false);
        // The agreement dialog is posted with a delay, so the looper is advanced before the latest
        // dialog is read.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        AgreementDialog dialog = (AgreementDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.bt_agreement_policy_nonuse));
        // Refusing the agreement finishes the login screen.
        assertTrue(refused.isFinishing());

        LoginActivity login = loginScreen(false);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        AgreementDialog again = (AgreementDialog) ShadowDialog.getLatestDialog();
        // The second start shows a new dialog instance, not the one that was refused.
        assertTrue(again != dialog && again.isShowing());
        click(again.findViewById(R.id.bt_agreement_policy_consent));
        assertFalse(again.isShowing());
        assertFalse(login.isFinishing());
        // Accepting the agreement stores WANT_SHOW_AGREEMENT, and the start after that checks this
        // flag.
        assertTrue(SharedPreferencesUtil.exist("WANT_SHOW_AGREEMENT"));
        // Accepted once, it is not asked again.
        loginScreen(false);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // No new dialog was made on the third start, so the latest dialog is still the one that
        // was accepted.
        assertTrue(ShadowDialog.getLatestDialog() == again);
    }

    @Test
    public void smsCodeLoginOpensMain() {
        LoginActivity login = loginScreen(true);
        String code = requestSmsCode(login, "13910000003");
        // After a code has been sent, the button stays disabled.
        assertFalse(login.findViewById(R.id.tv_login_gain_verification_code).isEnabled());
        type(login, R.id.et_login_verification_code, code);
        click(login.findViewById(R.id.bt_login_enter));
        waitFor(login::isFinishing);
        MainActivity main = next(login, MainActivity.class);
        // A successful login leaves a non-empty mToken, and the IM side has a logged-in user as
        // well.
        assertFalse(SharedPreferencesUtil.getString("mToken").isEmpty());
        assertNotNull(ImStore.getLoginUser());
        ((TabLayout) main.findViewById(R.id.tab_main)).getTabAt(4).select();
        waitFor(() -> texts(main).contains("用户0003"));
    }

    @Test
    public void passwordLoginOpensMainWithTheUsersName() throws Exception {
        setPassword("13910000004", "secret44");
        LoginActivity login = loginScreen(true);
        // the first screen is the code mode: no password row, no 忘记密码, no binding panel
        assertFalse(login.findViewById(R.id.ll_login_password).isShown());
        assertFalse(login.findViewById(R.id.tv_login_forget_pass).isShown());
        assertFalse(login.findViewById(R.id.ll_binding_account_layout).isShown());
        // Switches the form from code mode to password mode; only then is the 忘记密码 link shown.
        click(login.findViewById(R.id.tv_login_password_login));
        assertTrue(login.findViewById(R.id.tv_login_forget_pass).isShown());
        type(login, R.id.et_login_number, "13910000004");
        type(login, R.id.et_login_password, "secret44");
        click(login.findViewById(R.id.bt_login_enter));
        waitFor(login::isFinishing);
        MainActivity main = next(login, MainActivity.class);
        ((TabLayout) main.findViewById(R.id.tab_main)).getTabAt(4).select();
        waitFor(() -> texts(main).contains("用户0004"));
    }

    @Test
    public void loginRefusesEmptyPhoneWrongCaptchaWrongCodeAndWrongPassword() throws Exception {
        setPassword("13910000005", "secret55");
        LoginActivity login = loginScreen(true);
        // With an empty mobile, the check is made on the screen and the toast is immediate, so no
        // wait is needed.
        click(login.findViewById(R.id.bt_login_enter));
        assertEquals("请输入正确的手机号", toast());
        type(login, R.id.et_login_number, "13910000005");
        click(login.findViewById(R.id.tv_login_gain_verification_code));
        answerCaptcha("x");
        // The captcha answer is judged by the server, so the test waits for that toast.
        waitFor(() -> toast().equals("图形验证码错误"));
        // After a failed captcha, the code button is enabled again and a new request can be made.
        assertTrue(login.findViewById(R.id.tv_login_gain_verification_code).isEnabled());
        click(login.findViewById(R.id.bt_login_enter));
        // With a mobile but no code, the form stops before making any request.
        assertEquals("请输入验证码", toast());
        type(login, R.id.et_login_verification_code, "000000");
        click(login.findViewById(R.id.bt_login_enter));
        waitFor(() -> toast().equals("验证码错误或已过期"));
        click(login.findViewById(R.id.tv_login_password_login));
        type(login, R.id.et_login_password, "wrong55");
        click(login.findViewById(R.id.bt_login_enter));
        // The wrong password is sent in password mode, which was switched on just above.
        waitFor(() -> toast().equals("账号或密码错误"));
        assertFalse(login.isFinishing());
        // None of the failures opened another screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void qqAndWechatSignInSayTheClientIsMissing() {
        LoginActivity login = loginScreen(true);
        click(login.findViewById(R.id.login_qq_platform_login));
        // Under Robolectric neither client app is installed, so each button only shows a toast and
        // the screen stays open.
        assertEquals("未安装QQ客户端", toast());
        click(login.findViewById(R.id.login_weichat_platform_login));
        assertEquals("未安装微信客户端", toast());
        assertFalse(login.isFinishing());
    }

    @Test
    public void resetPasswordReturnsToLoginAndLogsIn() throws Exception {
        setPassword("13910000006", "oldpass66");
        LoginActivity login = loginScreen(true);
        click(login.findViewById(R.id.tv_login_password_login));
        click(login.findViewById(R.id.tv_login_forget_pass));
        // The reset screen is started for a result, and the request is kept so its result can be
        // handed back below.
        ShadowActivity.IntentForResult request = shadowOf(login).getNextStartedActivityForResult();
        ForgetPassActivity forget = Robolectric.buildActivity(ForgetPassActivity.class, request.intent).setup().get();
        String code = requestSmsCode(forget, "13910000006");
        type(forget, R.id.et_login_verification_code, code);
        type(forget, R.id.et_forget_pass_new_pass, "newpass66");
        click(forget.findViewById(R.id.bt_forget_pass_finish));
        waitFor(forget::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(forget).getResultCode());
        // Robolectric does not pass results between activities it built separately, so the reset
        // screen's result is delivered to the login screen here by hand.
        shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(forget).getResultIntent());
        waitFor(login::isFinishing);
        next(login, MainActivity.class);
        // A login with the new password on the server route shows that the reset was stored.
        api("POST", "auth/login?type=2", null, "{\"username\":\"13910000006\",\"password\":\"newpass66\"}");
    }

    /** The host destroys a screen the log-out finished: its window goes. */
    static void destroyed(Activity screen) {
        assertTrue(screen.isFinishing());
        // Removing the decor view takes the finished screen's window away, as the host would when
        // it destroys the screen.
        screen.getWindowManager().removeViewImmediate(screen.getWindow().getDecorView());
    }

    @Test
    public void kickedOrExpiredSessionForcesLogin() throws Exception {
        loginAs("13910000007");
        MainActivity main = mainScreen();
        // Raises the IM kick-off event. The app reacts by finishing the main screen and starting a
        // new login screen.
        ImStore.kickOffline();
        destroyed(main);
        // Runs the work the IM callback posted to the main looper (the toast, the finish and the
        // new start) before any of it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("您的帐号已在其它终端登录", toast());
        assertTrue(main.isFinishing());
        // A forced logout clears mToken to an empty string.
        assertEquals("", SharedPreferencesUtil.getString("mToken"));
        // The login screen is started from the application context, so its intent is found on the
        // application shadow and not on the main screen.
        Intent forced = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), forced.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, forced).setup().get();
        // Back is ignored on a forced login screen, so it does not finish and the user cannot
        // return to the closed session.
        login.onBackPressed();
        assertFalse(login.isFinishing());

        loginAs("13910000007");
        MainActivity again = mainScreen();
        // Second case: an expired IM signature forces a login in the same way, but with a
        // different toast.
        ImStore.expireUserSig();
        destroyed(again);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("账号已过期，请重新登录", toast());
        assertTrue(again.isFinishing());
    }

    @Test
    public void newerVersionOnTheServerShowsTheUpdateDialog() throws Exception {
        loginAs("13910000008");
        // The test server reads this property as its latest version. The finally block clears it,
        // so later tests see no newer version.
        System.setProperty("stubserver.latestVersion", "9.1.0");
        try {
            MainActivity main = mainScreen();
            waitFor(() -> ShadowDialog.getLatestDialog() instanceof CheckVersionDialog);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(texts(dialog.getWindow().getDecorView()).contains("版本 9.1.0"));
            click(dialog.findViewById(R.id.tvUpdate));
            Intent browser = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, browser.getAction());
            // 更新 opens a VIEW intent whose URL ends with the file name built from the version.
            assertTrue(browser.getDataString().endsWith("app-9.1.0.apk"));
            assertFalse(dialog.isShowing());
        } finally {
            System.clearProperty("stubserver.latestVersion");
        }
    }

    @Test
    public void pushMessagesBecomeNotifications() {
        Context app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowNotificationManager notifications = shadowOf(manager);
        // In the background a custom message becomes a local notification.
        JPushStandIn.deliverMessage(app, "圈子", "有人关注了你", "{}");
        shadowOf(Looper.getMainLooper()).idle();
        // 11111111 is the id under which the app posts the push notification.
        assertNotNull(notifications.getNotification(11111111));
        assertEquals("有人关注了你", shadowOf(notifications.getNotification(11111111)).getContentText());
        // In the foreground a custom message is only logged.
        loginScreen(true);
        // Clears the notification from the first delivery, so the count below only reflects the
        // second one.
        manager.cancelAll();
        JPushStandIn.deliverMessage(app, "圈子", "又有人关注了你", "{}");
        shadowOf(Looper.getMainLooper()).idle();
        // With the login screen in front, the second message makes no notification.
        assertEquals(0, notifications.size());
    }
}
