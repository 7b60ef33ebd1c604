/* Stand-in for the Alibaba OpenAccount SDK's LoginActivity (not served here): log in with an account ("login_id":
   a mobile number with its country code, or an email address) and a password ("password"); the button "next"
   asks the account service, and success starts the session and reports to the login flow's callback. */
package com.alibaba.sdk.android.openaccount.ui.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.sdk.android.openaccount.callback.LoginCallback;
import com.alibaba.sdk.android.openaccount.model.LoginSuccessResult;
import com.alibaba.sdk.android.openaccount.model.OpenAccountSession;
import com.alibaba.sdk.android.openaccount.model.Result;
import com.alibaba.sdk.android.openaccount.ui.task.TaskWithToastMessage;
import com.alibaba.sdk.android.openaccount.ui.widget.InputBoxWithHistory;
import com.alibaba.sdk.android.openaccount.ui.widget.PasswordInputBox;
import com.alibaba.sdk.android.openaccount.util.OpenAccountUtils;
import com.alibaba.sdk.android.openaccount.util.RpcUtils;
import com.alibaba.sdk.android.openaccount.util.safe.RSAKey;
import com.alibaba.sdk.android.openaccount.util.safe.Rsa;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public abstract class LoginActivity extends OpenAccountBaseActivity {
    protected InputBoxWithHistory loginIdEdit;
    protected PasswordInputBox passwordEdit;
    protected TextView registerTV;
    protected TextView resetPasswordTV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginIdEdit = (InputBoxWithHistory) findViewById("login_id");
        passwordEdit = (PasswordInputBox) findViewById("password");
        registerTV = (TextView) findViewById("register");
        resetPasswordTV = (TextView) findViewById("reset_password");
        findViewById("next").setOnClickListener(v -> new LoginTask(this).execute());
        useCustomAttrs();
    }

    /** The reset screens are the app's to open (it overrides this). */
    public void forgetPassword(View view) {
    }

    /** After a mobile reset: the new session is the login's. */
    protected LoginCallback getResetPasswordLoginCallback() {
        return new LoginCallback() {
            @Override
            public void onSuccess(OpenAccountSession session) {
                LoginCallback callback = getLoginCallback();
                if (callback != null) {
                    callback.onSuccess(session);
                }
                finishWithoutCallback();
            }

            @Override
            public void onFailure(int code, String message) {
                LoginCallback callback = getLoginCallback();
                if (callback != null) {
                    callback.onFailure(code, message);
                }
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        loginIdEdit.getInputBoxWithClear().onActivityResult_2(requestCode, resultCode, data);
    }

    private class LoginTask extends TaskWithToastMessage<LoginSuccessResult> {
        private final String loginId = loginIdEdit.getEditText().getText().toString().trim();
        private final String mobileLocationCode = loginIdEdit.getInputBoxWithClear().getMobileLocationCode();

        LoginTask(Activity activity) {
            super(activity);
        }

        @Override
        protected Result<LoginSuccessResult> asyncExecute(Void... values) {
            Map<String, Object> params = new HashMap<>();
            params.put("loginId", loginId);
            params.put("mobileLocationCode", mobileLocationCode);
            try {
                params.put("password", Rsa.encrypt(passwordEdit.getInputBoxWithClear().getEditTextContent(), RSAKey.getRsaPubkey()));
            } catch (Exception e) {
                return null;
            }
            return parseJsonResult(RpcUtils.invokeWithRiskControlInfo("loginRequest", params, "login"));
        }

        @Override
        protected LoginSuccessResult parseData(JSONObject data) {
            return OpenAccountUtils.parseLoginSuccessResult(data);
        }

        @Override
        protected void doSuccessAfterToast(Result<LoginSuccessResult> result) {
            sessionManagerService.updateSession(OpenAccountUtils.createSessionDataFromLoginSuccessResult(result.data));
            loginIdEdit.saveInputHistory(loginId.contains("@") ? loginId : mobileLocationCode + "-" + loginId);
            LoginCallback callback = getLoginCallback();
            if (callback != null) {
                callback.onSuccess(sessionManagerService.getSession());
            }
            finish();
        }
    }
}
