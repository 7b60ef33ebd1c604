/*
 * Declares the settings actions a rack screen's controller provides: lighting, voice, update,
 * reset, device removal, time setting and serial number.
 */
package com.raltania.remote.ui.set.ctrl;

import com.raltania.remote.base.BaseCtrl;

public interface PlantingRackSetCtrl  extends BaseCtrl {
    /**
     * 灯光
     */
    void lightName();

    /**
     * 语音
     */
    void voice();

    /**
     * 更新
     */
    void update();

    /**
     * 重置
     */
    void reset();

    /**
     * 移除设备
     */
    void remove();

    /**
     * 设置时间
     */
    void setTime();

    /**
     * 序列号
     */
    void serial();

}
