/* Stand-in for the Alibaba OpenAccount SDK's OpenAccountUIService (not served here): only the members this app calls. */
package com.alibaba.sdk.android.openaccount.ui;

import android.app.Activity;

import com.alibaba.sdk.android.openaccount.callback.LoginCallback;
import com.alibaba.sdk.android.openaccount.ui.callback.EmailResetPasswordCallback;

import java.util.Map;

public interface OpenAccountUIService {
    void showRegister(Activity activity, Class<? extends Activity> registerActivityClass, LoginCallback callback);

    void showResetPassword(Activity activity, Map<String, String> params, Class<? extends Activity> resetActivityClass, LoginCallback callback);

    void showEmailResetPassword(Activity activity, Class<? extends Activity> resetActivityClass, EmailResetPasswordCallback callback);
}
