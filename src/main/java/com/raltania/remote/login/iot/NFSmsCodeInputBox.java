/*
 * SMS code input box with its own layout. The send button forwards clicks to the registered
 * sendClickListener.
 */
package com.raltania.remote.login.iot;

import android.content.Context;
import android.util.AttributeSet;

import com.alibaba.sdk.android.openaccount.ui.widget.SmsCodeInputBox;

public class NFSmsCodeInputBox extends SmsCodeInputBox {

    public NFSmsCodeInputBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Replaces the send button's click action. When no sendClickListener is set, a tap does
        // nothing, and otherwise the listener gets this box as its view.
        send.setOnClickListener(v -> {
            if (sendClickListener != null) {
                sendClickListener.onClick(NFSmsCodeInputBox.this);
            }
        });
    }

    @Override
    protected String getLayoutName() {
        return "view_sms_code_input_box";
    }
}
