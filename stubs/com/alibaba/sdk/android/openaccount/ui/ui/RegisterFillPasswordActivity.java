/* Stand-in for the Alibaba OpenAccount SDK's RegisterFillPasswordActivity (not served here): registers the mobile
   number whose SMS code was checked, with the password entered, and reports to the register flow's callback. */
package com.alibaba.sdk.android.openaccount.ui.ui;

import com.alibaba.sdk.android.openaccount.model.OpenAccountSession;
import com.alibaba.sdk.android.openaccount.ui.impl.OpenAccountUIServiceImpl;

public abstract class RegisterFillPasswordActivity extends FillPasswordActivity {

    @Override
    protected String fillPasswordApi() {
        return "register";
    }

    @Override
    protected void onPasswordFilled(OpenAccountSession session) {
        if (OpenAccountUIServiceImpl._emailRegisterCallback != null) {
            OpenAccountUIServiceImpl._emailRegisterCallback.onSuccess(session);
        }
    }
}
