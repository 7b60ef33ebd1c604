/* Stand-in for the Aliyun Link SDK's MobileChannel (not served here): the in-process cloud pushes device messages through it. */
package com.aliyun.alink.linksdk.channel.mobile.api;

import com.aliyun.iot.aep.sdk.threadpool.ThreadPool;

import java.util.ArrayList;
import java.util.List;

public class MobileChannel {
    public static final String CONNECTED = "CONNECTED";
    private static final MobileChannel INSTANCE = new MobileChannel();
    private final List<IMobileDownstreamListener> downstreamListeners = new ArrayList<>();

    public static MobileChannel getInstance() {
        return INSTANCE;
    }

    public void registerDownstreamListener(boolean sticky, IMobileDownstreamListener listener) {
        downstreamListeners.add(listener);
    }

    public void unRegisterDownstreamListener(IMobileDownstreamListener listener) {
        downstreamListeners.remove(listener);
    }

    /** The in-process channel is always up, so a new listener hears that at once. */
    public void registerConnectListener(boolean sticky, IMobileConnectListener listener) {
        listener.onConnectStateChange(CONNECTED);
    }

    public void unRegisterConnectListener(IMobileConnectListener listener) {
    }

    /** Called by the cloud stand-in: delivers a message on the main looper to the listeners that take its topic. */
    public void push(String topic, String data) {
        ThreadPool.MainThreadHandler.getInstance().post(() -> {
            for (IMobileDownstreamListener listener : new ArrayList<>(downstreamListeners)) {
                if (listener.shouldHandle(topic)) {
                    listener.onCommand(topic, data);
                }
            }
        });
    }
}
