/*
 * Customizes the SDK reset-password fill screen. It restyles the toolbar icon and the hint text.
 * In reset mode, the next button runs a background task instead. The task RSA-encrypts the typed
 * password and sends it with the email and email token from the launching intent. The task turns
 * the RPC reply into an EmailRegisterResult. On code 1 with login data, it stores the session,
 * returns RESULT_OK and closes; other codes show a dialog or a toast. Outside reset mode, it only
 * sets password masking from the UI config.
 */
package com.raltania.remote.login;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.sdk.android.openaccount.model.Result;
import com.alibaba.sdk.android.openaccount.model.SessionData;
import com.alibaba.sdk.android.openaccount.task.TaskWithDialog;
import com.alibaba.sdk.android.openaccount.ui.model.EmailRegisterResult;
import com.alibaba.sdk.android.openaccount.ui.ui.ResetPasswordFillPasswordActivity;
import com.alibaba.sdk.android.openaccount.ui.util.ToastUtils;
import com.alibaba.sdk.android.openaccount.util.OpenAccountUtils;
import com.alibaba.sdk.android.openaccount.util.RpcUtils;
import com.alibaba.sdk.android.openaccount.util.safe.RSAKey;
import com.alibaba.sdk.android.openaccount.util.safe.Rsa;
import com.raltania.remote.R;
import com.raltania.remote.dialog.RxDialogSure;
import com.raltania.remote.login.iot.NFOpenAccountUIConfigs;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 重置密码输入页面
 */
public class NFResetPasswordFillPasswordActivity extends ResetPasswordFillPasswordActivity {

    /**
     * Read from the intent only in reset mode, before the click listener exists, so the task
     * always sees them set when it runs.
     */
    private String email;
    private String emailToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolBar.setNavigationIcon(R.mipmap.back);
        // A launch without this extra defaults to false and takes the masking branch instead.
        boolean resetMode = getIntent().getBooleanExtra(("resetMode"), false);
        if(resetMode){
            email = getIntent().getStringExtra("email");
            emailToken = getIntent().getStringExtra("emailToken");
            // setOnClickListener replaces any listener set earlier on next, and each tap creates
            // and runs a new task instance.
            next.setOnClickListener(v -> {
                new CheckEmailTask(this).execute();
            });
        }else{
            passwordInputBox.setUsePasswordMasking(NFOpenAccountUIConfigs.MobileResetPasswordLoginFlow.usePasswordMaskingForReset);
        }
    }

    @Override
    protected void doUseCustomAttrs(Context context, TypedArray a) {
        super.doUseCustomAttrs(context, a);
        // Runs after the parent applies the styled attributes, so this color and text win over
        // whatever the parent set on the hint.
        text.setTextColor(getResources().getColor(R.color.color_999));
        text.setText(getString(R.string.pwd_letters));
    }

    @Override
    protected String getLayoutName() {
        return "view_register_fill_password";
    }

    class CheckEmailTask extends TaskWithDialog<Void, Void, Result<EmailRegisterResult>> {

        public CheckEmailTask(Activity context) {
            super(context);
        }

        @Override
        protected Result<EmailRegisterResult> asyncExecute(Void... voids) {
            // The request carries four fields: the email, a fixed action type, the email token,
            // and the encrypted password added below.
            Map<String, Object> param = new HashMap<>();
            param.put("email", email);
            param.put("actionType", "sdk_email_reset_password");
            param.put("emailToken", emailToken);
            try {
                String encryptPub = RSAKey.getRsaPubkey();
                // With no public key, no request is sent and the task returns null, which
                // onPostExecute shows as a system-error toast.
                if (TextUtils.isEmpty(encryptPub)) {
                    return null;
                }
                param.put("password", Rsa.encrypt(passwordInputBox.getInputBoxWithClear().getEditTextContent(), encryptPub));
            } catch (Exception e) {
                return null;
            }
            // The reply keeps its code and message unchanged through parseJsonResult; only the
            // JSON data is converted.
            Result<JSONObject> result = RpcUtils.invokeWithRiskControlInfo("checkEmailTokenRequest", param, "emailvalidatetoken");
            return parseJsonResult(result);
        }

        protected Result<EmailRegisterResult> parseJsonResult(Result<JSONObject> result) {
            // A reply without data gives a result with null data, so a code 1 reply then reaches
            // the break below and leaves the screen open.
            if (result.data == null) {
                return Result.result(result.code, result.message);
            } else {
                return Result.result(result.code, result.message, parseData(result.data));
            }
        }

        protected EmailRegisterResult parseData(JSONObject jsonObject) {
            EmailRegisterResult emailRegisterResult = new EmailRegisterResult();
            // loginSuccessResult stays null unless the key exists; the whole object, not the
            // nested value, is handed to the parser.
            if (jsonObject.has("loginSuccessResult")) {
                emailRegisterResult.loginSuccessResult = OpenAccountUtils.parseLoginSuccessResult(jsonObject);
            }
            return emailRegisterResult;
        }

        @Override
        protected void doWhenException(Throwable e) {

        }

        @Override
        protected void onPostExecute(Result<EmailRegisterResult> result) {
            super.onPostExecute(result);
            // Null comes only from the early returns in asyncExecute.
            if (result == null) {
                ToastUtils.toastSystemError(context);
            } else {
                switch (result.code) {
                    case 1:
                        // Code 1 without login data breaks out with no message and no navigation.
                        if (result.data == null || result.data.loginSuccessResult == null) {
                            break;
                        }
                        SessionData sessionData = OpenAccountUtils.createSessionDataFromLoginSuccessResult(result.data.loginSuccessResult);
                        Integer scenario = sessionData.scenario;
                        sessionManagerService.updateSession(sessionData); //信息填充完成后标记为登录状态
                        // RESULT_OK tells the launching screen the reset finished with a session
                        // in place, and finish closes this screen.
                        setResult(RESULT_OK);
                        finish();
                        break;
                    case 4060:
                        RxDialogSure rxDialogSure = new RxDialogSure(NFResetPasswordFillPasswordActivity.this);
                        rxDialogSure.setTitle(getString(R.string.set_error));
                        rxDialogSure.setContent(getString(R.string.pwd_symbols));
                        rxDialogSure.show();
                        // This dialog closes only through its sure button; the listener is
                        // attached after show.
                        rxDialogSure.setSureListener(view -> {
                            rxDialogSure.dismiss();
                        });

                        break;
                    case 4018:
                        RxDialogSure rxDialogSureDup = new RxDialogSure(NFResetPasswordFillPasswordActivity.this);
                        rxDialogSureDup.setTitle(getString(R.string.set_error));
                        rxDialogSureDup.setContent(getString(R.string.pwd_the_old));
                        rxDialogSureDup.show();

                        rxDialogSureDup.setSureListener(view -> rxDialogSureDup.dismiss());
                        break;
                    default:
                        // Any other code shows the server message together with its code, or the
                        // generic error when the message is empty.
                        if (TextUtils.isEmpty(result.message)) {
                            ToastUtils.toastSystemError(context);
                        } else {
                            ToastUtils.toast(context, result.message, result.code);
                        }
                        break;
                }
            }
        }
    }

}
