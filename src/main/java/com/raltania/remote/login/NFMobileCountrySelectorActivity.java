/*
 * Shows the countries fetched from the IoT SDK as a sorted, searchable list and works in one of
 * two modes chosen by the "region" extra. In region mode, a tap only marks a row, and Done saves
 * that country, re-initializes the SDK and opens registration. Otherwise a tap saves the country's
 * dialing code and returns it as the activity result. The list arrives asynchronously and is built
 * on the main thread by setupCountryList, so the adapter stays null until then and the handlers
 * that use it check for that first.
 */
package com.raltania.remote.login;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.sdk.android.openaccount.OpenAccountSDK;
import com.alibaba.sdk.android.openaccount.callback.LoginCallback;
import com.alibaba.sdk.android.openaccount.model.OpenAccountSession;
import com.alibaba.sdk.android.openaccount.ui.OpenAccountUIService;
import com.alibaba.sdk.android.openaccount.ui.impl.OpenAccountUIServiceImpl;
import com.alibaba.sdk.android.openaccount.ui.model.CountrySort;
import com.aliyun.iot.aep.sdk.IoTSmart;
import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.aliyun.iot.aep.sdk.page.CountrySiderBar;
import com.aliyun.iot.aep.sdk.page.GetCountryNameSort;
import com.aliyun.iot.aep.sdk.threadpool.ThreadPool;
import com.aliyun.iot.link.ui.component.LinkToast;
import com.aliyun.iot.link.ui.component.LoadingCompact;
import com.raltania.remote.R;
import com.raltania.remote.base.BaseActivity;
import com.raltania.remote.login.adapter.CountryCodeAdapter;
import com.raltania.remote.sdk.SDKInitHelper;
import com.raltania.remote.util.PreferenceUtils;
import com.raltania.remote.util.StatusBarUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

/**
 * 国家选择Activity
 */
public class NFMobileCountrySelectorActivity extends AppCompatActivity implements TextWatcher {

    /**
     * Null until a non-empty country list has loaded.
     */
    private CountryCodeAdapter adapter;

    protected GetCountryNameSort countryChangeUtil;
    private ListView countryListView;
    private CountrySiderBar mSiderBar;

    private final CountryComparator countrySortComparator = new CountryComparator();
    /**
     * Chooses between the region-picking mode and the dialing-code-picking mode for the whole
     * lifetime of the screen.
     */
    private boolean region;
    private SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarMode(NFMobileCountrySelectorActivity.this, true, R.color.white);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_openaccount_mobile_country_selector2);
        // A fresh random key is used, so each instance is registered under its own entry.
        BaseActivity.addActivity(UUID.randomUUID().toString(), this);
        region = getIntent().getBooleanExtra("region", false);
        EditText mEtInput = findViewById(R.id.et_input);
        TextView tv_done = findViewById(R.id.ali_sdk_openaccount_done);
        mEtInput.addTextChangedListener(this);
        // The selected dialing code is written to this file under "phoneCode".
        sharedPreferences = getSharedPreferences("ilop_sp", MODE_PRIVATE);
        countryListView = findViewById(R.id.country_list);
        mSiderBar = findViewById(R.id.country_sidebar);
        mSiderBar.setTextColor(R.color.color_68C08E);
        countryChangeUtil = new GetCountryNameSort();
        countryListView.setOnItemClickListener((parent, view, position, id) -> {
            // In region mode a tap only moves the mark, and the list is redrawn to show it.
            if (region) {
                adapter.setCurrentPosition(position);
                adapter.notifyDataSetChanged();
            } else {
                CountrySort countrySort = (CountrySort) adapter.getItem(position);
                // In the other mode the same code goes to two stores and back to the caller as
                // "countryCode".
                sharedPreferences.edit().putString("phoneCode", countrySort.code).apply();
                Intent intent = new Intent();
                intent.putExtra("countryCode", countrySort.code);
                PreferenceUtils.getInstance(this).setLocationCode(countrySort.code);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        tv_done.setOnClickListener(v -> {
            if (adapter == null) {
                return;
            }
            try {
                // Uses the marked row; the adapter is null until the list loads, so Done before
                // that does nothing.
                CountrySort count_sort = (CountrySort) adapter.getItem(adapter.getCurrentPosition());
                // The return value is not kept; the call is made only before the static put below.
                PreferenceUtils.getInstance(this);
                PreferenceUtils.put("country", count_sort);
                // The SDK is initialized again after the country is stored and before registration
                // is opened.
                SDKInitHelper.init(AApplication.getInstance());
                OpenAccountUIService openAccountUIService =
                        OpenAccountSDK.getService(OpenAccountUIService.class);
                openAccountUIService.showRegister(this, NFRegisterActivity.class, getRegisterLoginCallback());
            } catch (IOException e) {
                e.printStackTrace();
            }
        });
        TextView txTitle = findViewById(R.id.ali_sdk_openaccount_title);
        if (region) {
            // The Done button is shown only in region mode.
            tv_done.setVisibility(View.VISIBLE);
            txTitle.setText(getString(R.string.select_region));
        } else {
            txTitle.setText(getString(R.string.area_code));
        }
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        mSiderBar.setInterval(0);
        mSiderBar.setOnTouchingLetterChangedListener(s -> {
            if (adapter != null) {
                // 该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                // -1 means no country starts with that letter, so the list does not move.
                if (position != -1) {
                    countryListView.setSelection(position);
                }
            }
        });
        // The loading indicator is dismissed in both callbacks, and again in onDestroy in case the
        // screen closes first.
        LoadingCompact.showLoading(NFMobileCountrySelectorActivity.this);
        IoTSmart.getCountryList(new IoTSmart.ICountryListGetCallBack() {
            @Override
            public void onSucess(List<IoTSmart.Country> countries) {
                // The result is posted to the main thread because the list views are changed
                // there.
                ThreadPool.MainThreadHandler.getInstance().post(() -> {
                    LoadingCompact.dismissLoading(NFMobileCountrySelectorActivity.this);
                    // With a null or empty list the adapter stays null, so Done, letter jumps and
                    // filtering all do nothing.
                    if (countries == null || countries.isEmpty())
                        return;
                    setupCountryList(countries);
                });
            }

            @Override
            public void onFail(String userId, int code, String msg) {
                ThreadPool.MainThreadHandler.getInstance().post(() -> {
                    LoadingCompact.dismissLoading(NFMobileCountrySelectorActivity.this);
                    LinkToast.makeText(NFMobileCountrySelectorActivity.this, msg);
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LoadingCompact.dismissLoading(NFMobileCountrySelectorActivity.this);
    }

    /**
     * Looks up eight fixed ISO codes in order. requireNonNull throws at the first code that is
     * missing, and the catch ends the lookup there. So if "DEU" were absent, the list would hold
     * only the entries for CHN and FRA.
     */
    protected List<CountrySort> getHot(List<CountrySort> list) {
        ArrayList<CountrySort> hotList = new ArrayList<>();
        try {
            hotList.add(CountrySort.getCountryHot(Objects.requireNonNull(findCountry("CHN", list))));
            hotList.add(CountrySort.getCountryHot(Objects.requireNonNull(findCountry("FRA", list))));
            hotList.add(CountrySort.getCountryHot(Objects.requireNonNull(findCountry("DEU", list))));
            hotList.add(CountrySort.getCountryHot(Objects.requireNonNull(findCountry("JPN", list))));
            hotList.add(CountrySort.getCountryHot(Objects.requireNonNull(findCountry("KOR", list))));
            hotList.add(CountrySort.getCountryHot(Objects.requireNonNull(findCountry("RUS", list))));
            hotList.add(CountrySort.getCountryHot(Objects.requireNonNull(findCountry("ESP", list))));
            hotList.add(CountrySort.getCountryHot(Objects.requireNonNull(findCountry("GBR", list))));
        } catch (Exception e) {

        }
        return hotList;
    }

    /**
     * Linear, case-sensitive match on englishName, which setupCountryList fills with the ISO code.
     * Returns null when nothing matches.
     */
    private CountrySort findCountry(String pattern, List<CountrySort> list) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).englishName.equals(pattern)) {
                return list.get(i);
            }
        }
        return null;
    }

    private void setupCountryList(List<IoTSmart.Country> countries) {
        List<CountrySort> countrySorts = new ArrayList<>();
        boolean isChinese = false;
        try {
            // If the language cannot be read, the catch leaves isChinese false, so sorting falls
            // back to area names.
            isChinese = IoTSmart.getLanguage().equalsIgnoreCase("zh-CN");
        } catch (Exception e) {

        }

        for (int i = 0; i < countries.size(); i++) {
            IoTSmart.Country country = countries.get(i);
            CountrySort countrySort = new CountrySort();
            countrySort.code = country.code;
            if (isChinese) {
                // For Chinese, the sort letter comes from the pinyin key, falling back to the area
                // name when the key gives no letter.
                String letter = countryChangeUtil.getSortLetterBySortKey(country.pinyin);
                if (null == letter) {
                    letter = countryChangeUtil.getSortLetter(country.areaName);
                }
                countrySort.sortLetters = letter;
            } else {
                countrySort.sortLetters = countryChangeUtil.getSortLetterBySortKey(country.areaName);
            }
            countrySort.displayName = country.areaName;
            countrySort.domain = country.domainAbbreviation;
            countrySort.pinyin = country.pinyin;
            // The ISO code is stored as englishName so that findCountry can locate hot countries
            // by code.
            countrySort.englishName = country.isoCode;
            countrySorts.add(countrySort);
        }

        List<CountrySort> hotCountries;

        // Hot countries are found before sorting; order does not matter here because findCountry
        // searches by code.
        hotCountries = getHot(countrySorts);

        Collections.sort(countrySorts, countrySortComparator);

        // Prepending after the sort keeps hot countries on top and out of letter order. Their
        // regular entries also stay in the sorted part, so each hot country appears twice.
        countrySorts.addAll(0, hotCountries);

        adapter = new CountryCodeAdapter(this, countrySorts, region);
        adapter.addData(countrySorts);
        countryListView.setAdapter(adapter);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * 输入框内容变化过滤国家信息
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (adapter != null) {
            // Filtering is skipped until the list has loaded.
            adapter.getFilter().filter(s);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK for request code 1 also closes this screen.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            finish();
        }
    }


    /**
     * Returns the login callback held in a static field of the SDK UI service, or null if none is
     * set.
     */
    protected LoginCallback getLoginCallback() {
        if (OpenAccountUIServiceImpl._loginCallback != null) {
            return OpenAccountUIServiceImpl._loginCallback;
        } else {
            return null;
        }
    }

    /**
     * Passes the registration outcome to the login flow's callback, if one is set.
     */
    protected LoginCallback getRegisterLoginCallback() {
        return new LoginCallback() {
            @Override
            public void onFailure(int code, String message) {
                // 将注册失败通知给登录流程的callback
                LoginCallback loginCallback = getLoginCallback();
                if (loginCallback != null) {
                    loginCallback.onFailure(code, message);
                }
            }

            @Override
            public void onSuccess(OpenAccountSession session) {
                // 将注册成功通知给登录流程的callback
                LoginCallback loginCallback = getLoginCallback();
                if (loginCallback != null) {
                    loginCallback.onSuccess(session);
                }
                // 设置返回码为 RESULT_OK。
                setResult(RESULT_OK);
                finish();
            }
        };
    }


    /**
     * 按排序字母排序，"@"排在最前，"#"排在最后
     */
    private class CountryComparator implements Comparator<CountrySort> {

        public int compare(CountrySort o1, CountrySort o2) {
            // Both sortLetters must be non-null; a null on either side throws NullPointerException
            // here.
            if (o1.sortLetters.equals(o2.sortLetters)) {
                return 0;
            }
            // Examples: "@" against "B" gives -1, "#" against "A" gives 1, and "A" against "B"
            // falls through to compareTo and gives a negative value.
            if (o1.sortLetters.equals("@") || o2.sortLetters.equals("#")) {
                return -1;
            } else if (o1.sortLetters.equals("#") || o2.sortLetters.equals("@")) {
                return 1;
            } else {
                return o1.sortLetters.compareTo(o2.sortLetters);
            }
        }

    }
}
