/* Stand-in for the Alibaba OpenAccount SDK's SendSmsCodeForRegisterResult (not served here): only the members this app calls. */
package com.alibaba.sdk.android.openaccount.ui.model;

public class SendSmsCodeForRegisterResult {
    public String checkCodeId;
    public String checkCodeUrl;
    public String clientVerifyData;
}
