/*
 * Extends BaseCtrl with three no-argument actions for start time, end time and remove.
 */
package com.raltania.remote.ui.planting.ctrl;

import com.raltania.remote.base.BaseCtrl;

public interface AddEditPlanCtrl  extends BaseCtrl {

    void startTime();

    void endTime();
    void remove();
}
