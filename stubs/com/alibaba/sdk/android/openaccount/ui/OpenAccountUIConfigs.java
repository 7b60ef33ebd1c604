/* Stand-in for the Alibaba OpenAccount SDK's OpenAccountUIConfigs (not served here): the per-flow settings this
   app writes and reads. */
package com.alibaba.sdk.android.openaccount.ui;

import android.app.Activity;

public class OpenAccountUIConfigs {

    public static class AccountPasswordLoginFlow {
        public static Class<? extends Activity> mobileCountrySelectorActvityClazz;
        public static boolean supportForeignMobileNumbers;
    }

    public static class ChangeMobileFlow {
        public static Class<? extends Activity> mobileCountrySelectorActvityClazz;
        public static boolean supportForeignMobileNumbers;
    }

    public static class MobileRegisterFlow {
        public static Class<? extends Activity> mobileCountrySelectorActvityClazz;
        public static boolean supportForeignMobileNumbers;
    }

    public static class MobileResetPasswordLoginFlow {
        public static Class<? extends Activity> mobileCountrySelectorActvityClazz;
        public static boolean supportForeignMobileNumbers;
        public static boolean supportResetPasswordWithNick;
    }

    public static class OneStepMobileRegisterFlow {
        public static Class<? extends Activity> mobileCountrySelectorActvityClazz;
        public static boolean supportForeignMobileNumbers;
    }
}
