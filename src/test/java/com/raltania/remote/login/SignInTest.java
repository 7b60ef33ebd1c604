/*
 * Drives the sign-in screens under Robolectric, starting from the start screen, and checks both
 * what the screens show and what the account server and app server hold afterward. Each test
 * starts from the state AppRun.setUp leaves, moves through screens by clicking and typing, and
 * reaches each newly started activity through next(). Results that the system would normally
 * deliver between screens are handed over by hand with receiveResult. Verification codes are read
 * back with AccountServer.getLastSentCode, and wrong(...) derives a code that always differs from
 * the one sent.
 */
package com.raltania.remote.login;

import static com.raltania.remote.AppRun.click;
import static com.raltania.remote.AppRun.id;
import static com.raltania.remote.AppRun.idle;
import static com.raltania.remote.AppRun.next;
import static com.raltania.remote.AppRun.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.sdk.android.openaccount.AccountServer;
import com.alibaba.sdk.android.openaccount.ui.model.CountrySort;
import com.alibaba.sdk.android.openaccount.ui.widget.SmsCodeInputBox;
import com.raltania.remote.AppRun;
import com.raltania.remote.R;
import com.raltania.remote.api.ApiSession;
import com.raltania.remote.ui.MainActivity;
import com.raltania.remote.ui.user.ProtocolDetailActivity;
import com.raltania.remote.util.Utils;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Sign-in: register by mobile and by email, log in, reset the password, region and code, privacy. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * Shared by every test in this class and incremented before each use, so the first number
     * built gets the suffix 0001 (for example "1390000" + "0001" gives "13900000001"). The two
     * tests that use it add different prefixes (1390000 and 1370000), so within one run no mobile
     * number is registered twice.
     */
    private static int mobiles;

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so every test begins from the state AppRun.setUp leaves and not
        // from whatever account an earlier test signed in.
        AppRun.setUp();
    }

    /** From the start screen's register button through the region picker to the register screen. */
    private static Activity registerScreen(String region) {
        // The picker has to be confirmed with its done button before the register screen is
        // started, which is why the region is chosen here and not on the register screen.
        StartActivity start = (StartActivity) AppRun.start();
        start.findViewById(R.id.register).performClick();
        next(); // the login screen goes straight on to the region picker
        NFMobileCountrySelectorActivity picker = next();
        pick(picker, region);
        click(picker, "ali_sdk_openaccount_done");
        // The activity started once the picker closes is the register screen, and callers type
        // into it by resource name.
        return next();
    }

    /**
     * Scans the list from the last row up and clicks the first row whose displayName equals the
     * name exactly, passing a null view and the row index as both position and id. If a name were
     * listed twice, the lower row would be the one picked.
     */
    private static void pick(Activity picker, String name) {
        ListView list = picker.findViewById(R.id.country_list);
        for (int i = list.getCount() - 1; i >= 0; i--) {
            if (name.equals(((CountrySort) list.getItemAtPosition(i)).displayName)) {
                list.performItemClick(null, i, i);
                // Lets the item-click handler's posted work finish before the caller presses done.
                idle();
                return;
            }
        }
        // An unknown region fails the test here, instead of failing at a later step with a less
        // clear error.
        throw new AssertionError(name + " not listed");
    }

    private static void send(Activity activity, String box) {
        ((SmsCodeInputBox) activity.findViewById(id(box))).getSend().performClick();
        idle();
    }

    /** The register screen's password step; the register screen gets its result as the system would hand it. */
    private static Intent fillPassword(Activity register, String password) {
        // The password step is the next activity started after a correct code is typed.
        Activity fill = next();
        type(fill, "password_input_box", password);
        click(fill, "next");
        // The password screen finishes only when it accepts the password. A refused password
        // leaves it open, and in that case nothing is handed back to the register or reset screen.
        if (fill.isFinishing()) {
            // Passes the exact request intent that the register screen started for a result, with
            // RESULT_OK and no data, so its result handler runs as it would on a device.
            shadowOf(register).receiveResult(shadowOf(register).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
            idle();
        }
        // Returns the next activity the application started after that result, which the tests
        // expect to be the "Main" intent. It is null if nothing was started.
        return shadowOf(AppRun.app()).getNextStartedActivity();
    }

    /** The token and uid the app server holds for an account (its register answer, which keeps them). */
    private static JSONObject serverUser(String account, String region) throws Exception {
        // The path is appended directly to app.server.url, so that property must end with a slash.
        // The empty POST body is needed because the request builder requires a body for a POST.
        String url = System.getProperty("app.server.url") + "api/user/register?account=" + account + "&region=" + region;
        String body = new OkHttpClient().newCall(new Request.Builder().url(url).post(RequestBody.create(null, new byte[0])).build())
                .execute().body().string();
        // Only the "data" object is returned. An answer without it throws a JSONException and
        // fails the test.
        return new JSONObject(body).getJSONObject("data");
    }

    /**
     * Checks that the app's session holds the same token, account and uid as the server's record
     * for that account and region.
     */
    private static void assertSession(String account, String region) throws Exception {
        JSONObject user = serverUser(account, region);
        assertEquals(user.getString("token"), ApiSession.getInstance().getAuthToken());
        assertEquals(account, ApiSession.getInstance().getAccount());
        java.lang.reflect.Field uid = ApiSession.class.getDeclaredField("uid"); // kept for the server; the app reads no uid
        // setAccessible lets the test read the field whatever its access modifier is.
        uid.setAccessible(true);
        assertEquals(user.getInt("uid"), uid.getInt(ApiSession.getInstance()));
    }

    /**
     * Signs out through the drawer's sign-out button and confirms with the dialog's tv_del.
     */
    private static void signOut(MainActivity main) {
        main.findViewById(R.id.tv_sign_out).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_del).performClick();
        idle();
        // Takes the start screen's intent off the started-activity queue, so that the caller's
        // next getNextStartedActivity sees only what happens after sign-out.
        shadowOf(AppRun.app()).getNextStartedActivity();
    }

    @Test
    public void newUserRegistersByMobileAndTheAppOpensMain() throws Exception {
        String mobile = "1390000" + String.format("%04d", ++mobiles);
        // Germany is picked here, and assertSession later expects region "DE" for this account.
        Activity register = registerScreen("Germany");
        type(register, "mobile_input_box", mobile);
        send(register, "sms_code_input_box");
        // The shown number is always prefixed with "+86", whichever region was picked; the server
        // also records the account under "86".
        assertEquals(String.format(register.getString(R.string.verification), "+86" + mobile),
                ((TextView) register.findViewById(id("tv_verification"))).getText().toString());
        // Typing the code is enough to move on: no separate confirm button is pressed before the
        // password step.
        type(register, "code", AccountServer.getLastSentCode());
        Intent main = fillPassword(register, "grow1234");

        // "Main" is the action of the main screen's intent, so the register flow ended on the main
        // screen.
        assertEquals("Main", main.getAction());
        assertTrue(AccountServer.exists("86", mobile));
        assertSession(mobile, "DE");

        // forgot password from login: the reset screen has the number and sends the code at once
        signOut(AppRun.launch(main));
        // A fresh start screen, since signOut has already finished the main screen.
        StartActivity start = (StartActivity) AppRun.start();
        start.findViewById(R.id.login).performClick();
        NFLoginActivity login = next();
        type(login, "login_id", mobile);
        click(login, "reset_password");
        NFResetPasswordActivity reset = next();
        // The send button is enabled on arrival, which shows that the number typed on the login
        // screen was carried over to the reset screen.
        assertTrue(((SmsCodeInputBox) reset.findViewById(id("sms_code_input_box"))).getSend().isEnabled());
        send(reset, "sms_code_input_box");
        assertEquals(String.format(reset.getString(R.string.verification), "+86" + mobile),
                ((TextView) reset.findViewById(id("tv_verification"))).getText().toString());
    }

    @Test
    public void newUserRegistersByEmailLogsInAgainAndTheRegionIsKept() throws Exception {
        // System.nanoTime keeps the address unique across tests and runs without needing a
        // counter.
        String email = "sprout" + System.nanoTime() + "@example.com";
        Activity register = registerScreen("Japan");
        // tv_mode switches the register screen to email, which is why mail_input_box and
        // check_code_input_box are used below.
        click(register, "tv_mode");
        type(register, "mail_input_box", email);
        send(register, "check_code_input_box");
        type(register, "code", AccountServer.getLastSentCode());
        assertEquals("Main", fillPassword(register, "leafy2024").getAction());

        // Opens the main screen straight from its action so it can be signed out; the later logIn
        // then goes through the real login path.
        signOut(AppRun.launch(new Intent("Main")));
        MainActivity main = (MainActivity) AppRun.logIn(email, "leafy2024");
        assertSession(email, "JP");
        // The region name shown on the main screen matches the one picked at registration, after a
        // full sign-out and login.
        assertEquals("Japan", ((TextView) main.findViewById(R.id.tv_region)).getText().toString());
        assertEquals(email, ((TextView) main.findViewById(R.id.tv_account)).getText().toString());
    }

    @Test
    public void aWrongPasswordIsRefusedWithTheLoginScreensMessage() throws Exception {
        // Creates an account with this password, so the only thing under test is the mismatch.
        String email = AppRun.newAccount("right2024");
        StartActivity start = (StartActivity) AppRun.start();
        start.findViewById(R.id.login).performClick();
        NFLoginActivity login = next();
        type(login, "login_id", email);
        type(login, "password", "wrong2024");
        click(login, "next");
        assertEquals("Wrong password", ShadowToast.getTextOfLatestToast());
        // A refused login starts no activity and leaves the login screen open.
        assertNull(shadowOf(AppRun.app()).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    @Test
    public void aPasswordResetByEmailLetsTheNewPasswordLogInAndNotTheOld() throws Exception {
        String email = AppRun.newAccount("old2024pw");
        StartActivity start = (StartActivity) AppRun.start();
        start.findViewById(R.id.login).performClick();
        NFLoginActivity login = next();
        click(login, "tv_mode"); // email
        click(login, "reset_password");
        NFResetPasswordActivity reset = next();
        type(reset, "mail_input_box", email);
        send(reset, "check_code_input_box");
        type(reset, "code", AccountServer.getLastSentCode());
        // Resetting by email also ends on the main screen, through the same password step as
        // registration.
        assertEquals("Main", fillPassword(reset, "new2024pw").getAction());

        signOut(AppRun.launch(new Intent("Main")));
        assertTrue(AppRun.logIn(email, "new2024pw") instanceof MainActivity);
        // Signed out again so that the old password can be tried from a fresh login screen.
        signOut(AppRun.launch(new Intent("Main")));
        start = (StartActivity) AppRun.start();
        start.findViewById(R.id.login).performClick();
        login = next();
        type(login, "login_id", email);
        type(login, "password", "old2024pw");
        click(login, "next");
        assertEquals("Wrong password", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theCountryCodeChosenOnTheLoginScreenIsKept() {
        StartActivity start = (StartActivity) AppRun.start();
        start.findViewById(R.id.login).performClick();
        NFLoginActivity login = next();
        TextView code = login.findViewById(id("edt_chosed_country_num"));
        code.performClick();
        NFMobileCountrySelectorActivity picker = next();
        pick(picker, "France");
        // The picker's result is handed to the login screen by hand, with an intent that names the
        // picker class, the picker's own result code and its result data.
        shadowOf(login).receiveResult(new Intent(login, NFMobileCountrySelectorActivity.class),
                shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // "33" is the code the picker's result writes into the login screen's field.
        assertEquals("33", code.getText().toString());

        start = (StartActivity) AppRun.start();
        start.findViewById(R.id.login).performClick();
        login = next();
        // A new login screen from a new start screen shows "33" again, so the choice outlives the
        // screen it was made on.
        assertEquals("33", ((TextView) login.findViewById(id("edt_chosed_country_num"))).getText().toString());
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void inChineseThePrivacyDialogComesFirstAndItsLinkOpensTheAgreement() {
        // The zh-rCN qualifier makes Utils.getCurrentLanguage return "cn", and the privacy-dialog
        // flow depends on that.
        assertEquals("cn", Utils.getCurrentLanguage(AppRun.app()));
        StartActivity start = (StartActivity) AppRun.start();
        // In this locale the privacy dialog appears as soon as the start screen opens, before any
        // button is pressed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView text = dialog.findViewById(R.id.tv_privacy);
        Spanned spanned = (Spanned) text.getText();
        // The two spans are read in the order getSpans returns them, and the test expects the
        // agreement first and the privacy policy second.
        ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        assertEquals("《种植架遥控App用户服务协议》", spanned.subSequence(spanned.getSpanStart(links[0]), spanned.getSpanEnd(links[0])).toString());
        assertEquals("《种植架遥控App隐私政策》", spanned.subSequence(spanned.getSpanStart(links[1]), spanned.getSpanEnd(links[1])).toString());
        // The span's onClick is called directly, which skips any touch handling on the text view.
        links[0].onClick(text);
        ProtocolDetailActivity agreement = next();
        assertEquals(agreement.getString(R.string.user_agreement), ((TextView) agreement.findViewById(R.id.tv_title)).getText().toString());
        // Checks the exact page the agreement screen's web view loaded last.
        assertEquals("http://docs.example/app/agreement/User_Use_Agreement_CHINESE.html",
                shadowOf((android.webkit.WebView) agreement.findViewById(R.id.web)).getLastLoadedUrl());

        dialog.findViewById(R.id.tv_agree).performClick();
        idle();
        assertFalse(dialog.isShowing());
        start.findViewById(R.id.login).performClick();
        // Once the dialog is agreed to and dismissed, the login button works and starts the login
        // screen.
        assertEquals(NFLoginActivity.class.getName(), shadowOf(AppRun.app()).getNextStartedActivity().getComponent().getClassName());
    }

    private static String dialogText(int id) {
        // Reads a text from the most recently shown dialog, whichever screen opened it.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    private static String wrong(String code) {
        // Gives "111111" when the sent code is "000000", and "000000" otherwise, so for example a
        // sent "482910" becomes "000000".
        return code.equals("000000") ? "111111" : "000000";
    }

    @Test
    public void registeringRefusesAnEmptyNumberAWrongCodeAWeakPasswordAndATakenNumber() {
        String mobile = "1370000" + String.format("%04d", ++mobiles);
        Activity register = registerScreen("China");
        SmsCodeInputBox sms = register.findViewById(id("sms_code_input_box"));
        type(register, "mobile_input_box", mobile);
        assertTrue(sms.getSend().isEnabled());
        type(register, "mobile_input_box", "");
        // The send button follows the mobile field: enabled while it has text, disabled once it is
        // empty.
        assertFalse(sms.getSend().isEnabled());

        type(register, "mobile_input_box", mobile);
        send(register, "sms_code_input_box");
        String code = AccountServer.getLastSentCode();
        // Typing a full wrong code triggers the check at once, and the check fails with the
        // verify_error dialog.
        type(register, "code", wrong(code));
        assertEquals(register.getString(R.string.verify_error), dialogText(R.id.tv_title));
        assertEquals(register.getString(R.string.please_again), dialogText(R.id.tv_content));

        type(register, "code", code);
        // The correct code moves straight on to the password step.
        Activity fill = next();
        // "short1" is refused with the pwd_symbols dialog, and the password screen stays open.
        type(fill, "password_input_box", "short1");
        click(fill, "next");
        assertEquals(fill.getString(R.string.pwd_symbols), dialogText(R.id.tv_content));
        assertFalse(fill.isFinishing());
        type(fill, "password_input_box", "longer2024");
        click(fill, "next");
        assertTrue(fill.isFinishing());
        assertTrue(AccountServer.exists("86", mobile));
        // The next started activity here is the main screen, which has to be signed out before
        // registering again.
        signOut(next());
        register = registerScreen("China");
        type(register, "mobile_input_box", mobile);
        send(register, "sms_code_input_box");
        assertEquals("This account is already registered", ShadowToast.getTextOfLatestToast());
        // A taken number is refused with a toast, and line_verify stays visible.
        assertEquals(View.VISIBLE, register.findViewById(id("line_verify")).getVisibility());
    }

    @Test
    public void resettingRefusesAnUnknownAddressAWrongCodeAndTheOldPassword() throws Exception {
        String email = AppRun.newAccount("same2024pw");
        StartActivity start = (StartActivity) AppRun.start();
        start.findViewById(R.id.login).performClick();
        NFLoginActivity login = next();
        click(login, "tv_mode");
        click(login, "reset_password");
        NFResetPasswordActivity reset = next();
        // Prefixing "nobody" gives an address that was never registered.
        type(reset, "mail_input_box", "nobody" + email);
        send(reset, "check_code_input_box");
        assertEquals("This account is not registered", ShadowToast.getTextOfLatestToast());

        type(reset, "mail_input_box", email);
        send(reset, "check_code_input_box");
        String code = AccountServer.getLastSentCode();
        type(reset, "code", wrong(code));
        assertEquals(reset.getString(R.string.verify_error), dialogText(R.id.tv_title));
        type(reset, "code", code);
        Activity fill = next();
        // Reusing the current password is refused with the pwd_the_old dialog, and the password
        // screen stays open.
        type(fill, "password_input_box", "same2024pw");
        click(fill, "next");
        assertEquals(fill.getString(R.string.pwd_the_old), dialogText(R.id.tv_content));
        assertFalse(fill.isFinishing());
    }
}
