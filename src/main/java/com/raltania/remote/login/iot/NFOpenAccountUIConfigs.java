/*
 * Holds static, mutable settings that point the login, registration and reset-password flows at
 * the app's own activity classes. They also turn off foreign mobile numbers, password masking and
 * resetting by nickname. Code that reads these fields gets whatever value is assigned at the
 * moment of reading, so changes must happen before a flow reads them.
 */
package com.raltania.remote.login.iot;

import android.app.Activity;

import com.alibaba.sdk.android.openaccount.ui.OpenAccountUIConfigs;
import com.raltania.remote.login.NFMobileCountrySelectorActivity;
import com.raltania.remote.login.NFRegisterFillPasswordActivity;
import com.raltania.remote.login.NFResetPasswordActivity;
import com.raltania.remote.login.NFResetPasswordFillPasswordActivity;

public class NFOpenAccountUIConfigs extends OpenAccountUIConfigs {
    /**
     * 登录页面相关参数
     */
    public static class UnifyLoginFlow  {
            /**
            * 忘记密码界面class
            */
            public static Class<? extends Activity> resetPasswordActivityClass = NFResetPasswordActivity.class;
    }

    /**
     * 手机号-注册Activity配置
     */
    public static class MobileRegisterFlow {
         // 注册填写密码界面class
        public static Class<? extends Activity> registerFillPasswordActivityClazz = NFRegisterFillPasswordActivity.class;

        /**
         * Both start false, so registration accepts only domestic numbers and leaves the password
         * unmasked unless changed at runtime.
         */
        public static boolean supportForeignMobileNumbers = false;
        public static boolean usePasswordMaskingForRegister = false;
    }

    /**
     * 手机号-重置密码Activity配置
     */
    public static class MobileResetPasswordLoginFlow {
        public static Class<? extends Activity> resetPasswordPasswordActivityClazz = NFResetPasswordFillPasswordActivity.class;
        public static Class<? extends Activity> mobileCountrySelectorActvityClazz = NFMobileCountrySelectorActivity.class;

        /**
         * All three start false: reset takes only domestic numbers, shows the password unmasked
         * and cannot be done by nickname.
         */
        public static boolean supportForeignMobileNumbers = false;
        public static boolean usePasswordMaskingForReset = false;
        public static boolean supportResetPasswordWithNick = false;
    }

}
