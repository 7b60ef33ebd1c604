/*
 * Robolectric tests of the alarm screens, driven through a simulated rack whose measurements
 * create alarms. Each test signs a fresh account in, binds a rack and feeds it readings with
 * chosen times before it opens the list from the home screen's bell. The tests then work the real
 * views by touch: taps, wheel drags, list drags and row swipes. Helpers read texts by row
 * position, so the expected order of rows is part of each check. Re-opening the list through
 * `AppRun.start()` shows what the cloud side kept, such as read state and deletions.
 */
package com.raltania.remote.ui.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.iot.aep.sdk.apiclient.SimulatedRack;
import com.bigkoo.pickerview.lib.WheelView;
import com.raltania.remote.AppRun;
import com.raltania.remote.R;
import com.raltania.remote.util.PreferenceUtils;

import java.time.Duration;
import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Alarm messages (list, day filter, delete, details) and the pushed alarm pop-up. */
@RunWith(RobolectricTestRunner.class)
public class AlarmTest {
    /**
     * Password for every account these tests create; `main()` uses it both to create the account
     * and to sign in.
     */
    private static final String PW = "secret123";
    /**
     * Assigned in `main()`. Tests set its thresholds and feed it readings and liquid levels to
     * make alarms.
     */
    private SimulatedRack rack;

    @Before
    public void setUp() throws Exception {
        AppRun.setUp();
        // Each test starts signed out, so that `main()` signs the new account in itself.
        PreferenceUtils.getInstance(AppRun.app()).setIsLogin(false);
    }

    /** A new account with a bound rack, signed in; returns Main. */
    private Activity main() throws Exception {
        AppRun.logIn(AppRun.newAccount(PW), PW);
        rack = AppRun.bindRack();
        return AppRun.start();
    }

    /** The bell on the home screen. */
    private static AlarmListActivity alarms(Activity main) {
        AppRun.click(main, "fl_alarm");
        return AppRun.next();
    }

    /** The day filter offers the last four years up to this one. */
    private static final int YEAR = Calendar.getInstance().get(Calendar.YEAR);

    /**
     * Epoch millis for a local whole hour; `month` is 1-based, as in a date. `clear()` zeroes
     * seconds and millis first, so `time(2021, 3, 5, 10)` is exactly 10:00:00.000 on 5 March 2021.
     */
    private static long time(int year, int month, int day, int hour) {
        Calendar c = Calendar.getInstance();
        c.clear();
        // `Calendar` months are 0-based, hence `month - 1`.
        c.set(year, month - 1, day, hour, 0);
        return c.getTimeInMillis();
    }

    @Test
    public void highTemperatureIsListedAndItsDetailShowsThresholdsAndIsRead() throws Exception {
        Activity main = main();
        // With thresholds 28 and 12, both readings are above the high limit. The list is expected
        // to hold a single alarm for the two of them.
        rack.tempHigh = 28f;
        rack.tempLow = 12f;
        rack.measure(29.5f, System.currentTimeMillis());
        rack.measure(31f, System.currentTimeMillis());

        AlarmListActivity list = alarms(main);
        RecyclerView rows = list.binding.recyclerView;
        // The adapter holds one item besides the alarm rows, so every count in these tests
        // subtracts one.
        assertEquals(1, rows.getAdapter().getItemCount() - 1);
        assertEquals("High Temperature", text(rows, 0, R.id.tv_alarm_title));
        assertEquals(list.getString(R.string.today), text(rows, 0, R.id.tv_alarm_date));
        // `tv_alarm` is the unread badge, shown until the detail has been opened.
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.tv_alarm).getVisibility());

        AppRun.tapRow(rows, 0);
        AlarmDetailActivity detail = AppRun.next();
        assertEquals(detail.getString(R.string.high_temp), title(detail));
        assertEquals("29.5", detail.binding.tvValue.getText().toString());
        assertEquals("28.0°C", detail.binding.tvHigh.getText().toString());
        assertEquals("12.0°C", detail.binding.tvLow.getText().toString());

        // Read on the cloud: a new visit to the list shows no unread badge.
        rows = alarms(AppRun.start()).binding.recyclerView;
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.tv_alarm).getVisibility());

        // One from early yesterday, more than a day ago, is still labelled Yesterday.
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        // A normal reading first (20 lies between 12 and 28), then a high one at 01:00 yesterday.
        // Row 0 stays today's alarm, so the yesterday label is expected on row 1.
        rack.measure(20f, System.currentTimeMillis());
        rack.measure(35f, time(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH) + 1, yesterday.get(Calendar.DATE), 1));
        rows = alarms(AppRun.start()).binding.recyclerView;
        assertEquals(list.getString(R.string.yesterday), text(rows, 1, R.id.tv_alarm_date));
    }

    @Test
    public void dayFilterShowsOnlyThatDayAndClearsAgainAndAgain() throws Exception {
        Activity main = main();
        // The 35 and 5 readings are expected to make one alarm each and the 20 reading none. That
        // gives 3 rows: March 5 high, March 6 low, and today's high.
        rack.measure(35f, time(YEAR, 3, 5, 10));
        rack.measure(20f, time(YEAR, 3, 5, 11));
        rack.measure(5f, time(YEAR, 3, 6, 9));
        rack.measure(35f, System.currentTimeMillis());
        AlarmListActivity list = alarms(main);
        RecyclerView rows = list.binding.recyclerView;
        assertEquals(3, rows.getAdapter().getItemCount() - 1);

        // Month wheel index 2 is March, as the filter label checked next shows.
        pickDay(list, 2, 5);
        assertEquals("March 5, " + YEAR, list.binding.tvFilter.getText().toString());
        assertEquals(1, rows.getAdapter().getItemCount() - 1);
        assertEquals("High Temperature", text(rows, 0, R.id.tv_alarm_title));
        assertEquals("Mar 05, " + YEAR, text(rows, 0, R.id.tv_alarm_date));
        assertEquals("10:00", text(rows, 0, R.id.tv_alarm_time));

        // Clearing must restore all 3 rows. The second filter-and-clear round checks this works
        // again and that the clear button then hides.
        AppRun.click(list, "iv_clear");
        assertEquals(list.getString(R.string.all_alerts), list.binding.tvFilter.getText().toString());
        assertEquals(3, rows.getAdapter().getItemCount() - 1);

        pickDay(list, 2, 6);
        assertEquals(1, rows.getAdapter().getItemCount() - 1);
        assertEquals("Low Temperature", text(rows, 0, R.id.tv_alarm_title));
        AppRun.click(list, "iv_clear");
        assertEquals(View.GONE, list.binding.ivClear.getVisibility());
        assertEquals(3, rows.getAdapter().getItemCount() - 1);
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() throws Exception {
        Activity main = main();
        long start = time(2021, 3, 5, 0);
        // 21 high readings one hour apart, each followed a minute later by a normal one, so each
        // hour should give one alarm. The earliest is at 00:00 on 5 March 2021.
        for (int i = 0; i < 21; i++) {
            rack.measure(35f, start + i * 3600_000L);
            rack.measure(20f, start + i * 3600_000L + 60_000L);
        }
        RecyclerView rows = alarms(main).binding.recyclerView;
        // The first page shows 20 alarms.
        assertEquals(20, rows.getAdapter().getItemCount() - 1);
        // Eight drags to the end load the next page, which brings in the 21st and oldest alarm.
        for (int i = 0; i < 8; i++) {
            dragUp(rows);
        }
        assertEquals(21, rows.getAdapter().getItemCount() - 1);
        // `getChildCount() - 2` is the last alarm row before the extra item. Expected there is the
        // 00:00 alarm, the oldest.
        assertEquals("00:00", text(rows, rows.getChildCount() - 2, R.id.tv_alarm_time));
    }

    @Test
    public void swipeDeleteRemovesTheAlarm() throws Exception {
        Activity main = main();
        // High, then normal, then low, which should make two alarms. Row 0 is expected to be the
        // newer one, the low alarm.
        rack.measure(35f, time(2021, 3, 5, 10));
        rack.measure(20f, time(2021, 3, 5, 11));
        rack.measure(5f, time(2021, 3, 6, 9));
        AlarmListActivity list = alarms(main);
        RecyclerView rows = list.binding.recyclerView;

        delete(rows, 0);
        assertEquals(1, rows.getAdapter().getItemCount() - 1);
        assertEquals("High Temperature", text(rows, 0, R.id.tv_alarm_title));
        // After a restart the list still has one row, so the deletion reached the rack's store and
        // not only the adapter.
        list = alarms(AppRun.start());
        rows = list.binding.recyclerView;
        assertEquals(1, rows.getAdapter().getItemCount() - 1);
        assertEquals("High Temperature", text(rows, 0, R.id.tv_alarm_title));

        delete(rows, 0);
        // Deleting the last alarm shows `tvAlarm` and hides the refreshing list.
        assertEquals(View.VISIBLE, list.binding.tvAlarm.getVisibility());
        assertEquals(View.GONE, list.binding.refresh.getVisibility());
    }

    @Test
    public void pushedLiquidAlarmPopsUpAndIsListedWithItsAdvice() throws Exception {
        Activity main = main();
        rack.liquidLevel(true, System.currentTimeMillis());
        // `runService()` is expected to report true when a pushed alarm was handled. The pop-up
        // activity is the next one started.
        assertTrue(AppRun.runService());
        AlarmDialogActivity popUp = AppRun.next();
        // The pop-up's title and summary are the first two children of its root view.
        TextView title = (TextView) ((android.view.ViewGroup) popUp.binding.getRoot()).getChildAt(0);
        TextView summary = (TextView) ((android.view.ViewGroup) popUp.binding.getRoot()).getChildAt(1);
        assertEquals("Liquid Level Alarm", title.getText().toString());
        assertEquals("The liquid level is low, please add water", summary.getText().toString());
        AppRun.click(popUp, "line_ok");
        assertTrue(popUp.isFinishing());

        rack.liquidLevel(true, System.currentTimeMillis());
        // The same low level reported again must not raise a second alarm, so `runService()`
        // returns false.
        assertFalse("no second alarm while the level stays low", AppRun.runService());
        AlarmListActivity list = alarms(main);
        AppRun.tapRow(list.binding.recyclerView, 0);
        AlarmDetailActivity detail = AppRun.next();
        assertEquals(detail.getString(R.string.liquid_alarm), title(detail));
        // A liquid alarm has no measured number: its value reads as the alert text and the
        // high-threshold line is hidden.
        assertEquals(detail.getString(R.string.alert), detail.binding.tvValue.getText().toString());
        assertEquals(View.GONE, detail.binding.lineHigh.getVisibility());
    }

    /** The detail's heading (the text under its back button). */
    private static String title(AlarmDetailActivity detail) {
        // Child 1 of `bgMain` holds the heading text.
        return ((TextView) detail.binding.bgMain.getChildAt(1)).getText().toString();
    }

    private static String text(RecyclerView list, int row, int id) {
        // `row` is a child index among the laid-out views, so it only reaches rows currently on
        // screen.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /** Opens the day filter, turns the month and day wheels (the year stays this year) and taps Done. */
    private static void pickDay(AlarmListActivity list, int month, int day) {
        AppRun.click(list, "tv_filter");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The wheel with id `year` is turned to the 0-based month index. `options1` is turned to
        // the day index, which is `day - 1` because index 0 is day 1.
        turn(dialog.findViewById(R.id.year), month);
        turn(dialog.findViewById(R.id.options1), day - 1);
        dialog.findViewById(R.id.tv_done).performClick();
        // The filtered page loads after Done, so the looper must run before rows are checked.
        AppRun.idle();
    }

    /** Drags a wheel with a finger until the item at index stops in its middle. */
    private static void turn(WheelView wheel, int index) {
        // One wheel row is taken as 40dp converted to pixels.
        float row = 40 * wheel.getResources().getDisplayMetrics().density;
        // A positive `moved` drags the finger down, towards lower indices. From item 0 to index 2,
        // `moved` is -80dp, two rows up.
        float x = wheel.getWidth() / 2f, y = wheel.getHeight() / 2f, moved = (wheel.getCurrentItem() - index) * row;
        long now = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x, y + moved, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y + moved, 0));
        // Fails at once if the drag did not land on the wanted item, rather than later with a
        // wrong date.
        assertEquals(index, wheel.getCurrentItem());
    }

    /** A finger drags the list up by most of its height and lets go. */
    private static void dragUp(RecyclerView list) {
        float x = list.getWidth() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, list.getHeight() - 10, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten MOVE steps, 20 ms apart, carry the finger from 10px above the bottom to 10px
            // below the top.
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, list.getHeight() - 10 - i * (list.getHeight() - 20) / 10f, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x, 10, 0));
        // Two seconds of looper time let the scroll settle and any page load finish before the
        // next drag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Swipes a row left to show its menu and taps Delete. */
    private static void delete(RecyclerView list, int position) {
        View row = list.getChildAt(position);
        // The finger starts 10px inside the row's right edge, level with the row's middle.
        float y = row.getTop() + row.getHeight() / 2f, right = row.getRight() - 10;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, right, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, right - 100, y, 0));
        // The drag goes 300px left in two steps, then lifts, leaving the menu open.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, right - 300, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, right - 300, y, 0));
        // The second tap is at the starting point, where the opened menu is expected to show
        // Delete.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, right, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, right, y, 0));
        AppRun.idle();
    }
}
