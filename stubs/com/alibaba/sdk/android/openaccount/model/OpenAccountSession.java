/* Stand-in for the Alibaba OpenAccount SDK's OpenAccountSession (not served here): the signed-in account. */
package com.alibaba.sdk.android.openaccount.model;

public class OpenAccountSession {
    public final String mobileLocationCode;
    public final String mobile;
    public final String email;
    public final String nick;

    public OpenAccountSession(SessionData data) {
        mobileLocationCode = data.mobileLocationCode;
        mobile = data.mobile;
        email = data.email;
        nick = data.nick;
    }
}
