/*
 * Declares five no-argument actions that a screen handler implementing this BaseCtrl extension
 * must provide.
 */
package com.raltania.remote.ui.ctrl;

import com.raltania.remote.base.BaseCtrl;

public interface MyCropCtrl extends BaseCtrl {

    void add();

    void plantTime();

    void name();

    void more();

    void picked();
}
