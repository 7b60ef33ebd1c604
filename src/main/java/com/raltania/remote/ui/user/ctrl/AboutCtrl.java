/*
 * Binding callbacks for an agreement action and a privacy action.
 */
package com.raltania.remote.ui.user.ctrl;

import com.raltania.remote.base.BaseCtrl;

public interface AboutCtrl extends BaseCtrl {
    void agreement();

    void privacy();
}
