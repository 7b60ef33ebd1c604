/*
 * Binding callbacks for a head action and a name action.
 */
package com.raltania.remote.ui.user.ctrl;

import com.raltania.remote.base.BaseCtrl;

public interface MyCtrl extends BaseCtrl {

    void head();

    void name();

}
