package com.raltania.remote.sdk.base.delegate.device.bean;

import java.io.Serializable;

/**
 * One device binding from the cloud's /uc/listBindingByAccount (and /uc/listBindingByDev), parsed
 * with fastjson, so the property names are the JSON keys. owned is 1 for the owner, 0 for a
 * shared user; status 1 is online. choose is the list's selection state, not cloud data.
 */
public class DeviceInfoBean implements Serializable {

    private String iotId;
    private String thingType;
    private String deviceName;
    private String nickName;
    private String productName;
    private int status;
    private int owned;
    private String identityId;
    private String identityAlias;
    private String avatarUrl;
    private String permission;
    /**
     * Not a JSON key, so every parsed bean starts unselected.
     */
    private boolean choose;

    /**
     * fastjson builds the bean through this no-argument constructor and the setters below.
     */
    public DeviceInfoBean() {
    }

    /**
     * A placeholder tile ("add", "scan") at the end of a device list.
     */
    public DeviceInfoBean(String iotId, String thingType) {
        this.iotId = iotId;
        this.thingType = thingType;
    }

    public String getIotId() {
        return iotId;
    }

    public void setIotId(String iotId) {
        this.iotId = iotId;
    }

    public String getThingType() {
        return thingType;
    }

    public void setThingType(String thingType) {
        this.thingType = thingType;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getOwned() {
        return owned;
    }

    public void setOwned(int owned) {
        this.owned = owned;
    }

    public String getIdentityId() {
        return identityId;
    }

    public void setIdentityId(String identityId) {
        this.identityId = identityId;
    }

    public String getIdentityAlias() {
        return identityAlias;
    }

    public void setIdentityAlias(String identityAlias) {
        this.identityAlias = identityAlias;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getPermission() {
        return permission;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
