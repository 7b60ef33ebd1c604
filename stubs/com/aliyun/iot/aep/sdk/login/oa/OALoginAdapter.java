/* Stand-in for the Aliyun IoT SDK's OALoginAdapter (not served here): signs in through OpenAccount with the login
   screen the app names. */
package com.aliyun.iot.aep.sdk.login.oa;

import android.app.Activity;

public class OALoginAdapter {
    private Class<? extends Activity> defaultLoginClass;

    public void setDefaultLoginClass(Class<? extends Activity> loginClass) {
        defaultLoginClass = loginClass;
    }

    public Class<? extends Activity> getDefaultLoginClass() {
        return defaultLoginClass;
    }
}
