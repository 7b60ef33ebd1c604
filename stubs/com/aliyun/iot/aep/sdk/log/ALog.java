/* Stand-in for the Aliyun IoT SDK's ALog (not served here): only the members this app calls. */
package com.aliyun.iot.aep.sdk.log;

public class ALog {
    public static void setLevel(byte newLevel) {
    }
}
