package com.raltania.remote.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.aliyun.iot.aep.sdk.page.CountrySiderBar;

/**
 * The A-Z index bar of the country list layout (country_list), the SDK's bar under the app's name.
 */
public class OASiderBar extends CountrySiderBar {
    /**
     * The two-argument constructor is the one layout inflation uses.
     */
    public OASiderBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
