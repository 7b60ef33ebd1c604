/*
 * Extends BaseCtrl with three no-argument actions: pump switch, all close and temp.
 */
package com.raltania.remote.ui.planting.ctrl;

import com.raltania.remote.base.BaseCtrl;

public interface PlantingRackCtrl  extends BaseCtrl {
    void pumpSwitch();
    void allClose();
    void temp();




}
