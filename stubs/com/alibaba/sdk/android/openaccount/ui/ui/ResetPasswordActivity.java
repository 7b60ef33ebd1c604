/* Stand-in for the Alibaba OpenAccount SDK's ResetPasswordActivity (not served here): the reset screen's mobile
   number ("mobile_input_box", filled from the "mobile" and "LocationCode" extras) and SMS code
   ("sms_code_input_box") boxes; the app's subclass sends and checks. */
package com.alibaba.sdk.android.openaccount.ui.ui;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.sdk.android.openaccount.callback.LoginCallback;
import com.alibaba.sdk.android.openaccount.ui.impl.OpenAccountUIServiceImpl;
import com.alibaba.sdk.android.openaccount.ui.widget.MobileInputBoxWithClear;
import com.alibaba.sdk.android.openaccount.ui.widget.SmsCodeInputBox;

public abstract class ResetPasswordActivity extends OpenAccountBaseActivity {
    protected MobileInputBoxWithClear mobileInputBox;
    protected SmsCodeInputBox smsCodeInputBox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mobileInputBox = (MobileInputBoxWithClear) findViewById("mobile_input_box");
        smsCodeInputBox = (SmsCodeInputBox) findViewById("sms_code_input_box");
        if (getIntent().hasExtra("LocationCode")) {
            mobileInputBox.setMobileLocationCode(getIntent().getStringExtra("LocationCode"));
        }
    }

    /** The number is filled once the subclass has set up the screen, so its watchers see it. */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (getIntent().hasExtra("mobile")) {
            mobileInputBox.getEditText().setText(getIntent().getStringExtra("mobile"));
        }
    }

    /** Where the send button's listener is set (the app's subclass sets it). */
    public void setViewListener(Activity activity) {
    }

    /** Where the entered SMS code is checked (the app's subclass checks it its own way). */
    protected void goCheckSMSCode(String cSessionId, String noCaptchaToken, String sig) {
    }

    /** The mobile reset flow's callback. */
    @Override
    protected LoginCallback getLoginCallback() {
        return OpenAccountUIServiceImpl._resetPasswordCallback;
    }
}
