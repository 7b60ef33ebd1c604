/* Stand-in for the Aliyun device-center SDK's ProvisionConfigParams (not served here): only the fields this app sets. */
package com.aliyun.alink.business.devicecenter.api.config;

import java.util.List;

public class ProvisionConfigParams {
    public List<String> deviceApPrefixList;
    public boolean ignoreSoftAPRecoverWiFi;
}
