/* Stand-in for the Aliyun IoT SDK's UserInfo (not served here): the signed-in account as the app reads it. */
package com.aliyun.iot.aep.sdk.login.data;

public class UserInfo {
    public String userPhone;
    public String userEmail;
    public String userNick;
}
