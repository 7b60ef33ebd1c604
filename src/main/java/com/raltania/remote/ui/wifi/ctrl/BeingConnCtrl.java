/*
 * Declares the retry action a screen offers beyond the base controller.
 */
package com.raltania.remote.ui.wifi.ctrl;

import com.raltania.remote.base.BaseCtrl;

public interface BeingConnCtrl extends BaseCtrl {

    // retry
    void retry();

}
