/*
 * Tests the home screen against two back ends: the in-memory cloud, which holds rack bindings and
 * shares, and the app server behind logIn. Each test creates accounts, signs in and binds
 * simulated racks before starting Main, so the lists show what the cloud already holds. cloud()
 * sends requests as the signed-in session straight to the in-memory cloud, either to set up shares
 * or to check what the screens changed. recycler, text, dialogText and plant are package-visible
 * because CropTest reuses them.
 */
package com.raltania.remote.ui;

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
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.openaccount.SessionManagerService;
import com.aliyun.iot.aep.sdk.apiclient.InMemoryCloud;
import com.aliyun.iot.aep.sdk.apiclient.SimulatedRack;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.raltania.remote.AppRun;
import com.raltania.remote.R;
import com.raltania.remote.login.StartActivity;
import com.raltania.remote.sdk.MyApplication;
import com.raltania.remote.util.PreferenceUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The home screen "Main": my racks and shared racks, selection mode, the drawer. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String PW = "secret123";

    @Before
    public void setUp() throws Exception {
        AppRun.setUp();
        // Clears the saved login flag, so the next logIn runs the real login path.
        PreferenceUtils.getInstance(AppRun.app()).setIsLogin(false);
    }

    @Test
    public void listsMyRacksAndSharedOnesAndOpensOnlineRack() throws Exception {
        // The owner binds the racks and shares one of them, and the guest later accepts that
        // share.
        String owner = AppRun.newAccount(PW), guest = AppRun.newAccount(PW);
        AppRun.logIn(owner, PW);
        SimulatedRack online = AppRun.bindRack(), offline = AppRun.bindRack();
        // With answers set to false, the second rack is listed as offline in row 1.
        offline.answers = false;
        // The first owned binding's iotId, which row 0 must carry once tapped.
        String iotId = cloud("/uc/listBindingByAccount", "owned", 1).getJSONArray("data").getJSONObject(0).getString("iotId");
        cloud("/uc/shareDevicesAndScenes", "iotIdList", new JSONArray().put(iotId), "accountAttr", guest);

        MainActivity main = (MainActivity) AppRun.start();
        RecyclerView own = own(main).binding.recyclerView;
        // Three rows: the two racks plus a trailing new_device row.
        assertEquals(3, own.getAdapter().getItemCount());
        // The list shows only the first four characters of a rack's deviceName.
        assertEquals(online.deviceName.substring(0, 4), text(own, 0, R.id.tv_device_name));
        assertEquals(main.getString(R.string.online), text(own, 0, R.id.tv_online));
        assertEquals(main.getString(R.string.offline), text(own, 1, R.id.tv_online));
        assertEquals(main.getString(R.string.new_device), text(own, 2, R.id.tv_device_name));
        AppRun.tapRow(own, 1);
        // Tapping an offline rack starts nothing.
        assertNull(shadowOf(AppRun.app()).getNextStartedActivity());
        AppRun.tapRow(own, 0);
        assertEquals("PlantingRack", shadowOf(AppRun.app()).getNextStartedActivity().getAction());
        // Opening a rack also stores it in the application as the current device.
        assertEquals(iotId, MyApplication.getInstance().getDeviceInfo().getIotId());

        // The guest: the share accepted, the rack is on the shared page.
        setUp();
        AppRun.logIn(guest, PW);
        String batchId = cloud("/uc/getShareNoticeList").getJSONArray("data").getJSONObject(0).getString("batchId");
        // agree set to 1 accepts the share named by the first notice's batchId.
        cloud("/uc/confirmShare", "batchId", batchId, "agree", 1);
        main = (MainActivity) AppRun.start();
        // Child fragment 1 of the plant fragment is the accepted-shares page.
        RecyclerView accepted = ((PlantAcceptFragment) plant(main).getChildFragmentManager().getFragments().get(1)).binding.recyclerView;
        // Two rows: the shared rack plus the scan_share entry.
        assertEquals(2, accepted.getAdapter().getItemCount());
        assertEquals(online.deviceName.substring(0, 4), text(accepted, 0, R.id.tv_device_name));
        assertEquals(main.getString(R.string.scan_share), text(accepted, 1, R.id.tv_device_name));
    }

    @Test
    public void selectionShowsSerialNumberAndRemovesRack() throws Exception {
        String owner = AppRun.newAccount(PW);
        AppRun.logIn(owner, PW);
        SimulatedRack first = AppRun.bindRack(), second = AppRun.bindRack();
        MainActivity main = (MainActivity) AppRun.start();
        RecyclerView own = own(main).binding.recyclerView;

        longPress(own, 1);
        // In selection mode the bottom bar is hidden.
        assertEquals(View.GONE, main.binding.linearBottom.getVisibility());
        AppRun.click(main, "line_sn");
        // The serial dialog shows planting_frame, a colon and the full deviceName, not the
        // shortened one.
        assertEquals(main.getString(R.string.planting_frame) + ":" + second.deviceName, dialogText(R.id.tv_content));
        assertEquals(View.VISIBLE, main.binding.linearBottom.getVisibility());

        longPress(own, 0);
        // Removes the first rack; the removal goes through only after line_ok confirms it.
        AppRun.click(main, "line_remove");
        ShadowDialog.getLatestDialog().findViewById(R.id.line_ok).performClick();
        AppRun.idle();
        assertEquals(2, own.getAdapter().getItemCount());
        assertEquals(second.deviceName.substring(0, 4), text(own, 0, R.id.tv_device_name));
        // The cloud must also have dropped the binding, not just the list.
        JSONArray left = cloud("/uc/listBindingByAccount", "owned", 1).getJSONArray("data");
        assertEquals(1, left.length());
        assertEquals(second.deviceName, left.getJSONObject(0).getString("deviceName"));
        assertFalse(first.deviceName.equals(left.getJSONObject(0).getString("deviceName")));
    }

    @Test
    public void drawerShowsAccountClearsCacheAndSignsOut() throws Exception {
        String account = AppRun.newAccount(PW);
        File junk = new File(AppRun.app().getCacheDir(), "junk");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            // 2048 bytes is shown as "2.00K", since 2048 / 1024 = 2.00.
            out.write(new byte[2048]);
        }
        MainActivity main = (MainActivity) AppRun.logIn(account, PW);
        assertEquals(account, main.binding.user.tvAccount.getText().toString());
        waitFor(() -> "2.00K".contentEquals(main.binding.user.tvCache.getText()));
        main.binding.user.rlCache.performClick();
        // Clearing the cache shows "0K" and deletes the file.
        waitFor(() -> "0K".contentEquals(main.binding.user.tvCache.getText()));
        assertFalse(junk.exists());

        main.binding.user.rlUnregister.performClick();
        Intent unregister = shadowOf(AppRun.app()).getNextStartedActivity();
        assertEquals("Unregister", unregister.getAction());
        // The unregister screen is told which account to unregister through the currentAccount
        // extra.
        assertEquals(account, unregister.getStringExtra("currentAccount"));

        AppRun.click(main, "iv_user");
        // The drawer slides in over animation frames, so settle has to run before isDrawerOpen is
        // true.
        settle(main);
        assertTrue(main.binding.drawerLayout.isDrawerOpen(main.binding.left));
        main.binding.user.tvSignOut.performClick();
        assertEquals(account, dialogText(R.id.tv_account));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_del).performClick();
        AppRun.idle();
        assertEquals(StartActivity.class.getName(), shadowOf(AppRun.app()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
        // A new start after sign-out lands on StartActivity and starts nothing further, so the
        // signed-out state was saved.
        Activity again = AppRun.start();
        assertTrue(again instanceof StartActivity);
        assertNull(shadowOf(AppRun.app()).getNextStartedActivity());
    }

    @Test
    public void expiredSessionReturnsToStart() throws Exception {
        MainActivity main = (MainActivity) AppRun.logIn(AppRun.newAccount(PW), PW);
        RecyclerView own = own(main).binding.recyclerView;
        // With no racks, row 0 is the add-device row.
        AppRun.tapRow(own, 0);
        assertEquals("AddDevice", shadowOf(AppRun.app()).getNextStartedActivity().getAction());
        SessionManagerService.getInstance().invalidateSession();
        // Result code 112 for the AddDevice request, combined with an invalid session, sends Main
        // back to the start screen and finishes it.
        shadowOf(main).receiveResult(new Intent("AddDevice"), 112, null);
        AppRun.idle();
        assertEquals(StartActivity.class.getName(), shadowOf(AppRun.app()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void speciesTabListsTheCatalogue() throws Exception {
        MainActivity main = (MainActivity) AppRun.logIn(AppRun.newAccount(PW), PW);
        main.binding.lineTabIntr.performClick();
        AppRun.idle();
        RecyclerView list = recycler(main.findViewById(R.id.lv_introduce));
        // The species tab lists 10 catalogue entries, with Lettuce first.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("Lettuce", text(list, 0, R.id.tv_lettuce));
        list.getChildAt(0).findViewById(R.id.line_detail).performClick();
        IntroduceDetailActivity detail = AppRun.next();
        // Row 0 opens page 1.
        assertTrue(shadowOf(detail.binding.web).getLastLoadedUrl().endsWith("/floristics/page/1"));
    }

    static PlantFragment plant(MainActivity main) {
        // Fragment 0 of Main's manager is the rack page, and its children hold the owned and
        // accepted lists.
        return (PlantFragment) main.getSupportFragmentManager().getFragments().get(0);
    }

    private static PlantOwnFragment own(MainActivity main) {
        return (PlantOwnFragment) plant(main).getChildFragmentManager().getFragments().get(0);
    }

    /** The list inside a load-more list view. */
    static RecyclerView recycler(View view) {
        // Depth-first search that returns the first RecyclerView found, or null if there is none.
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = recycler(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static String text(RecyclerView list, int row, int id) {
        // row is an index among laid-out children, not an adapter position.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    static String dialogText(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Holds a finger on a row until the long press fires. */
    private static void longPress(RecyclerView list, int row) {
        View view = list.getChildAt(row);
        // The press lands at the row's centre, in the list's own coordinates.
        float x = view.getLeft() + view.getWidth() / 2f, y = view.getTop() + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Advancing the clock by twice the long-press timeout lets the posted long-press check
        // fire while the finger is still down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() * 2L));
        long up = SystemClock.uptimeMillis();
        // The up event keeps the down time, so it ends the same gesture.
        list.dispatchTouchEvent(MotionEvent.obtain(down, up, MotionEvent.ACTION_UP, x, y, 0));
        AppRun.idle();
    }

    /** Lets the drawer's slide run to its end: drawing advances it as frames would. */
    private static void settle(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // The bitmap matches the decor view's current size, so the view must already be laid out.
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        // Three one-second rounds, each followed by a draw, give the slide time to finish.
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            root.draw(canvas);
        }
    }

    /** Waits for work a background thread hands to the main looper (CacheUtil measures and clears on its own thread). */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 500 tries of 10 ms each, about 5 seconds, idling the main looper after each sleep
        // so posted results are applied.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            AppRun.idle();
        }
        // Fails the test if the condition never became true.
        assertTrue(done.getAsBoolean());
    }

    /** A call to the cloud stand-in as the signed-in account (setting up what other screens would). */
    static JSONObject cloud(String path, Object... params) throws Exception {
        Map<String, Object> map = new HashMap<>();
        // params are name/value pairs, so an odd count throws ArrayIndexOutOfBoundsException and a
        // non-string name throws ClassCastException.
        for (int i = 0; i < params.length; i += 2) {
            map.put((String) params[i], params[i + 1]);
        }
        IoTResponse response = InMemoryCloud.get().answer(new IoTRequestBuilder().setPath(path).setParams(map).build());
        // The cloud's message becomes the assertion message, so a refused call shows its reason.
        assertEquals(response.getMessage(), 200, response.getCode());
        // Returns null when the answer's data is not a JSON object, so callers that chain
        // getJSONArray need an object answer.
        return response.getData() instanceof JSONObject ? (JSONObject) response.getData() : null;
    }
}
