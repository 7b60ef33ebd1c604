/*
 * Declares the action that syncs the system time.
 */
package com.raltania.remote.ui.set.ctrl;

import com.raltania.remote.base.BaseCtrl;

public interface SetTimesCtrl extends BaseCtrl {

    /**
     * @描述 同步系统时间
     */
    void syncTime();
}
