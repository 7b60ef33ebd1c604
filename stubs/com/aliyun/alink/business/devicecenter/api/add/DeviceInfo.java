/* Stand-in for the Aliyun device-center SDK's DeviceInfo (not served here): only the fields this app uses. */
package com.aliyun.alink.business.devicecenter.api.add;

import java.io.Serializable;

public class DeviceInfo implements Serializable {
    public String productKey;
    public String deviceName;
    public String protocolVersion;
    public String linkType;

    @Override
    public String toString() {
        return "DeviceInfo{productKey=" + productKey + ", deviceName=" + deviceName + "}";
    }
}
