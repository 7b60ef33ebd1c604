/*
 * Robolectric tests of a bound planting rack's screens: the rack overview, the light dialogs,
 * light settings with time plans, light names and the pump. Each test seeds the `SimulatedRack`
 * fields before opening the rack from the home tile. It then checks both the views and the rack's
 * fields after each action. Screens started for a result are finished by the test and handed back
 * with `back()`, which has to run before the caller is checked again. Switch changes go through
 * `press()`, and lists are read only after `settle()` has let them lay out again.
 */
package com.raltania.remote.ui.planting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.aliyun.iot.aep.sdk.apiclient.SimulatedRack;
import com.raltania.remote.AppRun;
import com.raltania.remote.R;
import com.raltania.remote.ui.set.PumpSetActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlantingRackTest {
    /**
     * Assigned by `signInWithRack()`. Its arrays are indexed by light, 0 to 4.
     * `plans[light][slot]` holds start hour, start minute, end hour and end minute, or null when
     * the slot is empty.
     */
    private SimulatedRack rack;

    @Before
    public void setUp() throws Exception {
        AppRun.setUp();
        // Clearing preferences makes each test start signed out.
        AppRun.clearPreferences();
    }

    @After
    public void tearDown() {
        // Closing every activity keeps screens from one test out of the next.
        AppRun.closeAll();
    }

    /** Signs in a new account and binds a rack to it. */
    private void signInWithRack() throws Exception {
        String account = AppRun.newAccount("secret123");
        AppRun.logIn(account, "secret123");
        rack = AppRun.bindRack();
    }

    /** Starts the app (signed in: home) and opens the rack from its tile. */
    private static PlantingRackActivity openFromHome() {
        Activity main = AppRun.start();
        AppRun.tapRow((ViewGroup) main.findViewById(R.id.recyclerView), 0);
        PlantingRackActivity screen = AppRun.next();
        settle();
        return screen;
    }

    /** Lets the looper run a few frames, so that changed lists are laid out again. */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The tile of a light (index 0 is drawn at the bottom). */
    private static View tile(PlantingRackActivity screen, int light) {
        ViewGroup list = screen.findViewById(R.id.lv_plant);
        // The list draws lights in reverse, so with five children light 0 is child 4 and light 4
        // is child 0.
        return list.getChildAt(list.getChildCount() - 1 - light).findViewById(R.id.iv_light);
    }

    private static Dialog tapTile(PlantingRackActivity screen, int light) {
        tile(screen, light).performClick();
        AppRun.idle();
        // The light's dialog is the latest one shown.
        return ShadowDialog.getLatestDialog();
    }

    /** A finger on a switch (the screens act on pressed switches only). */
    private static void press(CompoundButton button) {
        button.setPressed(true);
        button.performClick();
        button.setPressed(false);
        AppRun.idle();
        // Idling runs the rack call and `settle()` redraws the tiles, so the checks see the
        // switch's effect.
        settle();
    }

    /** Hands what a finished screen set as its result to the screen that started it. */
    private static void back(Activity caller, Activity done) {
        // the intent as it was started (by its action): launching it set its component
        Intent request = done.getIntent().setComponent(null);
        shadowOf(caller).receiveResult(request, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        // Destroying the finished screen keeps it from staying alive beside the caller.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(done);
        AppRun.idle();
        settle();
    }


    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Drags a wheel of the time picker shown by rows (positive: later values). */
    private static void turn(Activity screen, int wheelId, int rows) {
        View wheel = screen.findViewById(wheelId);
        // Five rows of the picker are taken to fill the wheel's height.
        float row = wheel.getHeight() / 5f;
        long now = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, wheel.getHeight() / 2f, 0));
        // A single UP event, with no MOVE, moves the finger up by `rows` rows to reach later
        // values. On a 500px wheel, `rows = 8` lifts at 250 - 800 = -550.
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, wheel.getHeight() / 2f - rows * row, 0));
        AppRun.idle();
    }

    private static LightSettingsActivity lightSettings(PlantingRackActivity screen, int light) {
        tapTile(screen, light).findViewById(R.id.fl_set).performClick();
        AppRun.idle();
        LightSettingsActivity settings = AppRun.next();
        settle();
        return settings;
    }

    private static AddEditPlanActivity addPlan(LightSettingsActivity settings) {
        AppRun.click(settings, "line_add");
        AddEditPlanActivity plan = AppRun.next();
        settle();
        return plan;
    }

    private static void setTime(AddEditPlanActivity plan, int label, int hours, int minutes) {
        // Tapping the label opens its time picker, and then the hour and minute wheels are turned
        // relative to the shown time.
        AppRun.tapText(plan, plan.getString(label));
        settle();
        turn(plan, R.id.hour, hours);
        turn(plan, R.id.min, minutes);
    }

    private static String planRow(LightSettingsActivity settings, int position) {
        ViewGroup list = settings.findViewById(R.id.recyclerView);
        // Each row shows a plan as "HH:mm~HH:mm".
        return ((TextView) list.getChildAt(position).findViewById(R.id.tv_time)).getText().toString();
    }

    @Test
    public void openingARackShowsWhatItHolds() throws Exception {
        signInWithRack();
        rack.lights[0] = true;
        rack.lights[3] = true;
        rack.automatic[3] = true;
        rack.pump = true;
        rack.temperature = 33.2f;
        rack.liquidLow = true;
        PlantingRackActivity screen = openFromHome();

        assertEquals("33.2", text(screen, R.id.tv_temp_real));
        // 33.2 is shown in the alert colour. With the low liquid level, the status reads "alert".
        assertEquals(screen.getColor(R.color.color_EC5A64), ((TextView) screen.findViewById(R.id.tv_temp_real)).getCurrentTextColor());
        assertEquals(screen.getString(R.string.alert), text(screen, R.id.tv_normal));
        assertEquals(screen.getString(R.string.on), text(screen, R.id.tv_pump_state));
        for (int light = 0; light < 5; light++) {
            // Only lights 0 and 3 were switched on, so only their tiles are selected.
            assertEquals("light " + light, light == 0 || light == 3, tile(screen, light).isSelected());
        }
        Dialog dialog = tapTile(screen, 3);
        assertEquals(screen.getString(R.string.auto_control) + ":" + screen.getString(R.string.on),
                ((TextView) dialog.findViewById(R.id.tv_control)).getText().toString());
    }

    @Test
    public void switchOneLightOnThenAllLightsOff() throws Exception {
        signInWithRack();
        PlantingRackActivity screen = openFromHome();
        press(tapTile(screen, 2).findViewById(R.id.cb_switch));
        assertTrue(rack.lights[2]);
        assertTrue(tile(screen, 2).isSelected());

        // The control for all lights is the second child of the first child of the list's parent.
        View master = ((ViewGroup) ((ViewGroup) screen.findViewById(R.id.lv_plant).getParent()).getChildAt(0)).getChildAt(1);
        master.performClick();
        AppRun.idle();
        CompoundButton all = ShadowDialog.getLatestDialog().findViewById(R.id.cb_switch);
        // With light 2 on, the all-lights switch starts checked. Pressing it turns every light
        // off.
        assertTrue(all.isChecked());
        press(all);
        assertArrayEquals(new boolean[5], rack.lights);
        assertFalse(tile(screen, 2).isSelected());
    }

    @Test
    public void turnALightsPlanModeOn() throws Exception {
        signInWithRack();
        PlantingRackActivity screen = openFromHome();
        LightSettingsActivity settings = lightSettings(screen, 1);
        press(settings.findViewById(R.id.cb_switch));
        // Plan mode on light 1 is stored on the rack, and the add-plan line appears.
        assertTrue(rack.automatic[1]);
        assertEquals(View.VISIBLE, settings.findViewById(R.id.line_add).getVisibility());
        AppRun.click(settings, "iv_back");
        back(screen, settings);
        Dialog dialog = tapTile(screen, 1);
        assertEquals(screen.getString(R.string.auto_control) + ":" + screen.getString(R.string.on),
                ((TextView) dialog.findViewById(R.id.tv_control)).getText().toString());
    }

    @Test
    public void addEditCopyAndDeleteAPlan() throws Exception {
        signInWithRack();
        rack.automatic[2] = true;
        PlantingRackActivity screen = openFromHome();
        LightSettingsActivity settings = lightSettings(screen, 2);

        AddEditPlanActivity plan = addPlan(settings);
        setTime(plan, R.string.plan_start_time, 8, 0);
        // Start +8h from 00:00 gives 08:00. End -11h -59min gives 12:00, so the end picker starts
        // at 23:59.
        setTime(plan, R.string.plan_end_time, -11, -59);
        AppRun.click(plan, "tv_right");
        assertTrue(plan.isFinishing());
        back(settings, plan);
        // A new plan goes into slot 0 of light 2.
        assertArrayEquals(new int[]{8, 0, 12, 0}, rack.plans[2][0]);
        assertEquals("08:00~12:00", planRow(settings, 0));

        AppRun.tapRow((ViewGroup) settings.findViewById(R.id.recyclerView), 0);
        plan = AppRun.next();
        settle();
        // Editing moves the start one hour on, from 08:00 to 09:00. The end stays 12:00.
        setTime(plan, R.string.plan_start_time, 1, 0);
        AppRun.click(plan, "tv_right");
        back(settings, plan);
        assertArrayEquals(new int[]{9, 0, 12, 0}, rack.plans[2][0]);
        assertEquals("09:00~12:00", planRow(settings, 0));

        AppRun.tapText(settings, settings.getString(R.string.light_settings_apply_all));
        // Confirming "apply to all" copies light 2's plan to all five lights.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_reset).performClick();
        AppRun.idle();
        assertEquals(settings.getString(R.string.success), AppRun.toast());
        for (int light = 0; light < 5; light++) {
            assertArrayEquals(new int[]{9, 0, 12, 0}, rack.plans[light][0]);
        }

        AppRun.tapRow((ViewGroup) settings.findViewById(R.id.recyclerView), 0);
        plan = AppRun.next();
        AppRun.click(plan, "line_remove");
        back(settings, plan);
        assertNull(rack.plans[2][0]);
        // Removing the only plan clears its slot and empties the list.
        assertEquals(0, ((ViewGroup) settings.findViewById(R.id.recyclerView)).getChildCount());
    }

    @Test
    public void plansThatAreNotATimeRangeOrOverlapAreRefused() throws Exception {
        signInWithRack();
        rack.automatic[0] = true;
        rack.plans[0][0] = new int[]{8, 0, 12, 0};
        PlantingRackActivity screen = openFromHome();
        LightSettingsActivity settings = lightSettings(screen, 0);
        assertEquals("08:00~12:00", planRow(settings, 0));

        AddEditPlanActivity plan = addPlan(settings);
        // The default range, 00:00 to 23:59, covers the stored 08:00~12:00 plan and is refused. A
        // 10:00 start still overlaps.
        AppRun.click(plan, "tv_right");
        assertEquals(plan.getString(R.string.time_set_error), AppRun.toast());
        setTime(plan, R.string.plan_start_time, 10, 0);
        AppRun.click(plan, "tv_right");
        assertEquals(plan.getString(R.string.time_set_error), AppRun.toast());
        // From 10:00, turning +13h and +59min gives 23:59. That equals the end, so the
        // start-before-end check refuses it instead.
        setTime(plan, R.string.plan_start_time, 13, 59);
        AppRun.click(plan, "tv_right");
        assertEquals(plan.getString(R.string.starttime_lessthan_endtime), AppRun.toast());
        // No refused plan reached the rack, and the screen stays open.
        assertNull(rack.plans[0][1]);
        assertFalse(plan.isFinishing());

        // the rack lost the plan meanwhile: it refuses the edit, the screen says why and stays
        rack.plans[0][0] = null;
        AppRun.tapRow((ViewGroup) settings.findViewById(R.id.recyclerView), 0);
        plan = AppRun.next();
        AppRun.click(plan, "tv_right");
        assertEquals(plan.getString(R.string.parameter), AppRun.toast());
        assertFalse(plan.isFinishing());

        // a light with five plans takes no more: the user is told so
        for (int i = 0; i < SimulatedRack.PLANS; i++) {
            // Every slot of light 1 gets a half-hour plan starting at hour `i`.
            rack.plans[1][i] = new int[]{i, 0, i, 30};
        }
        settings = lightSettings(screen, 1);
        AppRun.click(settings, "line_add");
        assertEquals(settings.getString(R.string.plans_is_5), AppRun.toast());
        // No plan screen was started.
        assertNull(shadowOf(AppRun.app()).getNextStartedActivity());
    }

    @Test
    public void renameALightChannel() throws Exception {
        signInWithRack();
        PlantingRackActivity screen = openFromHome();
        LightSettingsActivity settings = lightSettings(screen, 4);
        AppRun.tapText(settings, settings.getString(R.string.light_name));
        LightNameActivity name = AppRun.next();
        // Whitespace only counts as empty input.
        AppRun.type(name, "et_input", "   ");
        AppRun.click(name, "tv_right");
        assertEquals(name.getString(R.string.input_empty), AppRun.toast());
        AppRun.type(name, "et_input", "Basil");
        AppRun.click(name, "tv_right");
        assertEquals(name.getString(R.string.success), AppRun.toast());
        assertTrue(name.isFinishing());

        // The new name survives a fresh start and shows in light 4's dialog.
        screen = openFromHome();
        Dialog dialog = tapTile(screen, 4);
        assertEquals("Basil", ((TextView) dialog.findViewById(R.id.tv_light_name)).getText().toString());
    }

    @Test
    public void pumpOnAndOff() throws Exception {
        signInWithRack();
        PlantingRackActivity screen = openFromHome();
        AppRun.tapText(screen, screen.getString(R.string.pump_set));
        PumpSetActivity pump = AppRun.next();
        AppRun.click(pump, "rl_on");
        assertTrue(rack.pump);
        // The tick beside "on" marks the chosen state.
        assertEquals(View.VISIBLE, pump.findViewById(R.id.iv_on).getVisibility());
        AppRun.click(pump, "iv_back");
        back(screen, pump);
        // The overview only shows the new pump state after the result is handed back.
        assertEquals(screen.getString(R.string.on), text(screen, R.id.tv_pump_state));

        AppRun.tapText(screen, screen.getString(R.string.pump_set));
        pump = AppRun.next();
        AppRun.tapText(pump, pump.getString(R.string.off));
        assertFalse(rack.pump);
        AppRun.click(pump, "iv_back");
        back(screen, pump);
        assertEquals(screen.getString(R.string.off), text(screen, R.id.tv_pump_state));
    }

    @Test
    public void aRackThatDoesNotAnswerEndsInChatError() throws Exception {
        signInWithRack();
        PlantingRackActivity screen = openFromHome();
        rack.answers = false;
        lightSettings(screen, 0);
        // After 25 seconds without an answer, there must be no chat error toast yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(25));
        assertTrue(ShadowToast.getLatestToast() == null || !AppRun.toast().equals(screen.getString(R.string.chat_error)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // By 35 seconds, the unanswered request has ended in the chat error toast.
        assertEquals(screen.getString(R.string.chat_error), AppRun.toast());
    }
}
