/*
 * Walks the settings screens of one rack, opened from the rack screen's settings icon, and checks
 * each change both on screen and on the SimulatedRack's public fields. The tests also set those
 * fields directly to stage a state. Controls are found by the text they show, by walking the
 * window's view tree, so each step reads like a user's tap. open() keeps the request code of the
 * screen it starts in the shared field request, and returned() hands the child's result back under
 * that code. So each returned() has to follow the open() of that same child, with no other open()
 * between.
 */
package com.raltania.remote.ui.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.aliyun.iot.aep.sdk.apiclient.InMemoryCloud;
import com.aliyun.iot.aep.sdk.apiclient.SimulatedRack;
import com.raltania.remote.AppRun;
import com.raltania.remote.R;
import com.raltania.remote.sdk.MyApplication;
import com.raltania.remote.ui.planting.PlantingRackActivity;
import com.raltania.remote.util.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RackSettingsTest {
    private SimulatedRack rack;
    private PlantingRackActivity rackScreen;
    /** The request code the screen opened last was started with (for handing its result back). */
    private int request;

    @Before
    public void setUp() throws Exception {
        AppRun.setUp();
        // the app's preferences outlive a test: start each one signed out, as a fresh install
        PreferenceUtils.getInstance(AppRun.app()).setIsLogin(false);
        String account = AppRun.newAccount("secret123");
        AppRun.logIn(account, "secret123");
        // Every test gets its own account with one freshly bound rack, kept in rack for staging
        // and checking its state.
        rack = AppRun.bindRack();
    }

    /** Home → the rack's tile → the rack screen. */
    private void openRack() {
        Activity main = AppRun.start();
        // The tests open the first row of home's list as the rack.
        AppRun.tapRow((ViewGroup) main.findViewById(R.id.recyclerView), 0);
        rackScreen = AppRun.next();
    }

    /** The rack screen → its title's settings icon. */
    private PlantingRackSetActivity openSettings() {
        openRack();
        AppRun.click(rackScreen, "iv_right");
        return AppRun.next();
    }

    /** Whether the screen shows this text. */
    private static boolean shown(View view, String text) {
        // contentEquals compares the characters of any CharSequence, so styled text matches too. A
        // match counts only if it and all its ancestors are visible; a hidden match returns false
        // for its branch, and the search goes on to later siblings.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.isShown();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shown(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private static boolean shown(Activity activity, String text) {
        return shown(activity.getWindow().getDecorView(), text);
    }

    private static String text(Activity activity, String idName) {
        return ((TextView) activity.findViewById(AppRun.id(idName))).getText().toString();
    }

    private static String string(int id, Object... args) {
        return AppRun.app().getString(id, args);
    }


    /** Taps the control showing this text (the text, or the tappable row around it); false if none. */
    private static boolean tap(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            // On a match, climbs from the text to the first clickable ancestor and clicks it. If
            // none is clickable up to the root, this branch returns false and the search goes on
            // among later views.
            for (View v = view; ; v = (View) v.getParent()) {
                if (v.isClickable()) {
                    v.performClick();
                    AppRun.idle();
                    return true;
                }
                if (!(v.getParent() instanceof View)) {
                    return false;
                }
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (tap(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private static void tap(Activity activity, String text) {
        // Fails the test with the text it could not find.
        assertTrue("no control " + text, tap(activity.getWindow().getDecorView(), text));
    }

    private <T extends Activity> T open(Activity from, String text) {
        tap(from, text);
        // peek leaves the started intent queued, so AppRun.next() can still take the screen; a
        // screen started without asking for a result gives no entry and records -1.
        ShadowActivity.IntentForResult started = shadowOf(from).peekNextStartedActivityForResult();
        request = started == null ? -1 : started.requestCode;
        return AppRun.next();
    }

    /** The screen opened last has closed: its result goes back to the screen that asked for it. */
    private void returned(Activity parent, Activity child) {
        assertTrue(child.isFinishing());
        shadowOf(parent).callOnActivityResult(request, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        AppRun.idle();
    }

    /** Drags a picker wheel by rows (up: later items), as a finger would. */
    private static void drag(View wheel, int rows) {
        // One row is taken as 40 dp in pixels. The finger goes down at y 500 and lifts rows × row
        // higher: with density 1 and rows 8 it lifts at y 180. A negative count lifts lower,
        // moving to earlier items. Both events carry the same time.
        float row = 40 * wheel.getResources().getDisplayMetrics().density;
        long now = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 500, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 500 - rows * row, 0));
        AppRun.idle();
    }

    private static void confirm(int idOk) {
        // Clicks the given button in the dialog shown last.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(idOk).performClick();
        AppRun.idle();
    }

    @Test
    public void renameTheRackAndHomeShowsTheNewName() {
        PlantingRackSetActivity settings = openSettings();
        // Before any rename, the name row shows the rack's device name.
        assertEquals(rack.deviceName, text(settings, "tv_nick_name"));
        Activity name = open(settings, string(R.string.name));
        AppRun.type(name, "et_input", "Basil rack");
        AppRun.click(name, "tv_right");
        assertTrue(name.isFinishing());
        // Running onStart again makes the settings screen show the current name, as on coming back
        // to it.
        InstrumentationRegistry.getInstrumentation().callActivityOnStart(settings);
        assertEquals("Basil rack", text(settings, "tv_nick_name"));

        // A new home screen lists the rack under its new name.
        assertTrue(shown(AppRun.start(), "Basil rack"));
    }

    @Test
    public void syncTheClockAndTheRacksClockMatches() {
        // The rack's clock runs three hours (10,800,000 ms) behind, so its time differs from the
        // phone's when the screen opens.
        rack.clockOffset = -3 * 3600_000L;
        SetTimesActivity times = open(openSettings(), string(R.string.time_set));
        assertTrue(!text(times, "tv_firmware_time").equals(text(times, "tv_time")));

        tap(times, string(R.string.set_times_sync));
        assertEquals(string(R.string.success), AppRun.toast());
        // After the sync the rack's clock is within three seconds of the phone's, and both dates
        // agree.
        assertTrue(Math.abs(rack.clockOffset) < 3000);
        assertEquals(text(times, "tv_date"), text(times, "tv_firmware_date"));
    }

    @Test
    public void theSerialNumberShowsAndIsCopied() {
        Activity serial = open(openSettings(), string(R.string.serial_number));
        // The serial number shown is the rack's device name; tapping it puts that text on the
        // clipboard.
        tap(serial, rack.deviceName);
        ClipboardManager clipboard = (ClipboardManager) AppRun.app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(rack.deviceName, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void updateFromAnOlderFirmwareToTheCloudsNewerOne() {
        PlantingRackSetActivity settings = openSettings();
        // The rack starts at 1.0.0 and the cloud offers a later version, which the update row
        // names.
        assertEquals(string(R.string.firmware_version, "1.0.0"), text(settings, "tv_firmware_version"));
        assertEquals(string(R.string.current_version, "1.0.0"), text(settings, "tv_current_version"));
        assertEquals(InMemoryCloud.LATEST_FIRMWARE, text(settings, "tv_update"));

        Activity content = open(settings, string(R.string.firmware_upgrade));
        assertEquals(InMemoryCloud.LATEST_FIRMWARE_DESC, text(content, "tv_content"));
        Activity update = open(content, string(R.string.firmware_update_now));
        // Right after it opens, the update screen shows its success block with the code line
        // hidden, and the rack reports the new version.
        assertEquals(View.VISIBLE, update.findViewById(R.id.line_update_success).getVisibility());
        assertEquals(View.GONE, update.findViewById(R.id.tv_code).getVisibility());
        assertTrue(shown(update, string(R.string.firmware_update_success)));
        assertEquals(InMemoryCloud.LATEST_FIRMWARE, rack.version);
        AppRun.click(update, "tv_back");
        // Going back from the update closes the settings, content and update screens, leaving the
        // rack screen.
        assertTrue(settings.isFinishing() && content.isFinishing() && update.isFinishing());

        // back on the rack screen, the settings read the new version from the rack and the cloud
        AppRun.click(rackScreen, "iv_right");
        settings = AppRun.next();
        assertEquals(string(R.string.firmware_version, "1.1.0"), text(settings, "tv_firmware_version"));
        assertEquals(string(R.string.current_version, "1.1.0"), text(settings, "tv_current_version"));
        assertEquals(string(R.string.already_latest), text(settings, "tv_update"));
        content = open(settings, string(R.string.firmware_upgrade));
        // Already on the latest version, the check row is hidden and the latest version is named.
        assertEquals(View.GONE, content.findViewById(R.id.line_check).getVisibility());
        assertTrue(shown(content, string(R.string.latest_ver, "1.1.0")));
    }

    @Test
    public void voiceOnOffLanguageAndPlayTimeAreSentAndReadBack() {
        PlantingRackSetActivity settings = openSettings();
        VoiceBroadcastActivity voice = open(settings, string(R.string.voice_broadcast));
        CheckBox voiceSwitch = voice.findViewById(R.id.cb_switch);
        // Voice starts on, in English, playing all day.
        assertTrue(voiceSwitch.isChecked());
        assertTrue(shown(voice, string(R.string.english)) && shown(voice, string(R.string.all_day)));

        // The switch is pressed before the click, as a finger would; pressed stays set for the
        // second click below.
        voiceSwitch.setPressed(true);
        voiceSwitch.performClick();
        AppRun.idle();
        assertTrue(!rack.voiceOn);
        // off: the language and play time rows go, the switch stays to turn voice on again
        assertTrue(voiceSwitch.isShown() && !shown(voice, string(R.string.language)));
        voiceSwitch.performClick();
        AppRun.idle();
        assertTrue(rack.voiceOn);

        SetLanguageActivity language = open(voice, string(R.string.language));
        // Once the language screen's result is handed back to the voice screen, the rack holds the
        // new language.
        tap(language, string(R.string.chinese));
        AppRun.click(language, "iv_back");
        returned(voice, language);
        assertEquals(156, rack.voiceLanguage);

        VoicePlayTimeActivity playTime = open(voice, string(R.string.time));
        // Custom shows start 00:00 and end 23:59. The start dragged 8 hours and 30 minutes becomes
        // 08:30, and the end dragged back 3 hours becomes 20:59. voiceWindow[0] holds the start
        // hour, 8.
        tap(playTime, string(R.string.voice_play_custom));
        tap(playTime, "00:00");
        drag(playTime.findViewById(R.id.hour), 8);
        drag(playTime.findViewById(R.id.min), 30);
        tap(playTime, "23:59");
        drag(playTime.findViewById(R.id.hour), -3);
        AppRun.click(playTime, "iv_back");
        returned(voice, playTime);
        assertEquals(8, rack.voiceWindow[0]);

        // read back from the rack on a new visit
        voice = open(settings, string(R.string.voice_broadcast));
        // A new visit reads the state back from the rack, so it shows Chinese and the 08:30~20:59
        // window.
        assertTrue(((CheckBox) voice.findViewById(R.id.cb_switch)).isChecked());
        assertTrue(shown(voice, string(R.string.chinese)) && shown(voice, "08:30~20:59"));
    }

    @Test
    public void factoryResetClearsTheLightNames() {
        // name the first light: its row → the light's dialog → light settings → name
        openRack();
        ListView lights = rackScreen.findViewById(R.id.lv_plant);
        // The icon of the lights list's last row opens a dialog; its fl_set button opens the
        // light's settings, where the name row is.
        lights.getChildAt(lights.getChildCount() - 1).findViewById(R.id.iv_light).performClick();
        confirm(R.id.fl_set);
        Activity name = open(AppRun.next(), string(R.string.light_name));
        AppRun.type(name, "et_input", "Basil");
        AppRun.click(name, "tv_right");
        // Light 2 is turned on in the simulated rack directly, so the reset's effect on the lights
        // can be seen.
        rack.lights[2] = true;
        PlantingRackSetActivity settings = openSettings();
        assertEquals("Basil", MyApplication.getInstance().getPlantingRacks().get(4).getNickName());

        Activity reset = open(settings, string(R.string.factory_reset));
        tap(reset, string(R.string.factory_reset));
        confirm(R.id.tv_reset);
        returned(settings, reset);
        // Once the reset's result reaches it, the settings screen closes, the rack's light is off,
        // and both lights' names go back to Light 1 and Light 2.
        assertTrue(settings.isFinishing());
        assertTrue(!rack.lights[2]);

        openSettings();
        assertEquals("Light 1", MyApplication.getInstance().getPlantingRacks().get(4).getNickName());
        assertEquals("Light 2", MyApplication.getInstance().getPlantingRacks().get(3).getNickName());
    }

    @Test
    public void removeUnbindsTheRackAndHomeNoLongerListsIt() {
        PlantingRackSetActivity settings = openSettings();
        tap(settings, string(R.string.del_device));
        // The confirmation dialog names the rack being removed.
        assertEquals(string(R.string.only_del, rack.deviceName),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
        confirm(R.id.line_ok);
        assertTrue(settings.isFinishing());

        Activity home = AppRun.start();
        // Home is left with a single item, the tile for adding a new device.
        assertEquals(1, ((RecyclerView) home.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertTrue(shown(home, string(R.string.new_device)));
    }

    @Test
    public void refusalsAndChecks() {
        PlantingRackSetActivity settings = openSettings();
        // the rack refuses a play window that starts when it ends (the screen does not check)
        VoiceBroadcastActivity voice = open(settings, string(R.string.voice_broadcast));
        VoicePlayTimeActivity playTime = open(voice, string(R.string.time));
        tap(playTime, string(R.string.voice_play_custom));
        tap(playTime, "00:00");
        // The start is dragged to 23:59 while the end stays at its default of 23:59, so start
        // equals end. The rack refuses with the parameter toast and keeps its window: start hour
        // 0, end hour 23.
        drag(playTime.findViewById(R.id.hour), 23);
        drag(playTime.findViewById(R.id.min), 59);
        AppRun.click(playTime, "iv_back");
        returned(voice, playTime);
        assertEquals(string(R.string.parameter), AppRun.toast());
        assertEquals(23, rack.voiceWindow[2]);
        assertEquals(0, rack.voiceWindow[0]);

        // with no network, neither the update nor the clock sync starts
        shadowOf((ConnectivityManager) AppRun.app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        tap(settings, string(R.string.firmware_upgrade));
        assertEquals(string(R.string.no_network), AppRun.toast());
        // The upgrade row only toasts; no screen is started.
        assertNull(shadowOf(AppRun.app()).peekNextStartedActivity());
        // Clears the toasts shown so far, so the next check sees only the sync's toast.
        ShadowToast.reset();
        SetTimesActivity times = open(settings, string(R.string.time_set));
        long offset = rack.clockOffset;
        tap(times, string(R.string.set_times_sync));
        assertEquals(string(R.string.no_network), AppRun.toast());
        assertEquals(offset, rack.clockOffset);
    }
}
