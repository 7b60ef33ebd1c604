/*
 * Binding callback that UnregisterActivity implements to start account deletion.
 */
package com.raltania.remote.ui.user.ctrl;

import com.raltania.remote.base.BaseCtrl;

public interface UnregisterCtrl extends BaseCtrl {
    void delAccount();
}
