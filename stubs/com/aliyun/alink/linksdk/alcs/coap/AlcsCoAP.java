/* Stand-in for the Aliyun Link SDK's AlcsCoAP (not served here): only the members this app calls. */
package com.aliyun.alink.linksdk.alcs.coap;

public class AlcsCoAP {
    /**
     * Unlike the SDK, this stub ignores the level.
     */
    public void setLogLevel(int logLevel) {
    }
}
