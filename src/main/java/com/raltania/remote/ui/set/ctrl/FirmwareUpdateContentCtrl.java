/*
 * Declares the update action a screen's controller provides.
 */
package com.raltania.remote.ui.set.ctrl;

import com.raltania.remote.base.BaseCtrl;

public interface FirmwareUpdateContentCtrl extends BaseCtrl {
    /**
     * 更新
     */
    void update();
}
