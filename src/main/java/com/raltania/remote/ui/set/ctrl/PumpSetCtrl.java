/*
 * Declares the pump on and off actions a controller provides.
 */
package com.raltania.remote.ui.set.ctrl;

import com.raltania.remote.base.BaseCtrl;

public interface PumpSetCtrl extends BaseCtrl {

    /**
     * @描述 开泵
     */
    void on();

    /**
     * @描述 关泵
     */
    void off();
}
