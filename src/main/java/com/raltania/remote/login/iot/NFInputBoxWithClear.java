/*
 * Customizes the library's clear-button input box: it swaps in its own layout, hides the left icon
 * and hides the clear button after every text change. When country-code choice is enabled, tapping
 * the code views opens the given selector activity for a result. The constructor registers the box
 * as its own TextWatcher, so afterTextChanged runs on every edit.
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
import com.alibaba.sdk.android.openaccount.ui.widget.InputBoxWithClear;

public class NFInputBoxWithClear extends InputBoxWithClear implements TextWatcher {
    public NFInputBoxWithClear(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The left icon starts hidden here, and setSupportForeignMobile hides it again in both
        // branches.
        leftIcon.setVisibility(GONE);
        input.addTextChangedListener(this);
    }

    @Override
    protected String getLayoutName() {
        return "view_input_box_with_clear";
    }

    @Override
    public void setSupportForeignMobile(Activity activity, Class<? extends Activity> mobileCountrySelectorActivityClazz, boolean needChooseCountryCode) {
        // super runs first so the visibilities and listeners set below win over whatever the base
        // class set.
        super.setSupportForeignMobile(activity, mobileCountrySelectorActivityClazz, needChooseCountryCode);
        if (needChooseCountryCode) {
            setViewVisibility(VISIBLE, chosedCountryNum, chosedCountryNumSub, countryChooseButton);
            setViewVisibility(GONE, leftIcon);
            // One listener serves all three country views. The selector result returns to the
            // given activity's onActivityResult under MOBILE_COUNTRY_SELECTOR_REQUEST.
            setViewOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(activity.getBaseContext(), mobileCountrySelectorActivityClazz);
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
