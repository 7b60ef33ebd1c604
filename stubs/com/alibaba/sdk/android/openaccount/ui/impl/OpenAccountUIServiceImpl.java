/* Stand-in for the Alibaba OpenAccount SDK's OpenAccountUIServiceImpl (not served here): opens the register and
   reset screens and keeps the callbacks they report to. */
package com.alibaba.sdk.android.openaccount.ui.impl;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.sdk.android.openaccount.callback.LoginCallback;
import com.alibaba.sdk.android.openaccount.ui.OpenAccountUIService;
import com.alibaba.sdk.android.openaccount.ui.callback.EmailResetPasswordCallback;

import java.util.Map;

public class OpenAccountUIServiceImpl implements OpenAccountUIService {
    /** The login flow's callback (set by LoginBusiness.login). */
    public static LoginCallback _loginCallback;
    /** The register flow's callback, for a mobile and an email registration alike. */
    public static LoginCallback _emailRegisterCallback;
    public static EmailResetPasswordCallback _emailResetPasswordCallback;
    /** The mobile reset flow's callback. */
    public static LoginCallback _resetPasswordCallback;

    /** Request code 1: the caller closes when registration ends with RESULT_OK. */
    @Override
    public void showRegister(Activity activity, Class<? extends Activity> registerActivityClass, LoginCallback callback) {
        _emailRegisterCallback = callback;
        activity.startActivityForResult(new Intent(activity, registerActivityClass), 1);
    }

    /** The params go to the reset screen as string extras. */
    @Override
    public void showResetPassword(Activity activity, Map<String, String> params, Class<? extends Activity> resetActivityClass, LoginCallback callback) {
        _resetPasswordCallback = callback;
        Intent intent = new Intent(activity, resetActivityClass);
        for (Map.Entry<String, String> param : params.entrySet()) {
            intent.putExtra(param.getKey(), param.getValue());
        }
        activity.startActivity(intent);
    }

    @Override
    public void showEmailResetPassword(Activity activity, Class<? extends Activity> resetActivityClass, EmailResetPasswordCallback callback) {
        _emailResetPasswordCallback = callback;
        activity.startActivity(new Intent(activity, resetActivityClass));
    }
}
