/*
 * Declares four no-argument actions, stop, push, only and no, on top of BaseCtrl.
 */
package com.raltania.remote.ui.share.ctrl;

import com.raltania.remote.base.BaseCtrl;

public interface PermissionSetCtrl extends BaseCtrl {

    void stop();

    void push();

    void only();

    void no();

}
