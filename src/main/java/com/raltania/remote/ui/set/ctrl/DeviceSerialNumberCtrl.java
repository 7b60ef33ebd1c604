/*
 * Declares the serial-number action a screen's controller provides.
 */
package com.raltania.remote.ui.set.ctrl;

import com.raltania.remote.base.BaseCtrl;

public interface DeviceSerialNumberCtrl extends BaseCtrl {

    /**
     * 序列号
     */
    void serialNumber();
}
