/*
 * Binding callback that TutorialActivity implements to open the planting-frame detail.
 */
package com.raltania.remote.ui.user.ctrl;

import com.raltania.remote.base.BaseCtrl;

public interface TutorialCtrl extends BaseCtrl {
    void frame();
}
