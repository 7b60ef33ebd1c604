/*
 * Next-step button that uses its own layout and, at runtime, replaces the button background with
 * an app selector drawable.
 */
package com.raltania.remote.login.iot;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.alibaba.sdk.android.openaccount.ui.widget.NextStepButton;
import com.raltania.remote.R;

public class NFNextStepButton extends NextStepButton {
    public NFNextStepButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String getLayoutName() {
        return "view_next_step";
    }

    @Override
    protected void doUseCustomAttrs(Context context, TypedArray a) {
        super.doUseCustomAttrs(context, a);
        // Skipped in the layout editor preview, where app drawables may not resolve.
        if (!isInEditMode()) {
            button.setBackgroundResource(R.drawable.iot_button_text_color_selector);
        }
    }
}
