/*
 * Declares the factory-reset action a screen's controller provides.
 */
package com.raltania.remote.ui.set.ctrl;

import com.raltania.remote.base.BaseCtrl;

public interface FactorySetResetCtrl extends BaseCtrl {

    /**
     * 恢复出厂设置
     */
    void reset();
}
