/* Stand-in for the Alibaba OpenAccount SDK's EmailResetPasswordCallback (not served here): only the members this app calls. */
package com.alibaba.sdk.android.openaccount.ui.callback;

import com.alibaba.sdk.android.openaccount.callback.LoginCallback;

public interface EmailResetPasswordCallback extends LoginCallback {
    void onEmailSent(String email);
}
