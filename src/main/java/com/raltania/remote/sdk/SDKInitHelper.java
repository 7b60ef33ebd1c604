/*
 * Runs the app's static IoT platform setup in three ordered steps; the first, preInit, is empty.
 * onInit builds the IoTSmart init and push config, sets the global API environments, restores a
 * saved country from preferences and then calls IoTSmart.init. postInit sets the log level, makes
 * the app's login activity the default login screen, and enables foreign mobile numbers with the
 * app's country selector in the OpenAccount phone flows listed there.
 */
package com.raltania.remote.sdk;

import android.app.Application;

import com.alibaba.sdk.android.openaccount.ui.OpenAccountUIConfigs;
import com.alibaba.sdk.android.openaccount.ui.model.CountrySort;
import com.aliyun.alink.linksdk.alcs.coap.AlcsCoAP;
import com.aliyun.iot.aep.sdk.IoTSmart;
import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.aliyun.iot.aep.sdk.framework.config.GlobalConfig;
import com.aliyun.iot.aep.sdk.log.ALog;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iot.aep.sdk.login.oa.OALoginAdapter;
import com.raltania.remote.login.NFLoginActivity;
import com.raltania.remote.login.NFMobileCountrySelectorActivity;
import com.raltania.remote.util.PreferenceUtils;

import java.io.IOException;

public class SDKInitHelper {
    private static final String TAG = "SDKInitHelper";

    public static void init(AApplication application) {
        // A null application makes init do nothing, so no step runs.
        if (application == null) {
            return;
        }
        // postInit runs after IoTSmart.init so that LoginBusiness can already hold a login
        // adapter; its null check covers the case where none is set.
        preInit(application);
        onInit(application);
        postInit(application);
    }


    private static void preInit(Application application) {
    }

    /**
     * 使用 "pre" API 环境的默认初始化
     */
    @SuppressWarnings("unused")
    private static void onInitDefault(AApplication application) {
        GlobalConfig.getInstance().setApiEnv("pre");
        GlobalConfig.getInstance().setBoneEnv("test");
        IoTSmart.init(application);
    }

    /**
     * 初始化 IoTSmart，并恢复已保存的国家设置
     */
    private static void onInit(AApplication application) {
        // Region type 0, the production environment and debug output are fixed here. The push
        // config is attached before IoTSmart.init receives this config.
        IoTSmart.InitConfig config = new IoTSmart.InitConfig()
                .setRegionType(0)
                .setProductEnv("production")
                .setDebug(true);

        IoTSmart.PushConfig pushConfig = new IoTSmart.PushConfig();
        pushConfig.fcmApplicationId = "YOUR_FCM_APPLICATION_ID";
        pushConfig.fcmSendId = "YOUR_FCM_SENDER_ID";
        pushConfig.xiaomiAppId = "YOUR_XIAOMI_APP_ID";
        pushConfig.xiaomiAppkey = "YOUR_XIAOMI_APP_KEY";
        config.setPushConfig(pushConfig);

        // The global API and Bone environments are set before IoTSmart.init is called below.
        GlobalConfig.getInstance().setApiEnv("release");
        GlobalConfig.getInstance().setBoneEnv("test");

        try {
            // The returned instance is not kept; the call binds PreferenceUtils to this
            // application before the static get below reads from it.
            PreferenceUtils.getInstance(application);
            // The stored object is cast to CountrySort. When get returns null, no country is set.
            CountrySort  c       = (CountrySort) PreferenceUtils.get("country");
            if (c != null) {
                IoTSmart.Country country = new IoTSmart.Country();
                country.areaName = c.displayName;
                country.code = c.code;
                country.domainAbbreviation = c.domain;
                // The CountrySort englishName field is copied into isoCode.
                country.isoCode = c.englishName;
                country.pinyin = c.pinyin;
                // The callback ignores needRestart, so the country is applied without any restart
                // handling.
                IoTSmart.setCountry(country, needRestart -> {
                });
            }
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
        }

        IoTSmart.init(application, config);
        // A fresh AlcsCoAP instance is used only to set the CoAP log level, after init.
        new AlcsCoAP().setLogLevel(2);
    }

    private static void postInit(Application application) {
        // Sets the platform log level to 3 for everything logged after init.
        ALog.setLevel((byte) 3);
        // The cast expects the registered adapter to be an OALoginAdapter. A null adapter leaves
        // the default login class unchanged.
        OALoginAdapter loginAdapter = (OALoginAdapter) LoginBusiness.getLoginAdapter();
        if (loginAdapter != null) {
            loginAdapter.setDefaultLoginClass(NFLoginActivity.class);
        }

        // 控制国家列表的显示
        OpenAccountUIConfigs.AccountPasswordLoginFlow.supportForeignMobileNumbers = true;
        OpenAccountUIConfigs.AccountPasswordLoginFlow.mobileCountrySelectorActvityClazz = NFMobileCountrySelectorActivity.class;

        // The same pair of settings is repeated for the change-mobile, register, reset-password
        // and one-step register flows, so each of them uses NFMobileCountrySelectorActivity.
        OpenAccountUIConfigs.ChangeMobileFlow.supportForeignMobileNumbers = true;
        OpenAccountUIConfigs.ChangeMobileFlow.mobileCountrySelectorActvityClazz = NFMobileCountrySelectorActivity.class;

        OpenAccountUIConfigs.MobileRegisterFlow.supportForeignMobileNumbers = true;
        OpenAccountUIConfigs.MobileRegisterFlow.mobileCountrySelectorActvityClazz = NFMobileCountrySelectorActivity.class;

        OpenAccountUIConfigs.MobileResetPasswordLoginFlow.supportForeignMobileNumbers = true;
        OpenAccountUIConfigs.MobileResetPasswordLoginFlow.mobileCountrySelectorActvityClazz = NFMobileCountrySelectorActivity.class;

        OpenAccountUIConfigs.OneStepMobileRegisterFlow.supportForeignMobileNumbers = true;
        OpenAccountUIConfigs.OneStepMobileRegisterFlow.mobileCountrySelectorActvityClazz = NFMobileCountrySelectorActivity.class;
    }

}
