/* Stand-in for the Aliyun IoT SDK's ILogoutCallback (not served here): only the members this app calls. */
package com.aliyun.iot.aep.sdk.login;

public interface ILogoutCallback {
    void onLogoutSuccess();

    void onLogoutFailed(int code, String message);
}
