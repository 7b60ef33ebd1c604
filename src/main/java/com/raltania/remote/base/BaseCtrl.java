/*
 * Two no-argument callbacks, onBack and right, that BaseActivity implements: onBack finishes the
 * activity and right does nothing.
 */
package com.raltania.remote.base;

public interface BaseCtrl {

    void onBack();

    void right();
}
