/* Stand-in for the Alibaba OpenAccount SDK's EmailRegisterResult (not served here): only the members this app calls. */
package com.alibaba.sdk.android.openaccount.ui.model;

import com.alibaba.sdk.android.openaccount.model.LoginSuccessResult;

public class EmailRegisterResult {
    public LoginSuccessResult loginSuccessResult;
}
