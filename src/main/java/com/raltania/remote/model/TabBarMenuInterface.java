package com.raltania.remote.model;

/**
 * A callback to show or hide the tab bar.
 */
public interface TabBarMenuInterface {

    void isShowTabBar(boolean isShow);
}
