/*
 * Declares the go-back action a screen's controller provides.
 */
package com.raltania.remote.ui.set.ctrl;

import com.raltania.remote.base.BaseCtrl;

public interface FirmwareUpdateCtrl extends BaseCtrl {

    /**
     * 返回上级
     */
    void goBack();
}
