/*
 * Final password step of account registration, built on the account SDK's register screen, with
 * two flows chosen in onCreate by the boolean intent extra "registerModel". In email mode the
 * email and emailToken extras are kept in fields and CheckEmailTask later reads them, along with
 * the inherited password box, to send an RSA-encrypted password in a token-check RPC. On success
 * it stores the session, may save credentials for offline login, calls the email-register callback
 * and closes with RESULT_OK. In phone mode RegisterPhonePwd reuses the SDK's fill-password task
 * but routes its result codes here. Both flows send result code 4060 to the same setPwdLength
 * dialog.
 */
package com.raltania.remote.login;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.sdk.android.openaccount.ConfigManager;
import com.alibaba.sdk.android.openaccount.OpenAccountSDK;
import com.alibaba.sdk.android.openaccount.model.LoginSuccessResult;
import com.alibaba.sdk.android.openaccount.model.Result;
import com.alibaba.sdk.android.openaccount.model.SessionData;
import com.alibaba.sdk.android.openaccount.task.TaskWithDialog;
import com.alibaba.sdk.android.openaccount.ui.impl.OpenAccountUIServiceImpl;
import com.alibaba.sdk.android.openaccount.ui.model.EmailRegisterResult;
import com.alibaba.sdk.android.openaccount.ui.ui.FillPasswordActivity;
import com.alibaba.sdk.android.openaccount.ui.ui.RegisterFillPasswordActivity;
import com.alibaba.sdk.android.openaccount.ui.util.ToastUtils;
import com.alibaba.sdk.android.openaccount.util.OpenAccountUtils;
import com.alibaba.sdk.android.openaccount.util.RpcUtils;
import com.alibaba.sdk.android.openaccount.util.safe.RSAKey;
import com.alibaba.sdk.android.openaccount.util.safe.Rsa;
import com.raltania.remote.R;
import com.raltania.remote.dialog.RxDialogSure;
import com.raltania.remote.login.iot.NFOpenAccountUIConfigs;
import com.raltania.remote.util.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 注册填写密码界面定义
 * 继承自{@link RegisterFillPasswordActivity}
 */
public class NFRegisterFillPasswordActivity extends RegisterFillPasswordActivity {
    /**
     * Set only in email mode, from the "email" and "emailToken" extras; in phone mode both stay
     * null and nothing here reads them.
     */
    private String mailInputBox;
    private String emailCodeInputBox;

    /**
     * Applies the base attributes first, so the grey colour and pwd_letters string set afterwards
     * replace whatever the base put on the hint text.
     */
    @Override
    protected void doUseCustomAttrs(Context context, TypedArray attrs) {
        super.doUseCustomAttrs(context, attrs);
        text.setTextColor(getResources().getColor(R.color.color_999));
        text.setText(getString(R.string.pwd_letters));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        mToolBar.setNavigationIcon(R.mipmap.back);
        // A missing extra defaults to false, which selects the phone flow.
        boolean registerModel = getIntent().getBooleanExtra("registerModel",false);
        if (registerModel) {
            mailInputBox = getIntent().getStringExtra("email");
            emailCodeInputBox = getIntent().getStringExtra("emailToken");
            // A fresh task object is built on every click of the next button.
            next.setOnClickListener(v -> new CheckEmailTask(NFRegisterFillPasswordActivity.this).execute());
        } else {
            // Masking in the phone flow follows the static flag in
            // NFOpenAccountUIConfigs.MobileRegisterFlow; the email flow leaves the box's masking
            // as set elsewhere.
            passwordInputBox.setUsePasswordMasking(NFOpenAccountUIConfigs.MobileRegisterFlow.usePasswordMaskingForRegister);
            next.setOnClickListener(v -> new RegisterPhonePwd(NFRegisterFillPasswordActivity.this).execute());
        }
    }

    /**
     * Shows a one-button dialog with the set_error title and pwd_symbols text; both flows call it
     * for result code 4060, and the sure button only dismisses it.
     */
    private void setPwdLength() {
        final RxDialogSure rxDialogSure = new RxDialogSure(this);
        rxDialogSure.setTitle(getString(R.string.set_error));
        rxDialogSure.setContent(getString(R.string.pwd_symbols));
        rxDialogSure.show();
        rxDialogSure.setSureListener(v -> rxDialogSure.dismiss());
    }

    private class RegisterPhonePwd extends FillPasswordActivity.FillPasswordTask {
        public RegisterPhonePwd(Activity activity) {
            super(activity);
        }
        /**
         * Left empty; this class's onPostExecute never calls it.
         */
        @Override
        protected void doFailAfterToast(Result<LoginSuccessResult> result) {

        }
        /**
         * Replaces the inherited post-execution handling entirely, since super is not called; a
         * null result gives the generic system-error toast.
         */
        @Override
        protected void onPostExecute(Result<LoginSuccessResult> result) {
            if (result == null) {
                ToastUtils.toastSystemError(context);
                return;
            }
            // Code 1 goes to the inherited success handling, and 4060 goes to the dialog. Any
            // other code shows a toast only when toastMessageRequired allows it.
            switch (result.code) {
                case 1:
                    doSuccessAfterToast(result);
                    break;
                case 4060:
                    setPwdLength();
                    break;
                default:
                    if (toastMessageRequired(result)) {
                        ToastUtils.toast(context, result.message, result.code);
                    }
            }
        }
    }

    class CheckEmailTask extends TaskWithDialog<Void, Void, Result<EmailRegisterResult>> {

        public CheckEmailTask(Activity activity) {
            super(activity);
        }

        /**
         * Returning null here, when the public key is empty or encryption or reading the box
         * throws, makes onPostExecute show the system-error toast.
         */
        @Override
        protected Result<EmailRegisterResult> asyncExecute(Void... params) {
            Map<String, Object> params1 = new HashMap<String, Object>();
            //邮箱
            params1.put("email", mailInputBox);
            //邮箱验证方法对应的类型
            params1.put("actionType", "sdk_email_activation");
            //后台向邮箱发送的验证码
            params1.put("emailToken", emailCodeInputBox);
            //密码
            String rsakey;
            try {
                rsakey = RSAKey.getRsaPubkey();
                if (TextUtils.isEmpty(rsakey)) {
                    return null;
                }
                // The password is read from the box at run time, so edits made after the click but
                // before this line are included.
                params1.put("password", Rsa.encrypt(passwordInputBox.getInputBoxWithClear().getEditTextContent(), rsakey));
            } catch (Exception e) {
                return null;
            }
            //调用远程接口校验邮箱验证码
            Result<JSONObject> result = RpcUtils.invokeWithRiskControlInfo("checkEmailTokenRequest", params1, "emailvalidatetoken");
            //对返回结果做解析处理
            return parseJsonResult(result);
        }

        /**
         * Without data the result carries only the server code and message; otherwise the data
         * object is converted by parseData.
         */
        protected Result<EmailRegisterResult> parseJsonResult(Result<JSONObject> result) {
            if (result.data == null) {
                return Result.result(result.code, result.message);
            } else {
                return Result.result(result.code, result.message, parseData(result.data));
            }
        }

        /**
         * The whole data object is handed to the SDK parser, not the nested loginSuccessResult
         * value. If that key is absent, loginSuccessResult stays null and code 1 then does
         * nothing, leaving the screen open.
         */
        protected EmailRegisterResult parseData(JSONObject data) {
            EmailRegisterResult ret = new EmailRegisterResult();
            if (data.has("loginSuccessResult")) {
                ret.loginSuccessResult = OpenAccountUtils.parseLoginSuccessResult(data);

            }
            return ret;
        }

        @Override
        protected void onPostExecute(Result<EmailRegisterResult> result) {
            // Runs the base task's post-execution step before any result handling.
            super.onPostExecute(result);
            if (result == null) {
                ToastUtils.toastSystemError(context);
                return;
            }
            // For example, code 25208 shows the verify_error / please_again dialog, and the screen
            // stays open for another try.
            switch (result.code) {
                case 1:
                    if (result.data != null && result.data.loginSuccessResult != null) {
                        // 更新登录session
                        SessionData sessionData = OpenAccountUtils
                                .createSessionDataFromLoginSuccessResult(result.data.loginSuccessResult);
                        Integer scenario = sessionData.scenario;
                        //已登录帐号信息保存至SDK
                        sessionManagerService.updateSession(sessionData);

                        // 支持离线登录时保存帐号和密码
                        if (ConfigManager.getInstance().isSupportOfflineLogin()) {
                            // The offline-login record is keyed by the email from the intent,
                            // paired with the plain password as typed.
                            String islogin = mailInputBox.toString();
                            String password = passwordInputBox.getInputBoxWithClear().getEditTextContent();
                            OpenAccountSDK.getSqliteUtil().saveToSqlite(islogin, password);

                        }
                        // 回调控制（调用登录成功方法）
                        if (OpenAccountUIServiceImpl._emailRegisterCallback != null) {
                            // The callback receives the session that was just stored through
                            // updateSession.
                            OpenAccountUIServiceImpl._emailRegisterCallback.onSuccess(sessionManagerService.getSession());
                        }
                        // The caller gets RESULT_OK only on this path; other codes keep the
                        // activity running.
                        setResult(RESULT_OK);
                        finish();
                    }

                    break;
                case 4060:
                    setPwdLength();
                    break;
                case 25208:
                    //验证码校验失败
                    final RxDialogSure rxDialogSureTwo = new RxDialogSure(NFRegisterFillPasswordActivity.this);
                    rxDialogSureTwo.setTitle(getString(R.string.verify_error));
                    rxDialogSureTwo.setContent(getString(R.string.please_again));
                    rxDialogSureTwo.show();
                    rxDialogSureTwo.setSureListener(v -> rxDialogSureTwo.dismiss());
                    break;
                default:
                    // An empty server message falls back to the system-error toast; otherwise the
                    // message is shown with its code.
                    if (TextUtils.isEmpty(result.message)) {
                        ToastUtils.toastSystemError(context);
                    } else {
                        ToastUtils
                                .toast(context, result.message, result.code);
                    }
            }
        }

        /**
         * Empty body: this subclass adds no handling of its own when the task reports an
         * exception.
         */
        @Override
        protected void doWhenException(Throwable e) {

        }

    }

    /**
     * Returns the layout resource name used for this screen.
     */
    @Override
    protected String getLayoutName() {
        return "view_register_fill_password";
    }
}
