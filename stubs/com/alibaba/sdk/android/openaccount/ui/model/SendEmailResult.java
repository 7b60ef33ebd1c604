/* Stand-in for the Alibaba OpenAccount SDK's SendEmailResult (not served here): only the members this app calls. */
package com.alibaba.sdk.android.openaccount.ui.model;

import com.alibaba.sdk.android.openaccount.model.CheckCodeResult;

public class SendEmailResult {
    public String email;
    public String emailToken;
    public String smsCheckTrustToken;
    public CheckCodeResult checkCodeResult;
}
