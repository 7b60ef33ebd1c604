/*
 * Declares two no-argument actions, account and qrCode, on top of BaseCtrl.
 */
package com.raltania.remote.ui.share.ctrl;

import com.raltania.remote.base.BaseCtrl;

public interface ChooseShareCtrl extends BaseCtrl {

    void account();

    void qrCode();

}
