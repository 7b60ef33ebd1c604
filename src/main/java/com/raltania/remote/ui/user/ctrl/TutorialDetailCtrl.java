/*
 * Binding callbacks that TutorialDetailActivity implements to open the manual or the FAQ.
 */
package com.raltania.remote.ui.user.ctrl;

import com.raltania.remote.base.BaseCtrl;

public interface TutorialDetailCtrl extends BaseCtrl {
    void userManual();

    void faq();
}
