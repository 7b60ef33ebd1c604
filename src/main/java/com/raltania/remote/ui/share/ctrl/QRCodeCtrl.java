/*
 * Adds one no-argument saveImage action to BaseCtrl for implementers.
 */
package com.raltania.remote.ui.share.ctrl;

import com.raltania.remote.base.BaseCtrl;

public interface QRCodeCtrl extends BaseCtrl {

    void saveImage();

}
