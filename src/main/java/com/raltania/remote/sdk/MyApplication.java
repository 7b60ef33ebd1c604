package com.raltania.remote.sdk;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.raltania.remote.model.PlantingRack;
import com.raltania.remote.sdk.base.delegate.device.bean.DeviceInfoBean;

import java.util.List;

/**
 * The app: keeps the rack that is open and its light names for the screens, and starts the SDK
 * once the user may use it (StartActivity, after the privacy consent where it is asked).
 */
public class MyApplication extends AApplication {
    private static MyApplication instance;
    /** Set by the start screen's register button: the login screen then opens registration. */
    public static boolean register = false;
    /** Running number of the command frames sent to a rack (Utils.sendData), 1 to 255. */
    public static int MSG_NUMBER = 0;
    /**
     * Null until setDeviceInfo is called; the getter hands back what was set, with no copy.
     */
    private DeviceInfoBean deviceInfo;
    private List<PlantingRack> plantingRacks;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set as the app starts, so getInstance returns null only before onCreate has run.
        instance = this;
    }

    /**
     * Not called from onCreate: the SDK starts only when StartActivity asks for it.
     */
    public void initSDK() {
        SDKInitHelper.init(this);
    }

    public DeviceInfoBean getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(DeviceInfoBean deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public List<PlantingRack> getPlantingRacks() {
        return plantingRacks;
    }

    /**
     * The list reference is stored as given, so later changes made through it show here too.
     */
    public void setPlantingRacks(List<PlantingRack> plantingRacks) {
        this.plantingRacks = plantingRacks;
    }
}
