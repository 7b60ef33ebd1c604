/* Stand-in for the Alibaba OpenAccount SDK's PasswordInputBox (not served here): an InputBoxWithClear for a
   password, masked until setUsePasswordMasking(false). */
package com.alibaba.sdk.android.openaccount.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

public abstract class PasswordInputBox extends BaseWidget {
    protected InputBoxWithClear inputBoxWithClear;

    public PasswordInputBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        inputBoxWithClear = (InputBoxWithClear) findViewById("input_box_with_clear");
        inputBoxWithClear.setPassword(true);
    }

    public InputBoxWithClear getInputBoxWithClear() {
        return inputBoxWithClear;
    }

    public void setUsePasswordMasking(boolean use) {
        inputBoxWithClear.setPassword(use);
    }
}
