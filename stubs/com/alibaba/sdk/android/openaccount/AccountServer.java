/* Stand-in for the OpenAccount cloud behind the Alibaba OpenAccount SDK (not served here): an in-memory account
   store answering the requests RpcUtils sends (register by mobile or email, log in, reset password). A verification
   code it "sends" is kept for getLastSentCode(), where a test reads it as a user reads the SMS or email. */
package com.alibaba.sdk.android.openaccount;

import com.alibaba.sdk.android.openaccount.model.OpenAccountSession;
import com.alibaba.sdk.android.openaccount.model.Result;
import com.alibaba.sdk.android.openaccount.util.safe.Rsa;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class AccountServer {
    public static final int SUCCESS = 1;
    public static final int ACCOUNT_EXISTS = 4001;
    public static final int ACCOUNT_NOT_FOUND = 4002;
    public static final int WRONG_PASSWORD = 4003;
    public static final int TOKEN_INVALID = 4004;
    /** Codes the app's screens answer with their own dialogs. */
    public static final int PASSWORD_SAME_AS_OLD = 4018;
    public static final int WRONG_SMS_CODE = 4020;
    public static final int PASSWORD_FORMAT = 4060;
    public static final int WRONG_EMAIL_CODE = 25208;

    private static class Account {
        String mobileLocationCode;
        String mobile;
        String email;
        String password;
    }

    /** Accounts by key: "code-mobile" for a mobile account, the address for an email account. */
    private static final Map<String, Account> accounts = new HashMap<>();
    /** Verification codes sent, by the same keys. */
    private static final Map<String, String> codes = new HashMap<>();
    /** One-time tokens handed out after a checked SMS code, to set a password with. */
    private static final Map<String, Account> tokens = new HashMap<>();
    private static final Random random = new Random();
    private static String lastSentCode;

    public static synchronized String getLastSentCode() {
        return lastSentCode;
    }

    /** Whether a mobile (with its country code) or email account is registered. */
    public static synchronized boolean exists(String mobileLocationCode, String mobileOrEmail) {
        return accounts.containsKey(key(mobileLocationCode, mobileOrEmail));
    }

    /** Deletes the signed-in account (the cloud's account/unregister); the session ends at the next refresh. */
    public static synchronized void unregister(OpenAccountSession session) {
        accounts.remove(isEmpty(session.email) ? key(session.mobileLocationCode, session.mobile) : session.email);
    }

    public static synchronized Result<JSONObject> answer(String api, Map<String, Object> params) {
        try {
            switch (api) {
                case "login":
                    return login(params);
                case "sendsmscodeforregister":
                    return sendCode(key(params.get("mobileLocationCode"), params.get("mobile")), false);
                case "checksmscodeforregister":
                case "checksmscodeforresetpassword":
                    return checkSmsCode(api, (Map) params.get("checkSmsCodeRequest"));
                case "register":
                case "resetpassword":
                    return setPassword(api, params);
                case "sendsmscodeforresetpassword":
                    Object mobile = params.containsKey("mobile") ? params.get("mobile") : params.get("userId");
                    return sendCode(key(params.get("mobileLocationCode"), mobile), true);
                case "emailsendtoken":
                    return sendCode(str(params.get("email")), "sdk_email_reset_password".equals(params.get("actionType")));
                case "emailvalidatetoken":
                    return checkEmailCode(params);
                default:
                    return Result.result(0, "Unknown request " + api);
            }
        } catch (JSONException e) {
            return Result.result(0, e.getMessage());
        }
    }

    private static Result<JSONObject> login(Map<String, Object> params) throws JSONException {
        String loginId = str(params.get("loginId"));
        Account account = accounts.get(loginId.contains("@") ? loginId : key(params.get("mobileLocationCode"), loginId));
        if (account == null) {
            return Result.result(ACCOUNT_NOT_FOUND, "This account is not registered");
        }
        if (!account.password.equals(Rsa.decrypt(str(params.get("password"))))) {
            return Result.result(WRONG_PASSWORD, "Wrong password");
        }
        return loginSuccess(account);
    }

    /** Sends a code to a new account (register) or to an existing one (reset). */
    private static Result<JSONObject> sendCode(String key, boolean mustExist) throws JSONException {
        if (key.isEmpty() || key.endsWith("-")) {
            return Result.result(ACCOUNT_NOT_FOUND, "Enter a mobile number or email address");
        }
        if (mustExist && !accounts.containsKey(key)) {
            return Result.result(ACCOUNT_NOT_FOUND, "This account is not registered");
        }
        if (!mustExist && accounts.containsKey(key)) {
            return Result.result(ACCOUNT_EXISTS, "This account is already registered");
        }
        lastSentCode = String.format("%06d", random.nextInt(1000000));
        codes.put(key, lastSentCode);
        return Result.result(SUCCESS, "", new JSONObject().put("email", key.contains("@") ? key : null));
    }

    private static Result<JSONObject> checkSmsCode(String api, Map request) throws JSONException {
        Object mobile = request.containsKey("mobile") ? request.get("mobile") : request.get("userId");
        String key = key(request.get("mobileLocationCode"), mobile);
        if (!str(request.get("smsCode")).equals(codes.get(key))) {
            return Result.result(WRONG_SMS_CODE, "Wrong verification code");
        }
        codes.remove(key);
        Account account = accounts.get(key);
        if (api.equals("checksmscodeforregister")) {
            account = new Account();
            account.mobileLocationCode = str(request.get("mobileLocationCode"));
            account.mobile = str(mobile);
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, account);
        return Result.result(SUCCESS, "", new JSONObject().put("token", token));
    }

    /** Sets the password of the account a checked SMS code gave the token for. */
    private static Result<JSONObject> setPassword(String api, Map<String, Object> params) throws JSONException {
        Account account = tokens.get(str(params.get("token")));
        if (account == null) {
            return Result.result(TOKEN_INVALID, "The verification has expired, please start again");
        }
        String key = key(account.mobileLocationCode, account.mobile);
        if (api.equals("register") && accounts.containsKey(key)) {
            return Result.result(ACCOUNT_EXISTS, "This account is already registered");
        }
        Result<JSONObject> refused = refusePassword(account, Rsa.decrypt(str(params.get("password"))));
        if (refused != null) {
            return refused;
        }
        tokens.remove(str(params.get("token")));
        accounts.put(key, account);
        return loginSuccess(account);
    }

    /** Checks an emailed code; with a password it also registers the address or resets its password. */
    private static Result<JSONObject> checkEmailCode(Map<String, Object> params) throws JSONException {
        String email = str(params.get("email"));
        if (!str(params.get("emailToken")).equals(codes.get(email))) {
            return Result.result(WRONG_EMAIL_CODE, "Wrong verification code");
        }
        boolean register = "sdk_email_activation".equals(params.get("actionType"));
        Account account = register ? new Account() : accounts.get(email);
        if (account == null || (register && accounts.containsKey(email))) {
            return Result.result(register ? ACCOUNT_EXISTS : ACCOUNT_NOT_FOUND,
                    register ? "This account is already registered" : "This account is not registered");
        }
        if (!params.containsKey("password")) {
            return Result.result(SUCCESS, "");
        }
        Result<JSONObject> refused = refusePassword(account, Rsa.decrypt(str(params.get("password"))));
        if (refused != null) {
            return refused;
        }
        codes.remove(email);
        account.email = email;
        accounts.put(email, account);
        return loginSuccess(account);
    }

    /** 8 to 20 characters with letters and digits, and not the old one; sets it when allowed. */
    private static Result<JSONObject> refusePassword(Account account, String password) {
        if (!password.matches("(?=.*[A-Za-z])(?=.*[0-9]).{8,20}")) {
            return Result.result(PASSWORD_FORMAT, "The password must be 8 to 20 characters and contain letters and digits");
        }
        if (password.equals(account.password)) {
            return Result.result(PASSWORD_SAME_AS_OLD, "The new password is the same as the old one");
        }
        account.password = password;
        return null;
    }

    private static Result<JSONObject> loginSuccess(Account account) throws JSONException {
        JSONObject user = new JSONObject()
                .put("mobileLocationCode", account.mobileLocationCode)
                .put("mobile", account.mobile)
                .put("email", account.email);
        return Result.result(SUCCESS, "", new JSONObject().put("loginSuccessResult", user));
    }

    private static String key(Object mobileLocationCode, Object mobileOrEmail) {
        String account = str(mobileOrEmail);
        return account.contains("@") ? account : str(mobileLocationCode) + "-" + account;
    }

    private static String str(Object value) {
        return value == null ? "" : value.toString().trim();
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
