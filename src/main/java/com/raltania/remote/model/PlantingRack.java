/*
 * A serializable state bean for one planting rack, holding its nickname, index, light switch and
 * auto-control setting through plain getters and setters. The int switch and control fields accept
 * any value, since no setter checks a range, and toString prints all four fields.
 */
package com.raltania.remote.model;

import java.io.Serializable;

public class PlantingRack implements Serializable {

    private String nickName; //昵称
    private int    index; //索引
    /**
     * Stored as an int rather than a boolean, so callers decide which values mean on and off.
     */
    private int    lightSwitch; //灯的开关
    private int    autoControl;  //是否自动控制

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getLightSwitch() {
        return lightSwitch;
    }

    public void setLightSwitch(int lightSwitch) {
        this.lightSwitch = lightSwitch;
    }

    public int getAutoControl() {
        return autoControl;
    }

    public void setAutoControl(int autoControl) {
        this.autoControl = autoControl;
    }

    /**
     * The nickname is quoted so that a null or empty name is visible in logs.
     */
    @Override
    public String toString() {
        return "PlantingRack{" +
                "nickName='" + nickName + '\'' +
                ", index=" + index +
                ", lightSwitch=" + lightSwitch +
                ", autoControl=" + autoControl +
                '}';
    }
}
