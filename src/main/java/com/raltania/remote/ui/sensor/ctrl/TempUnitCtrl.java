/*
 * Callback contract for choosing Celsius or Fahrenheit as the temperature unit.
 */
package com.raltania.remote.ui.sensor.ctrl;

import com.raltania.remote.base.BaseCtrl;

public interface TempUnitCtrl extends BaseCtrl{

    /**
     * 摄氏度
     */
    void celsius();

    /**
     * 华氏度
     */
    void fahrenheit();
}
