package com.raltania.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.EditText;

import com.alibaba.sdk.android.openaccount.AccountServer;
import com.alibaba.sdk.android.openaccount.SessionManagerService;
import com.alibaba.sdk.android.openaccount.util.safe.RSAKey;
import com.alibaba.sdk.android.openaccount.util.safe.Rsa;
import com.aliyun.iot.aep.sdk.apiclient.InMemoryCloud;
import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.SimulatedRack;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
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
    /**
     * Started once and kept for the whole run; later tests reuse it.
     */
    private static AppServer server;
    private static int accounts;

    private AppRun() {
    }

    /**
     * Call first in each test: no screen of an earlier test is left, the preferences are a fresh
     * install's, nobody is signed in, background work runs in order.
     */
    public static void setUp() throws java.io.IOException, ReflectiveOperationException {
        // Leftover screens are closed before the resets below.
        closeAll();
        clearPreferences();
        if (server == null) {
            // Port 0 lets the system pick a free port; server.url() gives the address actually
            // bound.
            server = AppServer.start(0);
            System.setProperty("app.server.url", server.url());
        }
        // Rx io work runs at once on the calling thread, so a request is answered before the call
        // that made it returns.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // AsyncTask work likewise runs on the caller, in order.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Ends any session an earlier test signed in.
        SessionManagerService.getInstance().invalidateSession();
    }

    /** A fresh install's preferences: PreferenceUtils keeps the file of the first test's application in a static. */
    public static void clearPreferences() throws ReflectiveOperationException {
        java.lang.reflect.Field instance = com.raltania.remote.util.PreferenceUtils.class.getDeclaredField("mPreferenceUtils");
        instance.setAccessible(true);
        // Clearing the static makes PreferenceUtils build its file again from the current test's
        // application.
        instance.set(null, null);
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
        // The code the service last sent, used as the email token as a user would type it.
        params.put("emailToken", AccountServer.getLastSentCode());
        // The password goes RSA-encrypted with the service's public key.
        params.put("password", Rsa.encrypt(password, RSAKey.getRsaPubkey()));
        AccountServer.answer("emailvalidatetoken", params);
        // Registration leaves a session; it is cleared so the test logs in through the screens.
        SessionManagerService.getInstance().invalidateSession();
        return email;
    }

    /** Starts the app from its launcher: the start screen, or the screen it goes on to. */
    public static Activity start() {
        Application app = app();
        Activity start = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // Peek, not get: the started intent stays queued for next() to take.
        Intent next = shadowOf(app).peekNextStartedActivity();
        // The start screen may go on at once to another screen; that screen is then returned.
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
        // Takes and removes the intent, so each call opens the next screen started after it.
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        return (T) launch(intent);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) {
        // Resolves by action as well as by class, so implicit intents such as "JoinWiFi" find
        // their activity.
        ResolveInfo info = app().getPackageManager().resolveActivity(intent, 0);
        assertNotNull("no activity for " + intent, info);
        try {
            Class<T> type = (Class<T>) Class.forName(info.activityInfo.name);
            // a copy: the recorded intent stays as the app sent it, so a result can be matched to it
            T activity = Robolectric.buildActivity(type, new Intent(intent)).setup().get();
            // Runs what the screen posted while starting up.
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the service the app was last asked to start (e.g. by a push), as the system would; false if none was. */
    public static boolean runService() {
        Intent intent = shadowOf(app()).getNextStartedService();
        if (intent == null) {
            return false;
        }
        ResolveInfo info = app().getPackageManager().resolveService(intent, 0);
        assertNotNull("no service for " + intent, info);
        try {
            // startCommand(0, 1): no flags, start id 1.
            Robolectric.buildService(Class.forName(info.serviceInfo.name).asSubclass(android.app.Service.class), intent)
                    .create().startCommand(0, 1);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        idle();
        return true;
    }

    /**
     * Destroys every screen still alive, as the end of the app's process would: none stays listening on the
     * stand-ins (MobileChannel is static) into the next test. Call at the end of a test.
     */
    public static void closeAll() {
        // Every live stage: all but destroyed and not yet created.
        for (androidx.test.runner.lifecycle.Stage stage : androidx.test.runner.lifecycle.Stage.values()) {
            if (stage != androidx.test.runner.lifecycle.Stage.DESTROYED && stage != androidx.test.runner.lifecycle.Stage.PRE_ON_CREATE) {
                for (Activity activity : androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry.getInstance()
                        .getActivitiesInStage(stage)) {
                    androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(activity);
                }
            }
        }
        idle();
    }

    /** The text of the app's last toast (Utils.show), or null if none was shown. */
    public static String toast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        // Reads the text from the toast's own view by R.id.message, so the toast must carry a view
        // holding that id.
        return toast == null ? null : ((android.widget.TextView) toast.getView().findViewById(R.id.message)).getText().toString();
    }

    /** Runs what the main thread has been handed, as the app would between a user's actions. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A rack that joined Wi-Fi, bound to the signed-in account through the cloud's bind path (as BindSuccess binds). */
    public static SimulatedRack bindRack() {
        WifiManager air = (WifiManager) app().getSystemService(android.content.Context.WIFI_SERVICE);
        ScanResult network = new ScanResult();
        network.SSID = "greenhouse";
        // 2437 MHz is Wi-Fi channel 6 in the 2.4 GHz band.
        network.frequency = 2437;
        shadowOf(air).setScanResults(java.util.Collections.singletonList(network));
        WifiConfiguration key = new WifiConfiguration();
        // WifiConfiguration takes the SSID and key in double quotes; the scan result's SSID takes
        // none.
        key.SSID = "\"greenhouse\"";
        key.preSharedKey = "\"secret1234\"";
        // The network is both seen in the scan and added as a configured network before the rack
        // joins.
        air.addNetwork(key);
        SimulatedRack rack = new SimulatedRack();
        assertTrue(rack.joinWifi(air, "greenhouse", "secret1234"));
        InMemoryCloud.get().connect(rack);
        Map<String, Object> params = new HashMap<>();
        params.put("productKey", rack.productKey);
        params.put("deviceName", rack.deviceName);
        params.put("token", rack.token);
        // A one-element array, so the anonymous callback can write the code back.
        int[] code = new int[1];
        new IoTAPIClientFactory().getClient().send(new IoTRequestBuilder().setPath("/awss/token/user/bind")
                .setApiVersion("1.0.8").setAuthType("iotAuth").setParams(params).build(), new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                code[0] = response.getCode();
            }
        });
        // Delivers anything posted to the main thread before the code is checked; while nothing
        // answered, code[0] stays 0.
        idle();
        assertEquals("bind", 200, code[0]);
        return rack;
    }

    /** Taps a row of a list as a finger would (down and up on its middle). */
    public static void tapRow(android.view.ViewGroup list, int position) {
        android.view.View row = list.getChildAt(position);
        // Middle of the row in the list's own coordinates, which dispatchTouchEvent expects.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        // The same time for down and up, so it counts as a tap and never as a long press.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** Taps the text shown on a screen (the view holding it, or the nearest tappable view around it). */
    public static void tapText(Activity activity, String text) {
        android.view.View view = findText(activity.getWindow().getDecorView(), text);
        assertNotNull("no text " + text, view);
        // Climbs to the first clickable ancestor; a text with no clickable ancestor ends in an
        // exception.
        while (!view.isClickable()) {
            view = (android.view.View) view.getParent();
        }
        view.performClick();
        idle();
    }

    private static android.view.View findText(android.view.View view, String text) {
        // Matches the whole text exactly, depth first; the first match wins.
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.view.View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Types into a view found by its id name (an EditText, or a sign-in input box holding one). */
    public static void type(Activity activity, String idName, String text) {
        android.view.View view = activity.findViewById(id(idName));
        // Falls back to the first EditText inside the view; if there is none, edit is null and
        // setText throws.
        EditText edit = view instanceof EditText ? (EditText) view : findEdit(view);
        edit.setText(text);
        idle();
    }

    public static void click(Activity activity, String idName) {
        activity.findViewById(id(idName)).performClick();
        idle();
    }

    public static int id(String name) {
        // Gives 0 for an unknown name, and findViewById(0) then returns null.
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
