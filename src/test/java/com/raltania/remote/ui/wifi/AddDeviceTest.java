/*
 * Robolectric tests that drive the Wi-Fi device-adding flow from the home screen's own-racks list
 * through the join, confirm, prompt, connecting and bind-success screens. setUp signs a new
 * account in, with the preferences reset first, and grants fine location. wifi() fakes the phone's
 * Wi-Fi state before or during a flow. The tests check the successful bind, the location dialog
 * and the password rule for Next, the 5 GHz warning, and a failed join with retry. back() delivers
 * each closed screen's result by hand to the screen below it, and ownList() finds the racks list
 * inside nested fragments.
 */
package com.raltania.remote.ui.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;
import com.raltania.remote.AppRun;
import com.raltania.remote.R;
import com.raltania.remote.common.CommonDialog;
import com.raltania.remote.dialog.Alarm5GDialog;
import com.raltania.remote.ui.MainActivity;
import com.raltania.remote.ui.PlantFragment;
import com.raltania.remote.ui.PlantOwnFragment;
import com.raltania.remote.util.PreferenceUtils;

import java.time.Duration;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class AddDeviceTest {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        AppRun.setUp();
        // the app's preferences outlive a test: start each one signed out, as a fresh install
        PreferenceUtils.getInstance(AppRun.app()).setIsLogin(false);
        // Each test gets its own account, so racks added by one test cannot show in another's
        // list.
        String account = AppRun.newAccount("secret123");
        main = (MainActivity) AppRun.logIn(account, "secret123");
        // This grants the permission only; asksForLocation... turns the location providers off
        // separately, so permission and the location setting are distinct conditions here.
        shadowOf(AppRun.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Test
    public void addsRackAndHomeListsIt() {
        // 2437 MHz is channel 6 of the 2.4 GHz band, so no 5 GHz warning is expected on this
        // network.
        wifi("Greenhouse", 2437, "leafy-2024");
        RecyclerView list = ownList();
        // Before anything is added, the only row is the "new device" tile that openJoinWiFi()
        // taps.
        assertEquals(1, list.getAdapter().getItemCount());
        // Nothing is clicked between these two next() calls, so reaching AddDeviceActivity alone
        // is expected to lead on to JoinWiFiActivity.
        AppRun.tapRow(list, 0);
        AddDeviceActivity add = AppRun.next();
        JoinWiFiActivity join = AppRun.next();
        AppRun.click(join, "tv_next");
        ConfirmWIFIActivity confirm = AppRun.next();
        // The SSID field is expected to be prefilled from the connection info that wifi() set.
        assertEquals("Greenhouse", confirm.binding.etSsid.getText().toString());
        AppRun.type(confirm, "et_password", "leafy-2024");
        AppRun.click(confirm, "tv_next");
        ConnPromptActivity prompt = AppRun.next();
        AppRun.click(prompt, "tv_next");
        // Because the typed key matches the one wifi() saved, success is expected without
        // advancing the clock. failedJoinShowsErrorAndRetryAsksAgain, with a wrong key, stays on
        // this screen.
        BeingConnActivity being = AppRun.next();
        BindSuccessActivity success = AppRun.next();
        // The bound rack travels in the success screen's intent; its name is checked against the
        // list at the end.
        DeviceInfo rack = (DeviceInfo) success.getIntent().getSerializableExtra("device_bean");
        AppRun.click(success, "tv_using");
        // Results go down one screen at a time, top first. Each back() asserts that the result
        // delivered by the previous call made that screen finish, so this order cannot change.
        back(success, being);
        back(being, prompt);
        back(prompt, confirm);
        back(confirm, join);
        back(join, add);
        back(add, main);
        // The list object from before the flow is reused, so this relies on the own page keeping
        // the same RecyclerView while the flow runs.
        assertEquals(2, list.getAdapter().getItemCount());
        TextView name = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_device_name);
        // Row 0 shows the first four characters of the rack's name, so the new rack is listed
        // above the "new device" tile.
        assertEquals(rack.deviceName.substring(0, 4), name.getText().toString());
    }

    @Test
    public void asksForLocationAndKeepsNextOffWithoutPassword() {
        wifi("Greenhouse", 2437, "leafy-2024");
        // Both providers are off, so location reads as disabled even though setUp granted the
        // permission.
        ShadowLocationManager location = shadowOf((LocationManager) AppRun.app().getSystemService(Context.LOCATION_SERVICE));
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        location.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        JoinWiFiActivity join = openJoinWiFi();
        // The location prompt is expected to show as soon as JoinWiFi opens, with no tap needed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CommonDialog && dialog.isShowing());
        assertEquals(join.getString(R.string.open_posit), ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        dialog.findViewById(R.id.line_ok).performClick();
        // getNextStartedActivity also consumes that intent, so the settings screen is not taken as
        // a later step.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(AppRun.app()).getNextStartedActivity().getAction());
        // The flow goes on while location is still off; the dialog does not block Next.
        AppRun.click(join, "tv_next");
        ConfirmWIFIActivity confirm = AppRun.next();
        // Next is off for an empty password, on after one character and off again once cleared.
        // The rule is checked on each edit, not once.
        assertFalse(confirm.binding.tvNext.isEnabled());
        AppRun.type(confirm, "et_password", "l");
        assertTrue(confirm.binding.tvNext.isEnabled());
        AppRun.type(confirm, "et_password", "");
        assertFalse(confirm.binding.tvNext.isEnabled());
    }

    @Test
    public void warnsOnFiveGigahertz() {
        wifi("Greenhouse", 2437, "leafy-2024");
        AppRun.click(openJoinWiFi(), "tv_next");
        ConfirmWIFIActivity confirm = AppRun.next();
        // The main looper is advanced so that delayed checks can run; on 2437 MHz they must show
        // no Alarm5GDialog. getLatestDialog may be null here, and instanceof is then false.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertFalse(ShadowDialog.getLatestDialog() instanceof Alarm5GDialog);
        // The network changes while the confirm screen is open. 5180 MHz is channel 36 in the 5
        // GHz band, and wifi() re-sends the sticky broadcast so the open screen can pick up the
        // change.
        wifi("Greenhouse-5G", 5180, "leafy-2024");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // The SSID field follows the new network, and the warning dialog appears on top of it.
        assertEquals("Greenhouse-5G", confirm.binding.etSsid.getText().toString());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof Alarm5GDialog && dialog.isShowing());
    }

    @Test
    public void failedJoinShowsErrorAndRetryAsksAgain() {
        wifi("Greenhouse", 2437, "leafy-2024");
        AppRun.click(openJoinWiFi(), "tv_next");
        ConfirmWIFIActivity confirm = AppRun.next();
        AppRun.type(confirm, "et_password", "leafy-2023"); // not the network's key: the rack cannot join
        AppRun.click(confirm, "tv_next");
        // This next() is the ConnPromptActivity; it is only clicked through.
        AppRun.click(AppRun.next(), "tv_next");
        BeingConnActivity being = AppRun.next();
        // No error shows after 60 s but one does after 120 s, so the expected timeout lies above
        // 60 s and at most 120 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(View.GONE, being.binding.lineError.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(View.VISIBLE, being.binding.lineError.getVisibility());
        assertEquals(View.GONE, being.binding.tvProgress.getVisibility());
        assertEquals(being.getString(R.string.conn_error), being.binding.tvConn.getText().toString());
        // Retry hides the error and restarts progress at "0%".
        AppRun.click(being, "tv_retry");
        assertEquals(View.GONE, being.binding.lineError.getVisibility());
        assertEquals("0%", being.binding.tvProgress.getText().toString());
        // After a full 120 s more, the second attempt fails too, since the key is still wrong.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(120));
        assertEquals(View.VISIBLE, being.binding.lineError.getVisibility());
        // No activity start is left unconsumed, so a failed join opens no further screen.
        assertNull(shadowOf(AppRun.app()).getNextStartedActivity());
    }

    /** Home's "new device" tile, then "AddDevice" opens "JoinWiFi". */
    private JoinWiFiActivity openJoinWiFi() {
        // ownList() reads main, so this works only after setUp. The AddDevice screen returned by
        // the first next() is not needed here.
        AppRun.tapRow(ownList(), 0);
        AppRun.next();
        return AppRun.next();
    }

    /** The phone is on this Wi-Fi network (name, band in MHz, key): in range, saved, connected and announced. */
    private static void wifi(String ssid, int frequency, String key) {
        // wifi() may be called more than once in a test; the connection info and scan results are
        // replaced each time, so only the latest network is connected and in range.
        Context app = AppRun.app();
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(info).setFrequency(frequency);
        shadowOf(wifi).setConnectionInfo(info);
        // This sets a single scan result with the same SSID and band, a fixed BSSID, WPA2
        // capabilities and -50 dBm.
        shadowOf(wifi).setScanResults(Collections.singletonList(
                ShadowScanResult.newInstance(ssid, "02:00:00:00:00:01", "[WPA2-PSK-CCMP][ESS]", -50, frequency)));
        WifiConfiguration saved = new WifiConfiguration();
        // Android expects both fields in double quotes for ASCII names and passphrases.
        saved.SSID = "\"" + ssid + "\"";
        saved.preSharedKey = "\"" + key + "\"";
        wifi.addNetwork(saved);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The arguments are the detailed state, type Wi-Fi, subtype 0, available and connected, so
        // the active network reads as connected Wi-Fi.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // The broadcast is sticky, so a receiver registered after this call, for example by a
        // screen opened later, still gets it on registering.
        app.sendStickyBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION));
        // This runs the receivers and posted work before the caller asserts anything.
        AppRun.idle();
    }

    /** Home's own racks: the list of the "own" page. */
    private RecyclerView ownList() {
        // The list sits two fragment levels down: PlantOwnFragment is a child of PlantFragment.
        // Both must already be attached when this is called.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof PlantFragment) {
                for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                    if (page instanceof PlantOwnFragment) {
                        return ((PlantOwnFragment) page).binding.recyclerView;
                    }
                }
            }
        }
        // Failing with an assertion makes a missing list a test failure with a message, not a
        // NullPointerException.
        throw new AssertionError("no own racks list");
    }

    /** The screen closes with the result it set; the screen that started it gets that result. */
    private static void back(Activity closed, Activity below) {
        // The screen must already be finishing. This holds only if the result delivered to it
        // earlier, or its own click, made it close.
        assertTrue(closed.isFinishing());
        // the intent as it was started (by its action): launching it set its component
        Intent request = closed.getIntent().setComponent(null);
        // The request intent is how the shadow finds the request code the screen below used. The
        // result code and data are those set on the closed screen.
        shadowOf(below).receiveResult(request, shadowOf(closed).getResultCode(), shadowOf(closed).getResultIntent());
        // This runs what onActivityResult posted, such as the screen below finishing or the list
        // refreshing, before the next back() asserts it.
        AppRun.idle();
    }
}
