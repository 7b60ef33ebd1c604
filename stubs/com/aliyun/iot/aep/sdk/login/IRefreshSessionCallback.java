/* Stand-in for the Aliyun IoT SDK's IRefreshSessionCallback (not served here): only the members this app calls. */
package com.aliyun.iot.aep.sdk.login;

public interface IRefreshSessionCallback {
    void onRefreshSuccess();

    void onRefreshFailed();
}
