/*
 * Callback contract for a display settings screen with a single temperature-setting action.
 */
package com.raltania.remote.ui.sensor.ctrl;

import com.raltania.remote.base.BaseCtrl;

public interface DisplaySetCtrl extends BaseCtrl {
    /**
     * 温度设置
     */
    void temp();
}
