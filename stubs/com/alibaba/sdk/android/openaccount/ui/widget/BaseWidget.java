/* Stand-in part of the Alibaba OpenAccount SDK's widgets (not served here): a LinearLayout that fills itself from
   the layout its subclass names in getLayoutName(), and finds its views by id name. */
package com.alibaba.sdk.android.openaccount.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.sdk.android.openaccount.util.ResourceUtils;

public abstract class BaseWidget extends LinearLayout {

    public BaseWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        LayoutInflater.from(context).inflate(ResourceUtils.getLayout(context, getLayoutName()), this, true);
    }

    protected abstract String getLayoutName();

    public View findViewById(String name) {
        return findViewById(ResourceUtils.getRId(getContext(), name));
    }
}
