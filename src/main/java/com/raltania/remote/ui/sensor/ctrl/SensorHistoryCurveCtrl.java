/*
 * Callback contract for a history curve screen: previous, next and date-picking actions.
 */
package com.raltania.remote.ui.sensor.ctrl;

import com.raltania.remote.base.BaseCtrl;

public interface SensorHistoryCurveCtrl extends BaseCtrl {
    /**
     * 上一个
     */
    void last();

    /**
     * 下一个
     */
    void next();

    /**
     * 选择日期
     */
    void time();
}
