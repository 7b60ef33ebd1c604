/*
 * Declares next and setWIFI actions, both implemented by JoinWiFiActivity.
 */
package com.raltania.remote.ui.wifi.ctrl;

import com.raltania.remote.base.BaseCtrl;

public interface JoinWiFiCtrl extends BaseCtrl {

    // next
    void next();

    // set wifi
    void setWIFI();

}
