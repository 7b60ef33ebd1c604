package com.raltania.remote.model;

/**
 * A callback for a click on the user menu.
 */
public interface UserMenuInterface {

    void onClick();
}
