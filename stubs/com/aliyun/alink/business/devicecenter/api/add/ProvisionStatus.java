/* Stand-in for the Aliyun device-center SDK's ProvisionStatus (not served here): only the values this app reads. */
package com.aliyun.alink.business.devicecenter.api.add;

public enum ProvisionStatus {
    SAP_NEED_USER_TO_CONNECT_DEVICE_AP,
    SAP_NEED_USER_TO_RECOVER_WIFI
}
