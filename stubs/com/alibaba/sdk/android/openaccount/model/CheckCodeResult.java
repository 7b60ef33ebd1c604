/* Stand-in for the Alibaba OpenAccount SDK's CheckCodeResult (not served here): only the members this app calls. */
package com.alibaba.sdk.android.openaccount.model;

public class CheckCodeResult {
    public String clientVerifyData;
    public String checkCodeId;
    public String checkCodeUrl;
}
