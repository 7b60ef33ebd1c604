/* Stand-in for the Alibaba OpenAccount SDK's LoginSuccessResult (not served here): the account a login, register or reset ended in. */
package com.alibaba.sdk.android.openaccount.model;

public class LoginSuccessResult {
    public String mobileLocationCode;
    public String mobile;
    public String email;
    public String nick;
}
