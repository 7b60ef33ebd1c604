/* Stand-in for the Alibaba OpenAccount SDK's RegisterActivity (not served here): the register screen's mobile
   number ("mobile_input_box") and SMS code ("sms_code_input_box") boxes; the app's subclass sends and checks. */
package com.alibaba.sdk.android.openaccount.ui.ui;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.sdk.android.openaccount.ui.widget.MobileInputBoxWithClear;
import com.alibaba.sdk.android.openaccount.ui.widget.SmsCodeInputBox;

public abstract class RegisterActivity extends OpenAccountBaseActivity {
    protected MobileInputBoxWithClear mobileInputBox;
    protected SmsCodeInputBox smsCodeInputBox;
    /** The token of the last checked SMS code. */
    protected String smsToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mobileInputBox = (MobileInputBoxWithClear) findViewById("mobile_input_box");
        smsCodeInputBox = (SmsCodeInputBox) findViewById("sms_code_input_box");
        addSendListener();
    }

    /** Where the send button's listener is set (the app's subclass sets it). */
    protected void addSendListener() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mobileInputBox.onActivityResult_2(requestCode, resultCode, data);
    }
}
