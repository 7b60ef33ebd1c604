/*
 * Callback contract for a temperature setting screen with separate high and low actions.
 */
package com.raltania.remote.ui.sensor.ctrl;

import com.raltania.remote.base.BaseCtrl;

public interface SensorTempSetCtrl extends BaseCtrl{
    /**
     * 高温设置
     */
    void high();

    /**
     * 低温设置
     */
    void low();
}
