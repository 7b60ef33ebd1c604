/*
 * Declares the two actions, clear and filter, that implementers of this BaseCtrl extension must
 * provide.
 */
package com.raltania.remote.ui.alarm.ctrl;

import com.raltania.remote.base.BaseCtrl;

public interface AlarmListCtrl extends BaseCtrl {
    void clear();

    void filter();
}
