/* Stand-in for the Alibaba OpenAccount SDK's NextStepButton (not served here): a button of a form, showing the
   android:text given to it in the screen's layout; a click anywhere on it goes to its own click listener. */
package com.alibaba.sdk.android.openaccount.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.Button;

public abstract class NextStepButton extends BaseWidget {
    protected Button button;

    public NextStepButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        button = (Button) findViewById("next_step_button");
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        doUseCustomAttrs(context, a);
        a.recycle();
    }

    protected void doUseCustomAttrs(Context context, TypedArray a) {
        button.setText(a.getText(0));
    }
}
