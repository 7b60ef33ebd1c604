/* Stand-in for the Alibaba OpenAccount SDK's SessionData (not served here): the account data a session is made from. */
package com.alibaba.sdk.android.openaccount.model;

public class SessionData {
    public Integer scenario;
    public String mobileLocationCode;
    public String mobile;
    public String email;
    public String nick;
}
