/* Stand-in for the Aliyun IoT SDK's ILoginCallback (not served here): only the members this app calls. */
package com.aliyun.iot.aep.sdk.login;

public interface ILoginCallback {
    void onLoginSuccess();

    void onLoginFailed(int code, String message);
}
