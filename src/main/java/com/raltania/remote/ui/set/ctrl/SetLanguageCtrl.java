/*
 * Declares actions for choosing Chinese or English as language.
 */
package com.raltania.remote.ui.set.ctrl;

import com.raltania.remote.base.BaseCtrl;

public interface SetLanguageCtrl extends BaseCtrl {
    /**
     * @描述 中文
     */
    void chinese();

    /**
     * @描述 英文
     */
    void english();
}
