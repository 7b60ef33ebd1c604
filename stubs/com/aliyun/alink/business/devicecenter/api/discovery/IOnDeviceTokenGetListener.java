/* Stand-in for the Aliyun device-center SDK's IOnDeviceTokenGetListener (not served here): the bind token of a rack. */
package com.aliyun.alink.business.devicecenter.api.discovery;

public interface IOnDeviceTokenGetListener {
    void onSuccess(String token);

    void onFail(String reason);
}
