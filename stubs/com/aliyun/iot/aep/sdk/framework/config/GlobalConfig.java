/* Stand-in for the Aliyun IoT SDK's GlobalConfig (not served here): only the members this app calls. */
package com.aliyun.iot.aep.sdk.framework.config;

public class GlobalConfig {
    private static final GlobalConfig INSTANCE = new GlobalConfig();

    public static GlobalConfig getInstance() {
        return INSTANCE;
    }

    public void setApiEnv(String apiEnv) {
    }

    public void setBoneEnv(String boneEnv) {
    }
}
