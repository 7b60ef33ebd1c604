/* Stand-in for the Alibaba OpenAccount SDK's ConfigManager (not served here): only the members this app calls. */
package com.alibaba.sdk.android.openaccount;

public class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    /** The stand-in keeps no accounts on the phone for offline login. */
    public boolean isSupportOfflineLogin() {
        return false;
    }
}
