/*
 * Extends BaseCtrl with three no-argument actions: add plan, apply all and light name.
 */
package com.raltania.remote.ui.planting.ctrl;

import com.raltania.remote.base.BaseCtrl;

public interface LightSettingsCtrl  extends BaseCtrl {
    void addPlan();
    void applyAll();
    void lightName();
}
