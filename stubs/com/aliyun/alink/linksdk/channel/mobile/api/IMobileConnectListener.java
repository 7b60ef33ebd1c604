/* Stand-in for the Aliyun Link SDK's IMobileConnectListener (not served here): told of channel state changes. */
package com.aliyun.alink.linksdk.channel.mobile.api;

public interface IMobileConnectListener {
    void onConnectStateChange(String state);
}
