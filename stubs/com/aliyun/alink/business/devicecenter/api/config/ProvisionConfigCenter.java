/* Stand-in for the Aliyun device-center SDK's ProvisionConfigCenter (not served here): only the members this app calls. */
package com.aliyun.alink.business.devicecenter.api.config;

public class ProvisionConfigCenter {
    private static final ProvisionConfigCenter INSTANCE = new ProvisionConfigCenter();

    public static ProvisionConfigCenter getInstance() {
        return INSTANCE;
    }

    /**
     * Unlike the SDK, this stub ignores the parameters.
     */
    public void setProvisionConfiguration(ProvisionConfigParams params) {
    }
}
