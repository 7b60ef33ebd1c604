/* Stand-in for the Alibaba OpenAccount SDK's OpenAccountUtils (not served here): only the members this app calls. */
package com.alibaba.sdk.android.openaccount.util;

import com.alibaba.sdk.android.openaccount.model.LoginSuccessResult;
import com.alibaba.sdk.android.openaccount.model.SessionData;

import org.json.JSONObject;

public class OpenAccountUtils {

    /** Reads the "loginSuccessResult" object of an answer's data. */
    public static LoginSuccessResult parseLoginSuccessResult(JSONObject data) {
        JSONObject json = data.optJSONObject("loginSuccessResult");
        LoginSuccessResult result = new LoginSuccessResult();
        result.mobileLocationCode = json.optString("mobileLocationCode");
        result.mobile = json.optString("mobile");
        result.email = json.optString("email");
        result.nick = json.optString("nick");
        return result;
    }

    public static SessionData createSessionDataFromLoginSuccessResult(LoginSuccessResult result) {
        SessionData data = new SessionData();
        data.mobileLocationCode = result.mobileLocationCode;
        data.mobile = result.mobile;
        data.email = result.email;
        data.nick = result.nick;
        return data;
    }
}
