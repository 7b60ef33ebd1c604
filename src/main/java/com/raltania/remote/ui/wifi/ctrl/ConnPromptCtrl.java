/*
 * Declares the next action a screen offers beyond the base controller.
 */
package com.raltania.remote.ui.wifi.ctrl;

import com.raltania.remote.base.BaseCtrl;

public interface ConnPromptCtrl extends BaseCtrl {

    // next
    void next();

}
