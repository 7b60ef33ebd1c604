/* Stand-in for the Alibaba OpenAccount SDK's SmsCodeInputBox (not served here): a code input with a send button
   whose click goes to the listener given in addSendClickListener (the subclass wires the button). */
package com.alibaba.sdk.android.openaccount.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.Button;

public abstract class SmsCodeInputBox extends BaseWidget {
    protected InputBoxWithClear inputBoxWithClear;
    protected Button send;
    protected OnClickListener sendClickListener;

    public SmsCodeInputBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        inputBoxWithClear = (InputBoxWithClear) findViewById("input_box_with_clear");
        send = (Button) findViewById("send");
    }

    public InputBoxWithClear getInputBoxWithClear() {
        return inputBoxWithClear;
    }

    public Button getSend() {
        return send;
    }

    public void addSendClickListener(OnClickListener listener) {
        sendClickListener = listener;
    }

    /** Disables the send button for 60 s, counting down on it. */
    public void startTimer(Activity activity) {
        CharSequence text = send.getText();
        send.setEnabled(false);
        new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                send.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                send.setText(text);
                send.setEnabled(true);
            }
        }.start();
    }
}
