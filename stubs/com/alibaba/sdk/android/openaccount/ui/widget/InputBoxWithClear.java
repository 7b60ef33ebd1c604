/* Stand-in for the Alibaba OpenAccount SDK's InputBoxWithClear (not served here): a text input with a clear button
   and, for mobile numbers, the country code ("+", the code, a choose button). The code starts as the one the
   country selector saved ("phoneCode" in the "ilop_sp" preferences). */
package com.alibaba.sdk.android.openaccount.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.sdk.android.openaccount.ui.RequestCode;

public abstract class InputBoxWithClear extends BaseWidget {
    protected View leftIcon;
    protected EditText input;
    protected View clear;
    protected TextView chosedCountryNum;
    protected View chosedCountryNumSub;
    protected View countryChooseButton;

    public InputBoxWithClear(Context context, AttributeSet attrs) {
        super(context, attrs);
        leftIcon = findViewById("left_icon");
        input = (EditText) findViewById("input_edit");
        clear = findViewById("clear");
        chosedCountryNum = (TextView) findViewById("edt_chosed_country_num");
        chosedCountryNumSub = findViewById("chosed_country_num_sub");
        countryChooseButton = findViewById("country_choose_button");
        chosedCountryNum.setText(context.getSharedPreferences("ilop_sp", Context.MODE_PRIVATE).getString("phoneCode", "86"));
        clear.setOnClickListener(v -> input.setText(""));
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                clear.setVisibility(s.length() > 0 ? VISIBLE : GONE);
            }
        });
    }

    public EditText getEditText() {
        return input;
    }

    public String getEditTextContent() {
        return input.getText().toString().trim();
    }

    public String getMobileLocationCode() {
        return chosedCountryNum.getText().toString();
    }

    public void setMobileLocationCode(String code) {
        chosedCountryNum.setText(code);
    }

    public void setPassword(boolean password) {
        input.setTransformationMethod(password ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
        input.setSelection(input.length());
    }

    /** Shows the country code, and its choose button opens the selector, only when foreign numbers are supported. */
    public void setSupportForeignMobile(Activity activity, Class<? extends Activity> mobileCountrySelectorActivityClazz, boolean needChooseCountryCode) {
        setViewVisibility(needChooseCountryCode ? VISIBLE : GONE, chosedCountryNum, chosedCountryNumSub, countryChooseButton);
        setViewOnClickListener(needChooseCountryCode ? v -> activity.startActivityForResult(
                new Intent(activity, mobileCountrySelectorActivityClazz), RequestCode.MOBILE_COUNTRY_SELECTOR_REQUEST) : null,
                chosedCountryNum, chosedCountryNumSub, countryChooseButton);
    }

    /** Takes the code chosen in the country selector; true when the result was the selector's. */
    public boolean onActivityResult_2(int requestCode, int resultCode, Intent data) {
        if (requestCode != RequestCode.MOBILE_COUNTRY_SELECTOR_REQUEST) {
            return false;
        }
        if (resultCode == Activity.RESULT_OK && data != null) {
            setMobileLocationCode(data.getStringExtra("countryCode"));
        }
        return true;
    }

    protected void setViewVisibility(int visibility, View... views) {
        for (View view : views) {
            view.setVisibility(visibility);
        }
    }

    protected void setViewOnClickListener(OnClickListener listener, View... views) {
        for (View view : views) {
            view.setOnClickListener(listener);
        }
    }
}
