/* Stand-in for the Alibaba OpenAccount SDK's CheckSmsCodeForResetPasswordResult (not served here): only the members this app calls. */
package com.alibaba.sdk.android.openaccount.ui.model;

public class CheckSmsCodeForResetPasswordResult {
    public String token;
    public String clientVerifyData;
    public String smsCheckTrustToken;
}
