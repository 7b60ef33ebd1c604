/* Stand-in for the Aliyun device-center SDK's LocalDeviceMgr (not served here): asks a just-provisioned rack for its bind token. */
package com.aliyun.alink.business.devicecenter.api.discovery;

import com.aliyun.iot.aep.sdk.apiclient.InMemoryCloud;
import com.aliyun.iot.aep.sdk.apiclient.SimulatedRack;
import com.aliyun.iot.aep.sdk.threadpool.ThreadPool;

public class LocalDeviceMgr {
    private static final LocalDeviceMgr INSTANCE = new LocalDeviceMgr();

    public static LocalDeviceMgr getInstance() {
        return INSTANCE;
    }

    /**
     * timeoutMillis is ignored here; the SDK waits up to that long for the rack to answer on the
     * local network.
     */
    public void getDeviceToken(String productKey, String deviceName, int timeoutMillis, IOnDeviceTokenGetListener listener) {
        ThreadPool.MainThreadHandler.getInstance().post(() -> {
            SimulatedRack rack = InMemoryCloud.get().rack(productKey, deviceName);
            if (rack == null) {
                listener.onFail("no rack " + productKey + "/" + deviceName + " on this network");
            } else {
                listener.onSuccess(rack.token);
            }
        });
    }
}
