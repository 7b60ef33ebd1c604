/* Stand-in for the Alibaba OpenAccount SDK's CheckSmsCodeForRegisterResult (not served here): only the members this app calls. */
package com.alibaba.sdk.android.openaccount.ui.model;

public class CheckSmsCodeForRegisterResult {
    public String token;
    public String checkCodeUrl;
    public String clientVerifyData;
}
