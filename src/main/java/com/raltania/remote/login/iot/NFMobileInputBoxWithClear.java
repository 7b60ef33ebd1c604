/*
 * Mobile-number variant of the custom clear box. It uses its own layout, hides the left icon and
 * removes the clear button's click action. It hides that button after every edit through its own
 * TextWatcher registration. When country-code choice is enabled, tapping the code views starts the
 * selector activity for a result.
 */
package com.raltania.remote.login.iot;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

import com.alibaba.sdk.android.openaccount.ui.RequestCode;
import com.alibaba.sdk.android.openaccount.ui.widget.MobileInputBoxWithClear;

public class NFMobileInputBoxWithClear extends MobileInputBoxWithClear implements TextWatcher {

    public NFMobileInputBoxWithClear(final Context context, AttributeSet attrs) {
        super(context, attrs);
        leftIcon.setVisibility(GONE);
        // Drops the clear button's click action, so tapping it does not clear the input.
        clear.setOnClickListener(null);
        input.addTextChangedListener(this);
    }

    @Override
    protected String getLayoutName() {
        return "view_openaccount_mobile_input_box";
    }

    @Override
    // 手机号支持中国以外国家
    public void setSupportForeignMobile(final Activity activity, final Class<? extends Activity> mobileCountrySelectorActivityClazz, boolean needChooseCountryCode) {
        // The base call runs first, so the visibility and click setup below replace whatever it
        // applied.
        super.setSupportForeignMobile(activity, mobileCountrySelectorActivityClazz, needChooseCountryCode);
        if (needChooseCountryCode) {
            setViewVisibility(VISIBLE, chosedCountryNum, chosedCountryNumSub, countryChooseButton);
            setViewVisibility(GONE, leftIcon);
            setViewOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // Unlike the non-mobile box, the intent here is built from this view's own
                    // context instead of the activity's base context.
                    intent.setClass(getContext(), mobileCountrySelectorActivityClazz);
                    // The result comes back to the given activity's onActivityResult with
                    // MOBILE_COUNTRY_SELECTOR_REQUEST as its request code.
                    activity.startActivityForResult(intent, RequestCode.MOBILE_COUNTRY_SELECTOR_REQUEST);
                }
            }, chosedCountryNum, chosedCountryNumSub, countryChooseButton);
        } else {
            setViewVisibility(GONE, chosedCountryNum, chosedCountryNumSub, countryChooseButton);
            setViewVisibility(GONE, leftIcon);
        }

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        clear.setVisibility(View.GONE);
    }
}
