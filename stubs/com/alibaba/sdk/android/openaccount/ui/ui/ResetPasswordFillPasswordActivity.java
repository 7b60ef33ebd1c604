/* Stand-in for the Alibaba OpenAccount SDK's ResetPasswordFillPasswordActivity (not served here): sets the new
   password of the account whose SMS code was checked; the reset screen reports the session. */
package com.alibaba.sdk.android.openaccount.ui.ui;

public abstract class ResetPasswordFillPasswordActivity extends FillPasswordActivity {

    @Override
    protected String fillPasswordApi() {
        return "resetpassword";
    }
}
