/* Stand-in for the Aliyun device-center SDK's AddDeviceBiz (not served here): a simulated rack joins the Wi-Fi given. */
package com.aliyun.alink.business.devicecenter.api.add;

import android.content.Context;
import android.net.wifi.WifiManager;

import com.aliyun.alink.business.devicecenter.base.DCErrorCode;
import com.aliyun.iot.aep.sdk.apiclient.InMemoryCloud;
import com.aliyun.iot.aep.sdk.apiclient.SimulatedRack;
import com.aliyun.iot.aep.sdk.threadpool.ThreadPool;

public class AddDeviceBiz {
    /** Asked of the app in onProvisionPrepare: give the Wi-Fi name and password. */
    public static final int PREPARE_WIFI = 1;
    private static final AddDeviceBiz INSTANCE = new AddDeviceBiz();
    private DeviceInfo device;
    private IAddDeviceListener listener;
    private Context context;

    public static AddDeviceBiz getInstance() {
        return INSTANCE;
    }

    public void setDevice(DeviceInfo device) {
        this.device = device;
    }

    /**
     * Unlike the SDK, where this sets the provisioning timeout, this stub ignores the seconds.
     * Only the timeout passed to toggleProvision ends a failed join.
     */
    public void setProvisionTimeOut(int seconds) {
    }

    public void startAddDevice(Context context, IAddDeviceListener listener) {
        this.listener = listener;
        this.context = context.getApplicationContext();
        ThreadPool.MainThreadHandler.getInstance().post(() -> {
            if (this.listener == listener) {
                listener.onPreCheck(true, null);
                listener.onProvisionPrepare(PREPARE_WIFI);
            }
        });
    }

    /**
     * The rack waiting in pairing mode takes the Wi-Fi; once on it, it reports to the cloud. A rack that cannot join
     * stays silent, so the failure is answered when the timeout (seconds) runs out.
     */
    public void toggleProvision(String ssid, String password, int timeout) {
        IAddDeviceListener current = listener;
        if (current == null) {
            return;
        }
        ThreadPool.MainThreadHandler.getInstance().post(() -> {
            if (listener != current) {
                return;
            }
            current.onProvisioning();
            SimulatedRack rack = new SimulatedRack();
            if (!rack.joinWifi((WifiManager) context.getSystemService(Context.WIFI_SERVICE), ssid, password)) {
                ThreadPool.MainThreadHandler.getInstance().post(() -> {
                    if (listener == current) {
                        listener = null;
                        current.onProvisionedResult(false, null, new DCErrorCode());
                    }
                }, timeout * 1000L);
                return;
            }
            InMemoryCloud.get().connect(rack);
            DeviceInfo info = new DeviceInfo();
            info.productKey = rack.productKey;
            info.deviceName = rack.deviceName;
            info.protocolVersion = device == null ? null : device.protocolVersion;
            info.linkType = device == null ? null : device.linkType;
            current.onProvisionedResult(true, info, null);
        });
    }

    public void stopAddDevice() {
        listener = null;
    }
}
