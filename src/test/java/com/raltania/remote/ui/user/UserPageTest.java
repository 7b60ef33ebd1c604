/*
 * Robolectric tests that drive the user pages screen by screen: the profile, nickname, avatar,
 * about, tutorial and account deletion. Each test starts from AppRun.setUp and usually logs in
 * with a fresh account. It then takes each newly started screen from next() and reaches views
 * either by id or by their visible text through tap, find and row. Results that a closing screen
 * sends back are handed to its caller explicitly with returnResult or receiveResult. Assertions
 * also read the shared ApiSession and AccountServer state.
 */
package com.raltania.remote.ui.user;

import static com.raltania.remote.AppRun.click;
import static com.raltania.remote.AppRun.id;
import static com.raltania.remote.AppRun.idle;
import static com.raltania.remote.AppRun.next;
import static com.raltania.remote.AppRun.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.sdk.android.openaccount.AccountServer;
import com.alibaba.sdk.android.openaccount.ui.model.CountrySort;
import com.alibaba.sdk.android.openaccount.ui.widget.SmsCodeInputBox;
import com.raltania.remote.AppRun;
import com.raltania.remote.R;
import com.raltania.remote.api.ApiSession;
import com.raltania.remote.login.NFLoginActivity;
import com.raltania.remote.login.StartActivity;
import com.raltania.remote.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The user page: profile, nickname, avatar, about, tutorial, agreement pages, deleting the account. */
@RunWith(RobolectricTestRunner.class)
public class UserPageTest {

    @Before
    public void setUp() throws Exception {
        AppRun.setUp();
    }

    private static MainActivity logIn() throws Exception {
        // Registers a new account with this password and logs in with the same one; the cast
        // assumes that logging in lands on MainActivity and throws ClassCastException otherwise.
        return (MainActivity) AppRun.logIn(AppRun.newAccount("garden2024"), "garden2024");
    }

    /** Taps the first view showing this text, or the row holding it, that answers a tap. */
    private static void tap(Activity activity, String text) {
        // Searches the activity's whole window from its decor view, so a miss fails with the text
        // in the message instead of silently doing nothing; idle() then runs before the caller
        // checks anything.
        assertTrue("nothing to tap for " + text, tap(activity.getWindow().getDecorView(), text));
        idle();
    }

    private static boolean tap(View view, String text) {
        // On an exact text match, it climbs to the first ancestor with a click listener, so
        // tapping a row's label clicks the row itself.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            // The climb stops where the parent is not a View, at the top of the window.
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) {
                    return v.performClick();
                }
            }
        }
        // Depth-first in child order, so the first match in layout order wins. A matching TextView
        // with no clickable ancestor returns false, and the search goes on to later views with the
        // same text.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tap(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The value shown in the profile row whose label is this string. */
    private static String row(Activity activity, int label) {
        // The label's parent is taken as the row and its last child as the value. For a region row
        // holding the label and then "Spain", this returns "Spain". A missing label makes find
        // return null and throws NullPointerException here.
        ViewGroup row = (ViewGroup) find(activity.getWindow().getDecorView(), activity.getString(label)).getParent();
        return ((TextView) row.getChildAt(row.getChildCount() - 1)).getText().toString();
    }

    /**
     * Unlike tap, this ignores clickability and returns the first TextView with exactly this text
     * in pre-order, or null.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        // The instanceof check sits in the loop condition, so leaf views never enter the loop.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Hands a screen's result to the screen that started it, as the system does when it closes. */
    private static void returnResult(Activity caller, Activity callee) {
        // Only a screen that has called finish has a result to hand back.
        assertTrue(callee.isFinishing());
        // receiveResult finds the caller's request by comparing intents, so this one must match
        // what the caller started. Clearing the component on a copy leaves the callee's own intent
        // as it was.
        Intent started = new Intent(callee.getIntent()).setComponent(null);
        shadowOf(caller).receiveResult(started, shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
        idle();
    }

    private static String loadedUrl(Activity page) {
        return shadowOf((WebView) page.findViewById(R.id.web)).getLastLoadedUrl();
    }

    @Test
    public void theProfileShowsTheAccountTheNicknameAndTheRegionChosenAtRegistration() {
        // nanoTime makes the address differ on each run, so registration never meets an existing
        // account.
        String email = "fern" + System.nanoTime() + "@example.com";
        StartActivity start = (StartActivity) AppRun.start();
        start.findViewById(R.id.register).performClick();
        next();
        Activity picker = next();
        ListView list = picker.findViewById(R.id.country_list);
        // Every row named Spain is clicked, scanning from the end; with one such row, that row
        // alone is chosen.
        for (int i = list.getCount() - 1; i >= 0; i--) {
            if ("Spain".equals(((CountrySort) list.getItemAtPosition(i)).displayName)) {
                list.performItemClick(null, i, i);
            }
        }
        click(picker, "ali_sdk_openaccount_done");
        Activity register = next();
        // Switches registration to email mode; the code typed next is the one AccountServer last
        // sent for the address.
        click(register, "tv_mode");
        type(register, "mail_input_box", email);
        ((SmsCodeInputBox) register.findViewById(id("check_code_input_box"))).getSend().performClick();
        idle();
        type(register, "code", AccountServer.getLastSentCode());
        Activity fill = next();
        type(fill, "password_input_box", "garden2024");
        click(fill, "next");

        MainActivity main = next();
        main.findViewById(R.id.iv_head).performClick();
        MyActivity my = next();
        // An email registration has no mobile number, shown as "None", and its nickname starts as
        // the email.
        assertEquals(email, row(my, R.string.my_email));
        assertEquals("None", row(my, R.string.mobile_number));
        assertEquals(email, row(my, R.string.name));
        assertEquals("Spain", row(my, R.string.my_region));
    }

    @Test
    public void aNewNicknameShowsAndIsStillThereWhenTheProfileIsOpenedAgain() throws Exception {
        MainActivity main = logIn();
        main.findViewById(R.id.iv_head).performClick();
        MyActivity my = next();
        tap(my, my.getString(R.string.name));
        NickNameActivity nick = next();
        // The nickname field opens prefilled with the account name.
        assertEquals(ApiSession.getInstance().getAccount(), ((TextView) nick.findViewById(R.id.et_input)).getText().toString());
        type(nick, "et_input", "Basil keeper");
        tap(nick, nick.getString(R.string.ok));
        // The nickname screen's result reaches MyActivity only once it is handed back here.
        returnResult(my, nick);
        assertEquals("Basil keeper", row(my, R.string.name));

        // A second profile screen is opened to show that the name persisted beyond the first
        // screen.
        main.findViewById(R.id.iv_head).performClick();
        assertEquals("Basil keeper", row(next(), R.string.name));
    }

    @Test
    public void anEmptyNicknameIsRefusedWithItsToast() throws Exception {
        MainActivity main = logIn();
        main.findViewById(R.id.iv_head).performClick();
        MyActivity my = next();
        tap(my, my.getString(R.string.name));
        NickNameActivity nick = next();
        type(nick, "et_input", "");
        tap(nick, nick.getString(R.string.ok));
        // The toast has its own view, so its text is read from the message view inside it.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.message);
        assertEquals(nick.getString(R.string.input_empty), toast.getText().toString());
        // The refusal keeps the nickname screen open.
        assertFalse(nick.isFinishing());
    }

    @Test
    public void aPickedAndCroppedImageBecomesTheAvatar() throws Exception {
        MainActivity main = logIn();
        main.findViewById(R.id.iv_head).performClick();
        MyActivity my = next();
        // All three permissions are granted first, so the tap goes straight to the photo choice
        // dialog.
        shadowOf(AppRun.app()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(my, my.getString(R.string.my_head_photo));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_album).performClick();
        Intent pick = shadowOf(my).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());

        File photo = File.createTempFile("photo", ".png");
        // A 640 by 480 black PNG stands in for the picked image.
        ImageIO.write(new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB), "png", photo);
        shadowOf(my).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idle();
        CropActivity crop = next();
        tap(crop, crop.getString(R.string.ok));
        // Polls at most 1000 times at 10 ms, about ten seconds. If the crop screen never finishes,
        // the loop just ends and the assertions below fail.
        for (int i = 0; i < 1000 && !crop.isFinishing(); i++) { // the upload runs on its own thread
            Thread.sleep(10);
            idle();
        }
        String avatar = ApiSession.getInstance().getHeadUrl();
        assertTrue(avatar, avatar.startsWith("https://127.0.0.1:"));
        byte[] stored = new OkHttpClient().newCall(new Request.Builder().url(avatar).build()).execute().body().bytes();
        // The downloaded avatar must equal the bytes of Raltania/head.jpg in external storage,
        // which shows that this file is what got uploaded.
        assertArrayEquals(Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "Raltania/head.jpg").toPath()), stored);
        returnResult(my, crop);
    }

    @Test
    public void thePhotoChoiceNeedsCameraAndStorageAndItsCancelOpensNothing() throws Exception {
        MainActivity main = logIn();
        main.findViewById(R.id.iv_head).performClick();
        MyActivity my = next();
        tap(my, my.getString(R.string.my_head_photo));
        // CAMERA must be the first permission requested.
        String[] asked = shadowOf(my).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.CAMERA, asked[0]);
        // One permission denied out of three brings up the dialog with the qr_permissions text.
        my.onRequestPermissionsResult(0, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        assertEquals(my.getString(R.string.qr_permissions),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());

        // Drains every activity started so far, so the final assertNull sees only what the cancel
        // might start.
        while (shadowOf(my).getNextStartedActivityForResult() != null) {
            // what was opened so far (the system's permission screen)
        }
        // With all three granted, the photo choice dialog appears; cancelling it must close it
        // without starting anything.
        my.onRequestPermissionsResult(0, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(my).getNextStartedActivityForResult());
    }

    @Test
    public void aboutShowsTheVersionAndOpensTheAgreementAndThePrivacyPolicy() throws Exception {
        MainActivity main = logIn();
        main.findViewById(R.id.rl_about).performClick();
        AboutActivity about = next();
        // The version text is checked exactly.
        assertEquals("Version 1.0.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        tap(about, about.getString(R.string.user_agreement));
        // The agreement opens as a new screen whose web view loads this address.
        assertEquals("http://docs.example/app/agreement/User_Use_Agreement.html", loadedUrl(next()));
        tap(about, about.getString(R.string.privacy_policy));
        ProtocolDetailActivity privacy = next();
        assertEquals(about.getString(R.string.privacy_policy), ((TextView) privacy.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("http://docs.example/app/agreement/AppPrivacyPolicy.html", loadedUrl(privacy));
    }

    @Test
    public void theTutorialSearchFiltersItsListAndItsPagesOpenTheManualAndTheFaq() throws Exception {
        MainActivity main = logIn();
        main.findViewById(R.id.iv_tutorial).performClick();
        TutorialActivity tutorial = next();
        View frame = tutorial.findViewById(R.id.rl_frame);
        // "pump" matches nothing, so the frame hides; "rack" matches, so it shows again and can be
        // tapped.
        type(tutorial, "et_input", "pump");
        assertEquals(View.GONE, frame.getVisibility());
        type(tutorial, "et_input", "rack");
        assertEquals(View.VISIBLE, frame.getVisibility());
        frame.performClick();
        TutorialDetailActivity detail = next();
        tap(detail, detail.getString(R.string.useguidance));
        // Each guide page is a new screen taken from next().
        assertEquals("http://docs.example/device/USER_MANUAL_CHINESE.html", loadedUrl(next()));
        tap(detail, detail.getString(R.string.faq));
        assertEquals("http://docs.example/device/FAQ_CHINESE.html", loadedUrl(next()));
    }

    @Test
    public void deletingTheAccountReturnsToTheStartAndThatAccountCanNoLongerLogIn() throws Exception {
        String email = AppRun.newAccount("leaving2024");
        MainActivity main = (MainActivity) AppRun.logIn(email, "leaving2024");
        main.findViewById(R.id.rl_unregister).performClick();
        UnregisterActivity unregister = next();
        // The account line is the current_account format filled in with this email.
        assertEquals(String.format(unregister.getString(R.string.current_account), email),
                ((TextView) unregister.findViewById(R.id.tv_account)).getText().toString());
        tap(unregister, unregister.getString(R.string.unregister));
        // The confirm dialog's delete button closes the unregister screen and opens the start
        // screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_del).performClick();
        idle();
        assertTrue(unregister.isFinishing());
        StartActivity start = next();
        // The account is gone on the account server as well, not only on the device.
        assertFalse(AccountServer.exists(null, email));
        // home started it for this answer and closes on it
        shadowOf(main).receiveResult(new Intent("Unregister"), shadowOf(unregister).getResultCode(), null);
        assertTrue(main.isFinishing());

        // Logging in again with the deleted credentials must fail.
        start.findViewById(R.id.login).performClick();
        NFLoginActivity login = next();
        type(login, "login_id", email);
        type(login, "password", "leaving2024");
        click(login, "next");
        // The refusal is only a toast; no further screen is started.
        assertEquals("This account is not registered", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(AppRun.app()).getNextStartedActivity());
    }
}
