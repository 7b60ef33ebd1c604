package com.raltania.remote;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.EditText;

import com.alibaba.sdk.android.openaccount.AccountServer;
import com.alibaba.sdk.android.openaccount.SessionManagerService;
import com.alibaba.sdk.android.openaccount.util.safe.RSAKey;
import com.alibaba.sdk.android.openaccount.util.safe.Rsa;
import com.raltania.remote.login.NFLoginActivity;
import com.raltania.remote.login.StartActivity;

import appserver.AppServer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * What the tests share: the app server stand-in on loopback (the setting app.server.url points at
 * it), requests that finish before the looper runs on, a fresh account, and the app started from
 * its launcher with screens followed as the app starts them.
 */
public final class AppRun {
    private static AppServer server;
    private static int accounts;

    private AppRun() {
    }

    /** Call first in each test: nobody is signed in, background work runs in order. */
    public static void setUp() throws java.io.IOException {
        if (server == null) {
            server = AppServer.start(0);
            System.setProperty("app.server.url", server.url());
        }
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        SessionManagerService.getInstance().invalidateSession();
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A new email account with this password, registered with the account service. */
    public static String newAccount(String password) throws Exception {
        String email = "grower" + (++accounts) + "@example.com";
        Map<String, Object> params = new HashMap<>();
        params.put("email", email);
        params.put("actionType", "sdk_email_activation");
        AccountServer.answer("emailsendtoken", params);
        params.put("emailToken", AccountServer.getLastSentCode());
        params.put("password", Rsa.encrypt(password, RSAKey.getRsaPubkey()));
        AccountServer.answer("emailvalidatetoken", params);
        SessionManagerService.getInstance().invalidateSession();
        return email;
    }

    /** Starts the app from its launcher: the start screen, or the screen it goes on to. */
    public static Activity start() {
        Application app = app();
        Activity start = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Intent next = shadowOf(app).peekNextStartedActivity();
        return next == null ? start : next();
    }

    /** Logs in through the start and login screens; returns the screen the app opens then ("Main"). */
    public static Activity logIn(String account, String password) {
        StartActivity start = (StartActivity) start();
        start.findViewById(R.id.login).performClick();
        NFLoginActivity login = next();
        type(login, "login_id", account);
        type(login, "password", password);
        click(login, "next");
        return next();
    }

    /** Opens the activity the app started last, as the system would (by action or class). */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next() {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        return (T) launch(intent);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) {
        ResolveInfo info = app().getPackageManager().resolveActivity(intent, 0);
        assertNotNull("no activity for " + intent, info);
        try {
            Class<T> type = (Class<T>) Class.forName(info.activityInfo.name);
            T activity = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs what the main thread has been handed, as the app would between a user's actions. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types into a view found by its id name (an EditText, or a sign-in input box holding one). */
    public static void type(Activity activity, String idName, String text) {
        android.view.View view = activity.findViewById(id(idName));
        EditText edit = view instanceof EditText ? (EditText) view : findEdit(view);
        edit.setText(text);
        idle();
    }

    public static void click(Activity activity, String idName) {
        activity.findViewById(id(idName)).performClick();
        idle();
    }

    public static int id(String name) {
        return app().getResources().getIdentifier(name, "id", app().getPackageName());
    }

    private static EditText findEdit(android.view.View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEdit(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
