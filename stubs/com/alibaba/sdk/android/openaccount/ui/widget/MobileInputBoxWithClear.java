/* Stand-in for the Alibaba OpenAccount SDK's MobileInputBoxWithClear (not served here): the InputBoxWithClear of a
   mobile number with its country code, in its own layout (getLayoutName). */
package com.alibaba.sdk.android.openaccount.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

public abstract class MobileInputBoxWithClear extends InputBoxWithClear {

    public MobileInputBoxWithClear(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
