/*
 * Drives the temperature screens of a simulated rack bound to a new account under Robolectric.
 * Readings go straight into the SimulatedRack with stamps made by at(). The history screen is then
 * reached through Main and the rack screen, and checked through its chart, list and labels.
 * Helpers fake taps, presses and chart touches, and back() hands a closed screen's result to its
 * caller by hand. Each test calls main() first, which sets rack; openHistory() sets rackScreen,
 * and today counts the readings measureToday() has already sent.
 */
package com.raltania.remote.ui.sensor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.text.SpannableString;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.aliyun.iot.aep.sdk.apiclient.SimulatedRack;
import com.raltania.remote.AppRun;
import com.raltania.remote.R;
import com.raltania.remote.db.DBHelper;
import com.raltania.remote.model.Temperature;
import com.raltania.remote.sdk.MyApplication;
import com.raltania.remote.ui.planting.PlantingRackActivity;
import com.raltania.remote.util.PreferenceUtils;
import com.raltania.remote.util.Utils;

import java.time.Duration;
import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The temperature history (day, week, month), the alarm thresholds and the °C/°F unit. */
@RunWith(RobolectricTestRunner.class)
public class TemperatureTest {
    private SimulatedRack rack;
    private PlantingRackActivity rackScreen;
    /** Readings the rack took today, one per 20 minutes up to now. */
    private int today;

    @Before
    public void setUp() throws Exception {
        AppRun.setUp();
        // Preferences outlive a test, so each test starts signed out before main() makes and logs
        // in its own account.
        PreferenceUtils.getInstance(AppRun.app()).setIsLogin(false);
    }

    @After
    public void celsius() {
        // Sets the unit preference back to false after every test, so the unit picked in
        // fahrenheitConvertsTheValues does not carry into the next test.
        PreferenceUtils.getInstance(AppRun.app()).setTemp(false);
    }

    /** A new account with a bound rack; returns Main. */
    private Activity main() throws Exception {
        // A fresh account per call keeps racks, readings and bounds from other tests out of view;
        // bindRack fills the rack field that readings are fed into.
        String account = AppRun.newAccount("secret123");
        AppRun.logIn(account, "secret123");
        rack = AppRun.bindRack();
        return AppRun.start();
    }

    /** The time of a 20-minute slot (0 is 00:00, 71 is 23:40) of the day `back` days before today. */
    private static long at(int back, int slot) {
        // Worked: slot 71 gives hour 71 / 3 = 23 and minute 71 % 3 * 20 = 40, so 23:40; slot 30
        // gives 10:00 and slot 35 gives 11:40. Seconds and milliseconds are zeroed so each stamp
        // falls on the slot boundary.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -back);
        c.set(Calendar.HOUR_OF_DAY, slot / 3);
        c.set(Calendar.MINUTE, slot % 3 * 20);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private static String date(int back) {
        // Keeps the part of the formatted stamp before the first space, the date of that day; the
        // tests then drop its first five characters with substring(5) to match the form rows and
        // points show.
        return Utils.stampToDate(at(back, 0)).split(" ")[0];
    }

    /** The rack measures `celsius` every 20 minutes of today up to now. */
    private void measureToday(float celsius) {
        // Resumes from the field today, so a second call only adds slots that have passed since
        // the last one. It stops at 72 or at the first slot still in the future, leaving today
        // equal to the number of readings sent, which the list counts are checked against.
        for (; today < 72 && at(0, today) < System.currentTimeMillis(); today++) {
            rack.measure(celsius, at(0, today));
        }
    }

    /** Main → the rack's tile → its temperature → the history curve. */
    private SensorHistoryCurveActivity openHistory(Activity main) {
        // The first row of Main's list is the rack's tile; the rack screen is kept in rackScreen
        // for the later result and colour checks.
        AppRun.tapRow((ViewGroup) main.findViewById(R.id.recyclerView), 0);
        rackScreen = AppRun.next();
        tap(rackScreen.findViewById(R.id.tv_temp));
        return AppRun.next();
    }

    /** Taps a view, or the nearest tappable view around it. */
    private static void tap(View view) {
        // Climbs parents until one is clickable, as a finger on a label reaches the row that
        // handles it.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppRun.idle();
    }

    /** A finger on a radio button: the app only takes checks made by a press. */
    private static void press(View view) {
        view.setPressed(true);
        view.performClick();
        view.setPressed(false);
        // The looper clock then moves half a second, so anything the check posts with a delay has
        // run before the chart is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Taps the chart at x pixels from its left edge. */
    private static void touch(View chart, float x) {
        // Both events sit at the vertical middle with zero times; DOWN then UP at the same x make
        // one tap at that point.
        float y = chart.getHeight() / 2f;
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        AppRun.idle();
    }

    /** The point shown after a tap on the chart: time, value, state. */
    private static String point(SensorHistoryCurveActivity h, float x) {
        touch(h.binding.lineChart, x);
        // The help labels reflect the touch only after touch() has idled the looper.
        return text(h.binding.tvHelpTime) + " " + text(h.binding.tvHelpTemp) + " " + text(h.binding.tvHelpNormal);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** A row of the list below the chart: time, value, state. */
    private static String row(ListView list, int i) {
        // Builds the row view straight from the adapter, so rows off screen can be read without
        // scrolling.
        View row = list.getAdapter().getView(i, null, list);
        return text(row.findViewById(R.id.time_txt)) + " " + text(row.findViewById(R.id.value_txt)) + " "
                + text(row.findViewById(R.id.state_txt));
    }

    /** The screen `from` closed; its result goes to `to`, which started it with this request code. */
    private static void back(Activity to, Activity from, int request) {
        assertTrue(from.isFinishing());
        // Robolectric does not pass a finished activity's result on by itself, so the result code
        // and intent are delivered to the caller with the request code it used.
        shadowOf(to).callOnActivityResult(request, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        AppRun.idle();
    }

    /** Taps the high or the low row of the settings screen: the threshold screen for that bound. */
    private static TempThresholdActivity threshold(SensorTempSetActivity set, int id) {
        tap(set.findViewById(id));
        return AppRun.next();
    }

    /** Types a bound and saves it as a user would. */
    private static void save(TempThresholdActivity screen, String value) {
        // Setting the text goes through the field's input rules before the title's right button
        // saves it.
        screen.binding.etInput.setText(value);
        screen.binding.title.tvRight.performClick();
        AppRun.idle();
    }

    @Test
    public void dayShowsTheReadingsThenThePreviousDayAndBack() throws Exception {
        Activity main = main();
        for (int s = 0; s < 72; s++) {
            // Yesterday gets readings at every slot except 30 to 35 (10:00 to 11:40): 32 °C at
            // 00:00, 12 °C at 23:40 and 20 °C elsewhere. Today gets 22 °C at each slot already
            // passed.
            if (s < 30 || s > 35) {
                rack.measure(s == 0 ? 32f : s == 71 ? 12f : 20f, at(1, s));
            }
        }
        measureToday(22f);
        SensorHistoryCurveActivity h = openHistory(main);
        View chart = h.binding.lineChart;
        ListView list = h.binding.lvTemp;
        String last = h.getString(R.string.last_date);

        // The history opens on today: the title is the last_date text followed by today's month
        // form, and the live value is today's reading.
        assertEquals(last + Utils.getEnglishMonth(date(0)), text(h.binding.tvTime));
        assertEquals("22.0", text(h.binding.tvRealTemp));
        assertEquals(today, list.getAdapter().getCount());
        assertEquals(date(0).substring(5) + "\n00:00 22.0 Normal", row(list, 0));
        assertEquals(date(0).substring(5) + "\n00:00 22.0 Normal", point(h, 0));

        tap(h.binding.ivLast);
        assertEquals(last + Utils.getEnglishMonth(date(1)), text(h.binding.tvTime));
        assertEquals(72, list.getAdapter().getCount());
        // Slot 30 was skipped, so its row holds a placeholder and the Missing state, yet the day
        // still lists all 72 slots.
        assertEquals(date(1).substring(5) + "\n10:00 --/-- Missing", row(list, 30));
        // 32 lies above the default high bound of 30 and 12 below the default low of 15, so the
        // first point reads High and the point at the right edge reads Low.
        assertEquals(date(1).substring(5) + "\n00:00 32.0 High", point(h, 0));
        assertEquals(date(1).substring(5) + "\n23:40 12.0 Low", point(h, chart.getWidth()));

        tap(h.binding.ivNext);
        assertEquals(last + Utils.getEnglishMonth(date(0)), text(h.binding.tvTime));
        assertEquals(today, list.getAdapter().getCount());
        // Today has no later day, so the next arrow is hidden.
        assertEquals(View.INVISIBLE, h.binding.ivNext.getVisibility());
    }

    @Test
    public void weekAndMonthShowTheReadings() throws Exception {
        Activity main = main();
        // Days 6 to 1 are filled at all 72 slots with 20 + d °C, e.g. 26 °C on day 6, except 32 °C
        // at day 6's 00:00.
        for (int d = 6; d > 0; d--) {
            for (int s = 0; s < 72; s++) {
                rack.measure(d == 6 && s == 0 ? 32f : 20f + d, at(d, s));
            }
        }
        measureToday(22f);
        SensorHistoryCurveActivity h = openHistory(main);
        View chart = h.binding.lineChart;
        ListView list = h.binding.lvTemp;

        press(h.binding.rbWeek);
        // The week view's x labels start with the date six days back and mark today at index 505.
        SparseArray<String> labels = h.binding.lineChart.getXAxis().getXLabels();
        assertEquals(date(6).substring(5), labels.get(0));
        assertEquals(date(0).substring(5), labels.get(505));
        assertEquals(date(6).substring(5) + "\n00:00 32.0 High", point(h, 0));
        // The list still shows one day, the first of the week: slot 1 is 00:20 with 26 °C, between
        // the bounds and so Normal.
        assertEquals(72, list.getAdapter().getCount());
        assertEquals(date(6).substring(5) + "\n00:20 26.0 Normal", row(list, 1));
        // Touching the right edge selects today, so the list switches to today's readings.
        touch(chart, chart.getWidth());
        assertEquals(today, list.getAdapter().getCount());

        press(h.binding.rbMonth);
        labels = h.binding.lineChart.getXAxis().getXLabels();
        // The month view starts 29 days back, a day with no readings, so its first point is
        // Missing.
        assertEquals(date(29).substring(5), labels.get(0));
        assertEquals(date(0).substring(5), labels.get(2162));
        assertEquals(date(29).substring(5) + "\n00:00 --/-- Missing", point(h, 0));
        assertEquals(72, list.getAdapter().getCount());

        // Fetched days stay in the phone's cache, a day without readings as 72 missing ones.
        DBHelper db = new DBHelper(AppRun.app());
        String iotId = MyApplication.getInstance().getDeviceInfo().getIotId();
        // Day 6 was fetched for the week and day 29 for the month; the empty day's first cached
        // row carries online -1.
        assertEquals(72, db.getCount(iotId, date(6)));
        assertEquals(72, db.getCount(iotId, date(29)));
        assertEquals(-1, db.getData(iotId, date(29)).get(0).getOnline());
    }

    @Test
    public void thresholdsReachTheRackAndAreShown() throws Exception {
        Activity main = main();
        // A single reading of 12 °C, below the default low bound of 15, so the history labels it
        // low.
        rack.measure(12f, System.currentTimeMillis());
        SensorHistoryCurveActivity h = openHistory(main);
        assertEquals(h.getString(R.string.low), text(h.binding.tvNormal));

        tap(h.binding.title.tvRight);
        SensorTempSetActivity set = AppRun.next();
        assertEquals("30.0°C", text(set.binding.tvHigh));
        assertEquals("15.0°C", text(set.binding.tvLow));

        TempThresholdActivity high = threshold(set, R.id.tv_high);
        // With nothing typed yet, the save button starts disabled.
        assertFalse(high.binding.title.tvRight.isEnabled());
        save(high, "30.5");
        // Saving sends the bound to the rack before the screen closes; back() then gives the
        // settings screen the result, and it shows the new value.
        assertEquals(30.5f, rack.tempHigh, 0f);
        back(set, high, 107);
        assertEquals("30.5°C", text(set.binding.tvHigh));

        TempThresholdActivity low = threshold(set, R.id.tv_low);
        save(low, "10");
        assertEquals(10f, rack.tempLow, 0f);
        back(set, low, 107);
        assertEquals("10.0°C", text(set.binding.tvLow));

        // Back on the history and the rack screens, 12 °C now counts as normal.
        tap(set.binding.title.ivBack);
        // The history screen reports to the settings and threshold results with code 107, while
        // the rack screen gets the history's result with 108.
        back(h, set, 107);
        assertEquals(h.getString(R.string.normal), text(h.binding.tvNormal));
        tap(h.binding.title.ivBack);
        back(rackScreen, h, 108);
        assertEquals(h.getResources().getColor(R.color.color_E5E5E5), rackScreen.binding.tvTempReal.getCurrentTextColor());
    }

    @Test
    public void thresholdInputRulesAndRefusal() throws Exception {
        SensorHistoryCurveActivity h = openHistory(main());
        tap(h.binding.title.tvRight);
        TempThresholdActivity low = threshold(AppRun.next(), R.id.tv_low);
        EditText input = low.binding.etInput;

        // A leading dot gets a 0 put before it, whether it comes as plain text or as a spannable.
        input.append(".");
        assertEquals("0.", input.getText().toString());
        // The keyboard hands a dot over as a spannable.
        input.setText("");
        input.append(new SpannableString("."));
        assertEquals("0.", input.getText().toString());
        // Only one decimal is kept: 0.5 followed by 3 stays 0.5, and a non-empty value enables
        // save.
        input.append("5");
        input.append("3");
        assertEquals("0.5", input.getText().toString());
        assertTrue(low.binding.title.tvRight.isEnabled());
        input.setText("");
        assertFalse(low.binding.title.tvRight.isEnabled());
        // A lone 0 at once becomes 0.
        input.append("0");
        assertEquals("0.", input.getText().toString());

        // A low bound above the high one: the rack refuses, nothing changes and the screen stays.
        input.setText("");
        // 35 is above the high bound of 30; the rack's value and the app's Temperature singleton
        // both stay at 15.
        save(low, "35");
        assertEquals(15f, rack.tempLow, 0f);
        assertEquals(15f, Temperature.getInstance().tempLow, 0f);
        assertFalse(low.isFinishing());
    }

    @Test
    public void fahrenheitConvertsTheValues() throws Exception {
        Activity main = main();
        // 32 °C converts to 32 × 9 / 5 + 32 = 89.6 °F.
        measureToday(32f);
        tap(main.findViewById(R.id.rl_temp));
        DisplaySetActivity display = AppRun.next();
        tap(display.binding.lineTemp);
        TempUnitActivity unit = AppRun.next();
        // Celsius is marked when the unit screen opens; tapping the second mode picks °F and
        // closes the screen.
        assertEquals(View.VISIBLE, unit.binding.ivMode1.getVisibility());
        tap(unit.binding.tvMode2);
        back(display, unit, 107);
        assertEquals("°F", display.binding.getTemp());

        SensorHistoryCurveActivity h = openHistory(main);
        assertEquals("89.6", text(rackScreen.binding.tvTempReal));
        assertEquals("89.6", text(h.binding.tvRealTemp));
        assertEquals(h.getString(R.string.real_temp, "°F"), text(h.binding.tvTempTitle));
        // 32 °C is above the 30 °C bound (86 °F), so the reading is High in either unit.
        assertEquals(date(0).substring(5) + "\n00:00 89.6 High", row(h.binding.lvTemp, 0));
        assertEquals(date(0).substring(5) + "\n00:00 89.6 High", point(h, 0));

        tap(h.binding.title.tvRight);
        SensorTempSetActivity set = AppRun.next();
        // The default bounds of 30 and 15 °C show as 30 × 9 / 5 + 32 = 86.0 °F and 15 × 9 / 5 + 32
        // = 59.0 °F.
        assertEquals("86.0°F", text(set.binding.tvHigh));
        assertEquals("59.0°F", text(set.binding.tvLow));
        TempThresholdActivity high = threshold(set, R.id.tv_high);
        save(high, "95");
        // 95 °F typed reaches the rack as (95 − 32) × 5 / 9 = 35 °C and is shown back as 95.0 °F.
        assertEquals(35f, rack.tempHigh, 0f);
        back(set, high, 107);
        assertEquals("95.0°F", text(set.binding.tvHigh));
    }
}
