/*
 * Adds two no-argument actions, mode and next, to BaseCtrl.
 */
package com.raltania.remote.ui.share.ctrl;

import com.raltania.remote.base.BaseCtrl;

public interface SpecificAccountCtrl extends BaseCtrl {

    void mode();

    void next();

}
