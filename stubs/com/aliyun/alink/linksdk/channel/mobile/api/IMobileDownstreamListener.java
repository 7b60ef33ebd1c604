/* Stand-in for the Aliyun Link SDK's IMobileDownstreamListener (not served here): receives messages pushed to the phone. */
package com.aliyun.alink.linksdk.channel.mobile.api;

public interface IMobileDownstreamListener {
    void onCommand(String topic, String data);

    boolean shouldHandle(String topic);
}
