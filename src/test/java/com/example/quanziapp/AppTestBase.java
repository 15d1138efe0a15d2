package com.example.quanziapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.quanziapp.base.Application1907;
import com.example.quanziapp.bean.result.LoginResult;
import com.example.quanziapp.bean.result.account.UserInfoResult;
import com.example.quanziapp.utils.DataPersistenceUtil;
import com.example.quanziapp.utils.SharedPreferencesUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.qcloud.tim.uikit.TUIKit;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

/**
 * Base of the tests: the stand-in server runs once per JVM, outside Robolectric's class loader,
 * and the app's base_url setting points at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    private final List<Activity> screens = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // ButterKnife re-enables clicks by a message to the main looper; a test that ends right
        // after a click leaves clicks disabled for the next test of the same sandbox.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // One process per test, as on a device: the screens and EventBus subscribers of earlier
        // tests in this sandbox are gone.
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        Application1907.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle state) {
                screens.add(activity);
            }

            public void onActivityStarted(Activity activity) {
            }

            public void onActivityResumed(Activity activity) {
            }

            public void onActivityPaused(Activity activity) {
            }

            public void onActivityStopped(Activity activity) {
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            public void onActivityDestroyed(Activity activity) {
            }
        });
        if (System.getProperty("base_url") == null) {
            Class<?> server = ClassLoader.getSystemClassLoader().loadClass("stubserver.StubServer");
            Object running = server.getMethod("start", int.class).invoke(null, 0);
            int port = (Integer) server.getMethod("port").invoke(running);
            System.setProperty("base_url", "http://127.0.0.1:" + port + "/api/");
        }
    }

    /**
     * Runs what the test left on the main looper (ButterKnife's click re-enabling among it) and
     * takes the test's screens off the window manager, so neither runs into the next test.
     */
    @After
    public void drainMainLooper() {
        try {
            shadowOf(Looper.getMainLooper()).idle();
        } catch (RuntimeException ignored) {
            // the test's own result stands
        }
        for (Activity screen : screens) {
            if (screen.getWindow().getDecorView().isAttachedToWindow()) {
                screen.getWindowManager().removeViewImmediate(screen.getWindow().getDecorView());
            }
        }
    }

    /**
     * Calls the stand-in server directly (not through the app) and returns the envelope's data.
     */
    public static JsonObject api(String method, String path, String token, String json) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("base_url") + path).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("Accept", "application/json");
        if (token != null) {
            connection.setRequestProperty("Authorization", "Bearer " + token);
        }
        if (json != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
            JsonObject body = new Gson().fromJson(scanner.useDelimiter("\\A").next(), JsonObject.class);
            if (!body.get("error").isJsonNull()) {
                throw new AssertionError(body.get("error").toString());
            }
            return body.get("data").isJsonObject() ? body.getAsJsonObject("data") : body;
        }
    }

    /**
     * Registers (or logs in) the user of this mobile with an SMS code, and leaves the app as a
     * log-in leaves it: guide and agreement done, token and login record saved, the user cached,
     * the IM kit logged in. StartupActivity then opens MainActivity.
     */
    public static LoginResult loginAs(String mobile) throws Exception {
        LoginResult login = new Gson().fromJson(login(mobile), LoginResult.class);
        SharedPreferencesUtil.putBoolean("WANT_GUIDE", false);
        SharedPreferencesUtil.putBoolean("WANT_SHOW_AGREEMENT", false);
        SharedPreferencesUtil.putString("mToken", login.getAccess_token());
        DataPersistenceUtil.saveInfo("login", login);
        JsonObject user = api("GET", "my-user/info", login.getAccess_token(), null);
        Application1907.setLoginUser(new Gson().fromJson(user, UserInfoResult.class));
        TUIKit.login(login.getUser_id() + "", login.getUserSig(), null);
        return login;
    }

    /**
     * Runs the main looper until the condition holds (answers arrive from the IO threads).
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // a frame's time passes each turn, so animations and delayed layout passes run too
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("condition not met in 10 s");
    }

    // ---- what a screen shows

    /** The texts shown under the view, depth first. */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView && v.isShown()) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    public static List<String> texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    /** The first shown text view whose text contains the words, or null. */
    public static TextView find(View root, String words) {
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().contains(words)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) root).getChildCount(); k++) {
                TextView found = find(((ViewGroup) root).getChildAt(k), words);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The latest toast's text, "" when there is none. */
    public static String toast() {
        CharSequence text = ShadowToast.getTextOfLatestToast();
        return text == null ? "" : text.toString();
    }

    // ---- acting on it

    /** Clicks the view and runs what the click posted. */
    public static void click(View view) {
        assertNotNull(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the nearest clickable view around the text that contains the words. */
    public static void tap(View root, String words) {
        View view = find(root, words);
        assertNotNull("no text " + words + " in " + texts(root), view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /** Builds the activity the screen started last, which must be of this type. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Builds the first activity of this type that the screen started, passing over the others. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next;
        do {
            next = shadowOf(from).getNextStartedActivity();
            assertNotNull("no " + type.getSimpleName() + " started", next);
        } while (next.getComponent() == null || !type.getName().equals(next.getComponent().getClassName()));
        T activity = Robolectric.buildActivity(type, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return activity;
    }


    // ---- the stand-in server

    /**
     * Registers (or logs in) the user of this mobile through the server alone, with an SMS code it
     * issues; the app stays as it is. Returns the login data (user_id, access_token, ...).
     */
    public static JsonObject login(String mobile) throws Exception {
        String code = api("POST", "auth/send-sms-code", null, "{\"mobile\":\"" + mobile + "\",\"type\":1}").get("code").getAsString();
        return api("POST", "auth/login?type=1", null, "{\"mobile\":\"" + mobile + "\",\"code\":\"" + code + "\"}");
    }

    /** Logs the mobile in through the server and returns the token. */
    public static String token(String mobile) throws Exception {
        return token(login(mobile));
    }

    public static String token(JsonObject login) {
        return login.get("access_token").getAsString();
    }

    // ---- lists and dialogs

    /** The first list inside the view. */
    public static RecyclerView list(View v) {
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row at the position, once the list holds it, scrolled into view. */
    public static View row(RecyclerView list, int position) {
        waitFor(() -> {
            if (list.getAdapter().getItemCount() > position) {
                list.scrollToPosition(position);
            }
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The content of the dialog shown last; it must still show. */
    public static View dialogView() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }

}
