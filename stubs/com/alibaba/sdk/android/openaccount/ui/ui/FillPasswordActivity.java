/* Stand-in for the Alibaba OpenAccount SDK's FillPasswordActivity (not served here): the password step after a
   checked SMS code: "password_input_box", a hint "text", and "next", which sends the password with the "token"
   extra to the account service (fillPasswordApi); success starts the session and closes with RESULT_OK. */
package com.alibaba.sdk.android.openaccount.ui.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.sdk.android.openaccount.model.LoginSuccessResult;
import com.alibaba.sdk.android.openaccount.model.OpenAccountSession;
import com.alibaba.sdk.android.openaccount.model.Result;
import com.alibaba.sdk.android.openaccount.ui.task.TaskWithToastMessage;
import com.alibaba.sdk.android.openaccount.ui.widget.PasswordInputBox;
import com.alibaba.sdk.android.openaccount.util.OpenAccountUtils;
import com.alibaba.sdk.android.openaccount.util.RpcUtils;
import com.alibaba.sdk.android.openaccount.util.safe.RSAKey;
import com.alibaba.sdk.android.openaccount.util.safe.Rsa;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public abstract class FillPasswordActivity extends OpenAccountBaseActivity {
    protected PasswordInputBox passwordInputBox;
    protected TextView text;
    protected View next;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        passwordInputBox = (PasswordInputBox) findViewById("password_input_box");
        text = (TextView) findViewById("text");
        next = findViewById("next");
        next.setOnClickListener(v -> new FillPasswordTask(this).execute());
        useCustomAttrs();
    }

    /** The account service's operation for the password: "register" or "resetpassword". */
    protected abstract String fillPasswordApi();

    /** Called with the new session before the screen closes. */
    protected void onPasswordFilled(OpenAccountSession session) {
    }

    public class FillPasswordTask extends TaskWithToastMessage<LoginSuccessResult> {
        private final String token = getIntent().getStringExtra("token");
        private final String password = passwordInputBox.getInputBoxWithClear().getEditTextContent();

        public FillPasswordTask(Activity activity) {
            super(activity);
        }

        @Override
        protected Result<LoginSuccessResult> asyncExecute(Void... values) {
            Map<String, Object> params = new HashMap<>();
            params.put("token", token);
            try {
                params.put("password", Rsa.encrypt(password, RSAKey.getRsaPubkey()));
            } catch (Exception e) {
                return null;
            }
            return parseJsonResult(RpcUtils.invokeWithRiskControlInfo("request", params, fillPasswordApi()));
        }

        @Override
        protected LoginSuccessResult parseData(JSONObject data) {
            return OpenAccountUtils.parseLoginSuccessResult(data);
        }

        @Override
        protected void doSuccessAfterToast(Result<LoginSuccessResult> result) {
            sessionManagerService.updateSession(OpenAccountUtils.createSessionDataFromLoginSuccessResult(result.data));
            onPasswordFilled(sessionManagerService.getSession());
            setResult(RESULT_OK);
            finish();
        }
    }
}
