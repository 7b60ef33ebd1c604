/*
 * A callback for a home menu that toggles SN and layout visibility and asks for a height change.
 */
package com.raltania.remote.model;

public interface HomeMenuInterface {

	void showSN(boolean isShow);

	void showLayout(boolean isShow);

	void changeHeight();
}
