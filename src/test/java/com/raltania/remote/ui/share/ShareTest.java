/*
 * Tests sharing a rack between accounts end to end. Each test makes accounts a and b, sometimes c,
 * switches between them with as(), and either drives the share screens or calls the cloud directly
 * through send(). Screens are reached by taps on real views, found by their text or by row
 * position after a forced layout. Results of screens started for a result are handed back by hand
 * with requestCode() and answer(). The camera is faked by firing the preview surface callbacks and
 * feeding NV21 frames drawn from a QR bitmap, and album picks by delivering a file URI.
 */
package com.raltania.remote.ui.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.openaccount.SessionManagerService;
import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.raltania.remote.AppRun;
import com.raltania.remote.R;
import com.raltania.remote.sdk.base.delegate.device.bean.DeviceInfoBean;
import com.raltania.remote.ui.MainActivity;
import com.raltania.remote.ui.PlantAcceptFragment;
import com.raltania.remote.ui.PlantFragment;
import com.raltania.remote.ui.PlantOwnFragment;
import com.raltania.remote.util.PreferenceUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    /**
     * Every account made here shares this password, so as() can log into any of them.
     */
    private static final String PW = "secret123";
    private String a;
    private String b;

    @Before
    public void setUp() throws Exception {
        AppRun.setUp();
        // Two fresh accounts per test keep shares from other tests out of the records.
        a = AppRun.newAccount(PW);
        b = AppRun.newAccount(PW);
    }

    @Test
    public void shareByEmailThenAccept() throws Exception {
        as(a);
        String iotId = bindRack();
        SpecificAccountActivity specific = specificAccount(restart());
        AppRun.type(specific, "input", b);
        AppRun.click(specific, "tv_share");
        Activity invitation = AppRun.next();
        assertTrue(invitation instanceof ShareInvitationActivity);
        // The invitation screen waits for b's answer; its title button leads to the share records,
        // which show the invitation sent to b.
        assertTrue(hasText(invitation, invitation.getString(R.string.invitation_wait)));
        AppRun.click(invitation, "tv_right");
        Activity records = AppRun.next();
        assertTrue(hasText(records, records.getString(R.string.you_have_sent, b)));

        // the share's notice: a red dot on home and in the drawer until the records are opened
        MainActivity home = (MainActivity) as(b);
        // b's home shows the notice dot both in the drawer and on home.
        assertDots(home, View.VISIBLE);
        records = records(home, true);
        assertTrue(hasText(records, records.getString(R.string.wait_accept_invit, a)));
        android.app.Instrumentation host = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        // Home is paused and resumed, as on returning to it from the records, before its dots are
        // checked gone.
        host.callActivityOnPause(home);
        host.callActivityOnResume(home);
        AppRun.idle();
        assertDots(home, View.GONE);
        tap(records.findViewById(R.id.content), records.getString(R.string.label_accept));
        assertTrue(hasText(records, records.getString(R.string.accepted_add, a)));
        // After accepting in the received tab, a new home lists a's rack first in b's accepted
        // list.
        assertEquals(iotId, rack(accepted(restart()), 0).getIotId());
    }

    @Test
    public void cancelPendingShare() throws Exception {
        as(a);
        // The share is made by the cloud call directly, and the test requires response code 200.
        assertEquals(200, share(bindRack(), b).getCode());
        Activity records = records(restart(), false);
        // The sent record's label opens the detail screen for that share.
        tap(records.findViewById(R.id.content), records.getString(R.string.shar_sent2));
        ShareDetailActivity detail = AppRun.next();
        // Read right after the detail opens, since requestCode drains the caller's queue of
        // started screens.
        int code = requestCode(records, "ShareDetail");
        // The detail lists the one shared rack; its title's right icon cancels the share once the
        // dialog is confirmed.
        assertEquals(1, find(detail.binding.lvDevice, RecyclerView.class).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, detail.binding.title.ivRight.getVisibility());
        detail.binding.title.ivRight.performClick();
        confirm();
        assertTrue(detail.isFinishing());
        answer(records, code, detail);
        // With the detail's result handed back, the sent record reads as stopped for b, and b's
        // received tab shows the share stopped by a.
        assertTrue(hasText(records, records.getString(R.string.stop_share_current, b)));

        records = records(as(b), true);
        assertTrue(hasText(records, records.getString(R.string.stop_shared_current, a)));
    }

    @Test
    public void scanQrCodeWithCameraOrFromPicture() throws Exception {
        as(a);
        String iotId = bindRack();
        FragmentActivity main = restart();
        // A long press on the first owned rack opens its menu, whose share row leads to the choice
        // of ways.
        longPress(own(main), 0);
        AppRun.click(main, "line_share");
        Activity choose = AppRun.next();
        // Each visit to the QR screen yields a code. The first stays a bitmap for the camera, the
        // second becomes a file for the album and the third is kept for a later camera scan; a
        // blank 200×200 picture holds no code.
        Bitmap first = qrCode(choose);
        File second = png(qrCode(choose), "code.png");
        Bitmap third = qrCode(choose);
        File blank = png(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888), "blank.png");

        // the camera: the torch lights it, a frame showing the code binds the rack
        main = as(b);
        // With no rack accepted yet, row 0 of b's accepted list opens the scanner.
        tap(accepted(main), 0);
        CaptureActivity capture = AppRun.next();
        int scan = requestCode(main, "Capture");
        Camera camera = cameraOn(capture);
        AppRun.click(capture, "iv_light");
        // The light button turns the torch on for the opened camera.
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
        showToCamera(camera, first);
        assertTrue(capture.isFinishing());
        // A frame showing a valid code closes the scanner with result 111 and opens the screen
        // reporting the rack was added.
        assertEquals(111, shadowOf(capture).getResultCode());
        Activity added = AppRun.next();
        assertTrue(hasText(added, added.getString(R.string.add_done)));
        answer(main, scan, capture);
        // Once the scanner's result reaches home, a's rack is first in b's accepted list.
        assertEquals(iotId, rack(accepted(main), 0).getIotId());

        // the album: no code, a used code, a new code
        tap(accepted(main), 1);
        capture = AppRun.next();
        pick(capture, blank);
        assertEquals(capture.getString(R.string.no_qr_code), AppRun.toast());
        // The first code, already used by the camera, is refused from a picture too, and the
        // scanner stays open.
        pick(capture, png(first, "used.png"));
        assertEquals("the QR code is not valid", AppRun.toast());
        assertFalse(capture.isFinishing());
        // The unused second code binds and closes the scanner.
        pick(capture, second);
        assertTrue(capture.isFinishing());

        // the camera scans on after it read a refused code
        answer(main, requestCode(main, "Capture"), capture);
        AppRun.next(); // the added screen
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // a new tap, not a double tap
        tap(accepted(main), 1);
        capture = AppRun.next();
        camera = cameraOn(capture);
        showToCamera(camera, first);
        assertEquals("the QR code is not valid", AppRun.toast());
        // After the refusal only a toast was shown; a frame with the unused third code then binds
        // and closes the scanner.
        showToCamera(camera, third);
        assertTrue(capture.isFinishing());
    }

    @Test
    public void ownerSetsPermissionThenStopsSharing() throws Exception {
        as(a);
        String qrKey = qrKey(bindRack());
        as(b);
        // b binds through a share QR key from the cloud, skipping the scanning screens.
        assertEquals(200, send("/uc/scanBindByShareQrCode", "qrKey", qrKey).getCode());

        DeviceSharedActivity users = users(as(a));
        assertTrue(hasText(users, b));
        // A new guest starts with view_push.
        assertTrue(hasText(users, users.getString(R.string.view_push)));
        setPermission(users, b, R.string.view_only);
        assertTrue(hasText(users, users.getString(R.string.view_only)));

        tap(users.binding.lvDevice, b);
        PermissionSetActivity permission = AppRun.next();
        int code = requestCode(users, "PermissionSet");
        // Stop asks in a dialog that ends with the guest's account; confirming it and handing the
        // result back closes the users list.
        clickText(permission, R.string.stop);
        String question = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_account)).getText().toString();
        assertTrue(question, question.endsWith(" with " + b + "?"));
        confirm();
        answer(users, code, permission);
        assertTrue(users.isFinishing());

        FragmentActivity main = as(b);
        // b's accepted list is back to the scanner entry alone, while b's records still show the
        // earlier acceptance.
        assertEquals("scan", rack(accepted(main), 0).getIotId());
        Activity records = records(main, true);
        assertTrue(hasText(records, records.getString(R.string.accepted_add, a)));
        AppRun.click(records, "tv_clear");
        confirm();
        // Clearing the records after confirmation hides the list, and it stays hidden on a new
        // visit.
        assertEquals(View.GONE, records.findViewById(R.id.lv_record).getVisibility());
        records = records(main, true);
        assertEquals(View.GONE, records.findViewById(R.id.lv_record).getVisibility());
    }

    @Test
    public void shareRefusedOrDeclined() throws Exception {
        as(a);
        bindRack();
        SpecificAccountActivity specific = specificAccount(restart());
        // An unknown address and a's own address are each refused with a toast and start no
        // screen; b's address goes on to the invitation.
        AppRun.type(specific, "input", "nobody@example.com");
        AppRun.click(specific, "tv_share");
        assertEquals("no account nobody@example.com", AppRun.toast());
        AppRun.type(specific, "input", a);
        AppRun.click(specific, "tv_share");
        assertEquals("devices cannot be shared with yourself", AppRun.toast());
        assertNull(shadowOf(AppRun.app()).peekNextStartedActivity());
        AppRun.type(specific, "input", b);
        AppRun.click(specific, "tv_share");
        assertTrue(AppRun.next() instanceof ShareInvitationActivity);

        Activity records = records(as(b), true);
        // b refuses in the received tab: b gets no rack, and a's sent tab shows b's refusal.
        tap(records.findViewById(R.id.content), records.getString(R.string.label_refuse));
        assertTrue(hasText(records, records.getString(R.string.refused_shared, a)));
        assertEquals("scan", rack(accepted(restart()), 0).getIotId());

        records = records(as(a), false);
        assertTrue(hasText(records, records.getString(R.string.user_refused_share, b)));
    }

    @Test
    public void permissionOfOneGuestAmongTwo() throws Exception {
        String c = AppRun.newAccount(PW);
        as(a);
        String iotId = bindRack();
        // Two QR keys for the same rack, one per guest.
        String forB = qrKey(iotId);
        String forC = qrKey(iotId);
        as(b);
        send("/uc/scanBindByShareQrCode", "qrKey", forB);
        as(c);
        send("/uc/scanBindByShareQrCode", "qrKey", forC);

        DeviceSharedActivity users = users(as(a));
        // Only c's permission changes; b keeps view_push.
        setPermission(users, c, R.string.no_receviving);
        assertTrue(hasText(users, b) && hasText(users, c));
        assertTrue(hasText(users, users.getString(R.string.view_push)));
        assertTrue(hasText(users, users.getString(R.string.no_receviving)));
    }

    @Test
    public void sentRecordsLoadMore() throws Exception {
        as(a);
        String iotId = bindRack();
        // Twelve shares of the same rack give twelve sent records.
        for (int i = 0; i < 12; i++) {
            share(iotId, b);
        }
        Activity records = records(restart(), false);
        RecyclerView list = find(records.findViewById(R.id.lv_record), RecyclerView.class);
        // The first page holds ten; scrolling to the end and letting a second pass loads the last
        // two.
        assertEquals(10, list.getAdapter().getItemCount());
        list.scrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(12, list.getAdapter().getItemCount());
    }

    // ---- helpers ----

    /** Main's red dots on share records: the drawer's and home's. */
    private static void assertDots(MainActivity main, int visibility) {
        // The drawer's dot sits in the user panel, home's inside tab_content.
        assertEquals(visibility, main.binding.user.ivRecord.getVisibility());
        assertEquals(visibility, main.findViewById(R.id.tab_content).findViewById(R.id.iv_record).getVisibility());
    }

    private static FragmentActivity restart() {
        return (FragmentActivity) AppRun.start();
    }

    /** Home: long press the first rack, share, with an account, by email. */
    private static SpecificAccountActivity specificAccount(FragmentActivity main) {
        longPress(own(main), 0);
        AppRun.click(main, "line_share");
        clickText(AppRun.next(), R.string.spec_account);
        SpecificAccountActivity specific = AppRun.next();
        // Share stays disabled until an address is entered; the input_email2 label is tapped
        // before the tests type one.
        assertFalse(specific.binding.tvShare.isEnabled());
        clickText(specific, R.string.input_email2);
        return specific;
    }

    /** Home: long press the first rack, its users. */
    private static DeviceSharedActivity users(FragmentActivity main) {
        longPress(own(main), 0);
        AppRun.click(main, "line_users");
        DeviceSharedActivity users = AppRun.next();
        // The looper clock moves one second, so work the screen posts with a delay has run before
        // the list is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return users;
    }

    /** From the users list: this user's notice permission, then back. */
    private static void setPermission(DeviceSharedActivity users, String user, int mode) {
        tap(users.binding.lvDevice, user);
        PermissionSetActivity permission = AppRun.next();
        int code = requestCode(users, "PermissionSet");
        clickText(permission, mode);
        // The back press ends the permission screen with its result, which answer() delivers to
        // the users list under the code read above.
        permission.onBackPressed();
        answer(users, code, permission);
    }

    /** The drawer's share records, on the received tab if asked. */
    private static Activity records(Activity main, boolean received) {
        // The records row is in Main's drawer; the screen shows the sent tab first, and
        // line_accept switches to the received one.
        main.findViewById(R.id.rl_share_record).performClick();
        Activity records = AppRun.next();
        if (received) {
            records.findViewById(R.id.line_accept).performClick();
            AppRun.idle();
        }
        return records;
    }

    private static IoTResponse share(String iotId, String to) {
        // An email share: the rack's iotId in a one-item list, the guest's address and its type.
        return send("/uc/shareDevicesAndScenes", "iotIdList", Collections.singletonList(iotId), "accountAttr", to,
                "accountAttrType", "EMAIL");
    }

    private static String qrKey(String iotId) throws JSONException {
        // Asks the cloud for a share QR key for this rack; the response data has to be a
        // JSONObject holding qrKey.
        return ((JSONObject) send("/uc/generateShareQrCode", "iotIdList", Collections.singletonList(iotId)).getData())
                .getString("qrKey");
    }

    /** Signs out whoever is signed in and logs in as this account; returns "Main". */
    private static FragmentActivity as(String account) {
        // Both the app's login flag and the SDK session are cleared, so logIn signs in afresh
        // instead of keeping the previous account.
        PreferenceUtils.getInstance(AppRun.app()).setIsLogin(false);
        SessionManagerService.getInstance().invalidateSession();
        return (FragmentActivity) AppRun.logIn(account, PW);
    }

    /** Binds a new rack to the signed-in account (AppRun.bindRack); returns its iotId. */
    private static String bindRack() throws JSONException {
        AppRun.bindRack();
        // Takes the first of the account's owned bindings, which is the new rack when it is the
        // account's only one, as in these tests.
        JSONArray racks = ((JSONObject) send("/uc/listBindingByAccount", "owned", 1).getData()).getJSONArray("data");
        return racks.getJSONObject(0).getString("iotId");
    }

    /** Sends one cloud request as the signed-in account and waits for its answer. */
    private static IoTResponse send(String path, Object... keyValues) {
        Map<String, Object> params = new HashMap<>();
        // keyValues alternate key and value, so it needs an even count with String keys.
        for (int i = 0; i < keyValues.length; i += 2) {
            params.put((String) keyValues[i], keyValues[i + 1]);
        }
        IoTRequest request = new IoTRequestBuilder().setPath(path).setApiVersion("1.0.0").setParams(params).build();
        IoTResponse[] answer = new IoTResponse[1];
        // The callback fills the one-slot array, and AppRun.idle lets pending work run before it
        // is read. On failure nothing is stored, and null is returned.
        new IoTAPIClientFactory().getClient().send(request, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                answer[0] = ioTResponse;
            }
        });
        AppRun.idle();
        return answer[0];
    }

    private static Fragment page(FragmentActivity main, Class<? extends Fragment> type) {
        // Home's pages are children of PlantFragment; the first child of the asked type is
        // returned, and otherwise the test fails.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PlantFragment) {
                for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(child)) {
                        return child;
                    }
                }
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static RecyclerView own(FragmentActivity main) {
        return page(main, PlantOwnFragment.class).getView().findViewById(R.id.recyclerView);
    }

    private static RecyclerView accepted(FragmentActivity main) {
        return page(main, PlantAcceptFragment.class).getView().findViewById(R.id.recyclerView);
    }

    private static DeviceInfoBean rack(RecyclerView list, int position) {
        // Both the owned and the accepted list are read through PlantOwnAdapter's data.
        return ((com.raltania.remote.adapter.PlantOwnAdapter) list.getAdapter()).getmDatas().get(position);
    }

    /** Holds a finger on a row until the long press fires. */
    private static void longPress(RecyclerView list, int position) {
        // Holding 100 ms past the platform's long-press timeout lets the long press fire; the 50
        // ms hold below is a plain tap.
        touch(list, position, ViewConfiguration.getLongPressTimeout() + 100);
    }

    private static void tap(RecyclerView list, int position) {
        touch(list, position, 50);
    }

    private static void touch(RecyclerView list, int position, long holdMs) {
        // The list is measured and laid out at 320×480 so rows exist with positions, and the touch
        // lands on the row's centre.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 480);
        View row = list.getLayoutManager().findViewByPosition(position);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // The looper's clock advances by the hold while the finger is down, and the UP event
        // carries the later uptime.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMs));
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        AppRun.idle();
    }

    /** Opens the QR code screen from the share choices; returns its code, checked to offer one rack. */
    private static Bitmap qrCode(Activity choose) {
        clickText(choose, R.string.qrcode_title);
        QRCodeActivity qr = AppRun.next();
        // The QR screen's text has to say the code offers one rack.
        assertEquals(qr.getString(R.string.qr_them2, 1), qr.binding.tvQrThem.getText().toString());
        return ((BitmapDrawable) qr.binding.ivQr.getDrawable()).getBitmap();
    }

    /** The scan screen's preview surface appears, as when the screen shows; returns the camera opened on it. */
    private static Camera cameraOn(CaptureActivity capture) {
        SurfaceHolder holder = capture.binding.previewView.getHolder();
        // Robolectric's fake surface holder keeps the registered callbacks; calling surfaceCreated
        // on each stands in for the screen's surface appearing.
        for (SurfaceHolder.Callback callback : shadowOf(capture.binding.previewView).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        // The scanner's camera is read from its private field camera, and it has to be previewing.
        Camera camera = ReflectionHelpers.getField(capture, "camera");
        assertTrue(shadowOf(camera).isPreviewing());
        return camera;
    }

    /** The camera hands one preview frame (NV21 at its preview size: luminance first) showing this picture on white. */
    private static void showToCamera(Camera camera, Bitmap picture) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The picture fills a square three quarters of the preview height, centred on white. For a
        // 640×480 preview: side 360, left 140, top 60, and a buffer of 640 × 480 × 3 / 2 = 460800
        // bytes, the luminance plane first.
        int side = size.height * 3 / 4;
        int left = (size.width - side) / 2, top = (size.height - side) / 2;
        byte[] nv21 = new byte[size.width * size.height * 3 / 2];
        java.util.Arrays.fill(nv21, (byte) 255);
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                // Each square pixel samples the picture at its scaled position; the green channel
                // serves as luminance, which for a black and white code matches its grey.
                int pixel = picture.getPixel(x * picture.getWidth() / side, y * picture.getHeight() / side);
                nv21[(top + y) * size.width + left + x] = (byte) Color.green(pixel);
            }
        }
        // Hands the frame to the preview callback the scanner registered.
        shadowOf(camera).invokePreviewCallback(nv21);
        AppRun.idle();
    }

    /** Picks this image in the album the screen opened. */
    private static void pick(Activity screen, File image) {
        screen.findViewById(R.id.line_ablum).performClick();
        // The album button starts a pick, and the result with the file's URI is delivered under
        // that pick's request code.
        shadowOf(screen).callOnActivityResult(requestCode(screen, Intent.ACTION_PICK), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(image)));
        AppRun.idle();
    }

    private static File png(Bitmap bitmap, String name) throws IOException {
        // Writes into the cache directory, replacing any file of the same name.
        File file = new File(AppRun.app().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The request code of the last screen this one started for a result by this action. */
    private static int requestCode(Activity caller, String action) {
        int code = -1;
        // getNext removes each entry, so this drains the caller's queue and keeps the code of the
        // last entry with that action, or -1 if none matched. Call it once per started screen,
        // before starting another.
        for (ShadowActivity.IntentForResult next; (next = shadowOf(caller).getNextStartedActivityForResult()) != null; ) {
            code = action.equals(next.intent.getAction()) ? next.requestCode : code;
        }
        return code;
    }

    /** Hands the result of a finished screen back to the screen that started it. */
    private static void answer(Activity caller, int requestCode, Activity done) {
        shadowOf(caller).callOnActivityResult(requestCode, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        AppRun.idle();
    }


    /** Taps the confirm button of the dialog on top. */
    private static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_del).performClick();
        AppRun.idle();
    }

    private static boolean hasText(Activity activity, String text) {
        return withText(activity.getWindow().getDecorView(), text) != null;
    }

    private static void clickText(Activity activity, int text) {
        AppRun.tapText(activity, activity.getString(text));
    }

    private static void tap(View root, String text) {
        View view = withText(root, text);
        // Climbs from the matched text to the nearest clickable view.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppRun.idle();
    }

    private static <T extends View> T find(View root, Class<T> type) {
        // Depth-first, with the root itself counted; null when nothing matches.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View withText(View root, String text) {
        // A match needs exactly the same text on a shown view.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text) && root.isShown()) {
            return root;
        }
        if (root instanceof RecyclerView) {
            // A RecyclerView creates its rows only when laid out, so it is measured at 320×2000
            // and laid out in place before its rows are searched.
            root.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            root.layout(root.getLeft(), root.getTop(), root.getLeft() + 320, root.getTop() + 2000);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
