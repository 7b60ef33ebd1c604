/*
 * Customizes the SDK login screen so the user can switch between mobile-number and email sign-in.
 * The mode is stored in preferences and applied in onCreate. loginModel() flips both the on-screen
 * mode and a global SDK flag for foreign mobile numbers. Register and forgot-password taps open
 * the country selector or the SDK reset flows. When the selector returns RESULT_OK for request
 * 107, the login screen closes; every other result is forwarded to the OAuth service.
 */
package com.raltania.remote.login;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.sdk.android.openaccount.OauthService;
import com.alibaba.sdk.android.openaccount.OpenAccountSDK;
import com.alibaba.sdk.android.openaccount.callback.LoginCallback;
import com.alibaba.sdk.android.openaccount.model.OpenAccountSession;
import com.alibaba.sdk.android.openaccount.ui.OpenAccountUIConfigs;
import com.alibaba.sdk.android.openaccount.ui.OpenAccountUIService;
import com.alibaba.sdk.android.openaccount.ui.callback.EmailResetPasswordCallback;
import com.alibaba.sdk.android.openaccount.ui.ui.LoginActivity;
import com.alibaba.sdk.android.openaccount.util.ResourceUtils;
import com.raltania.remote.R;
import com.raltania.remote.login.iot.NFInputBoxWithHistory;
import com.raltania.remote.login.iot.NFOpenAccountUIConfigs;
import com.raltania.remote.login.iot.NFPasswordInputBox;
import com.raltania.remote.sdk.MyApplication;
import com.raltania.remote.util.PreferenceUtils;
import com.raltania.remote.util.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

public class NFLoginActivity extends LoginActivity {
    /**
     * Views that show and switch the current login mode.
     */
    private TextView tv_mode, tv_login_title;
    private ImageView iv_mode;
    /**
     * After loginModel() runs, this is true in email mode and false in mobile mode, which is the
     * inverse of the stored preference.
     */
    private boolean loginModel;
    private PreferenceUtils mSharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarMode(NFLoginActivity.this, true, R.color.white);
        mSharedPreferences = PreferenceUtils.getInstance(this);
        iv_mode = (ImageView) findViewById("iv_mode");
        tv_login_title = (TextView) findViewById("tv_login_title");
        tv_mode = (TextView) findViewById("tv_mode");
        loginIdEdit = (NFInputBoxWithHistory) findViewById("login_id");
        passwordEdit = (NFPasswordInputBox) findViewById("password");
        resetPasswordTV = (TextView) findViewById(ResourceUtils.getRId(this, "reset_password"));
        registerTV = (TextView) findViewById(ResourceUtils.getRId(this, "register"));
        // A pending registration request is consumed once and goes straight to region selection.
        // In that case the mode setup and click handlers below are not run.
        if (MyApplication.register) {
            MyApplication.register = false;
            startActivityForResult(new Intent(this, NFMobileCountrySelectorActivity.class).putExtra("region", true), 107);
        } else {
            loginModel = mSharedPreferences.isLoginMode();
            // A stored true means mobile mode, so the saved dialing code is shown in the country
            // field.
            if (loginModel) {
                TextView textView = (TextView) loginIdEdit.getInputBoxWithClear().findViewById("edt_chosed_country_num");
                textView.setText(mSharedPreferences.getLocationCode());
            }
            // loginModel() flips the field. Reading preference v and then calling it leaves the
            // screen in the mode v stands for and writes v back unchanged. For example, stored
            // true gives field true, then false after the flip: mobile UI, with true saved.
            loginModel();
            // Each tap switches modes and saves the new one.
            tv_mode.setOnClickListener(v -> loginModel());
            initEvents();
        }
    }

    @Override
    protected String getLayoutName() {
        return "activity_login";
    }

    private void initEvents() {
        // Either text view may be missing from the layout, so each listener is attached only if
        // the view was found.
        if (resetPasswordTV != null) {
            resetPasswordTV.setOnClickListener(this::forgetPassword);
        }

        if (registerTV != null) {
            // Request code 107 is checked in onActivityResult, which closes this screen when
            // registration reports RESULT_OK.
            registerTV.setOnClickListener(v -> startActivityForResult(new Intent(this, NFMobileCountrySelectorActivity.class).putExtra("region", true), 107));
        }
    }

    @Override
    public void forgetPassword(View view) {
        Map<String, String> params = new HashMap<>();
        // The location code is sent only when one is set. An empty code leaves out the key
        // entirely.
        if (!TextUtils.isEmpty(loginIdEdit.getInputBoxWithClear().getMobileLocationCode())) {
            params.put("LocationCode", loginIdEdit.getInputBoxWithClear().getMobileLocationCode());
        }
        // The mode is sent as the text "true" or "false"; true selects the mobile flow below.
        params.put("loginModel", String.valueOf(mSharedPreferences.isLoginMode()));
        params.put("mobile", loginIdEdit.getEditText().getText().toString());
        OpenAccountUIService openAccountUIService = OpenAccountSDK.getService(OpenAccountUIService.class);
        if (mSharedPreferences.isLoginMode()) {
            openAccountUIService.showResetPassword(this, params, NFOpenAccountUIConfigs.UnifyLoginFlow.resetPasswordActivityClass, getResetPasswordLoginCallback());
        } else {
            // The email flow gets no parameters, so the typed account text is not passed on.
            openAccountUIService.showEmailResetPassword(this, NFOpenAccountUIConfigs.UnifyLoginFlow.resetPasswordActivityClass, getEmailResetPasswordCallback());
        }
    }

    @Override
    protected void doUseCustomAttrs(Context context, TypedArray ta) {
        super.doUseCustomAttrs(context, ta);
        // Runs after the SDK applies its custom attributes, so these black text colors override
        // any styled ones. The null checks cover views that are absent or not yet assigned.
        if (registerTV != null) {
            registerTV.setTextColor(this.getResources().getColor(R.color.black));

        }
        if (resetPasswordTV != null) {
            resetPasswordTV.setTextColor(this.getResources().getColor(R.color.black));
        }

    }

    private EmailResetPasswordCallback getEmailResetPasswordCallback() {
        return new EmailResetPasswordCallback() {
            // Nothing happens when the email is sent; the flow stays open until success or
            // failure.
            @Override
            public void onEmailSent(String email) {

            }

            @Override
            public void onSuccess(OpenAccountSession session) {
                // 通知登录流程的callback
                LoginCallback loginCallback = getLoginCallback();
                if (loginCallback != null) {
                    loginCallback.onSuccess(session);
                }

                // 结束流程，不再触发回调
                finishWithoutCallback();
            }

            @Override
            public void onFailure(int code, String message) {
                // A failure is only reported to the login callback; the screen stays open so the
                // user can retry.
                LoginCallback loginCallback = getLoginCallback();
                if (loginCallback != null) {
                    loginCallback.onFailure(code, message);
                }
            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, including request 107 without RESULT_OK, falls through to the OAuth
        // service.
        if (requestCode == 107 && resultCode == RESULT_OK) {
            finish();
        } else {
            OauthService oauthService = OpenAccountSDK.getService(OauthService.class);
            if (oauthService != null) {
                oauthService.authorizeCallback(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Toggles between the two modes and updates the hint, icon, labels and the SDK's global
     * foreign-number flag.
     */
    private void loginModel() {
        if (loginModel) {
            loginModel = false;
            loginIdEdit.getInputBoxWithClear().getEditText().setHint(getString(R.string.mobile_number));
            // This static SDK setting is shared process-wide and is read again at the end of this
            // method.
            OpenAccountUIConfigs.AccountPasswordLoginFlow.supportForeignMobileNumbers = true;
            iv_mode.setBackgroundResource(R.mipmap.login_icon_phone);
            tv_mode.setText(getString(R.string.login_email));
            tv_login_title.setText(getString(R.string.login_mobile));
        } else {
            loginModel = true;
            loginIdEdit.getInputBoxWithClear().getEditText().setHint(getString(R.string.login_email_addr));
            OpenAccountUIConfigs.AccountPasswordLoginFlow.supportForeignMobileNumbers = false;
            iv_mode.setBackgroundResource(R.mipmap.login_icon_email);
            tv_mode.setText(getString(R.string.login_mobile));
            tv_login_title.setText(getString(R.string.login_email));
        }
        // Stores the mode now shown: true for mobile, false for email.
        mSharedPreferences.setLoginMode(!loginModel);
        // This must run after the flag is set in either branch, because it passes the flag's
        // current value to the input box.
        loginIdEdit.getInputBoxWithClear().setSupportForeignMobile(this, OpenAccountUIConfigs.AccountPasswordLoginFlow.mobileCountrySelectorActvityClazz, OpenAccountUIConfigs.AccountPasswordLoginFlow.supportForeignMobileNumbers);
    }
}
