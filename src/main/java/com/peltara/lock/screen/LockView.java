/*
 * Declares the display calls LockPresenter makes: show or finish the screen, and set labels and
 * visibility.
 */
package com.peltara.lock.screen;

public interface LockView {

	void showLockScreen();

	void setMessageVisible(boolean show);

	void setSecondaryLabel(String text);

	void finish();

	void setPrimaryVisible(boolean show);

	void setEmergencyButtonVisible(boolean show);

	void setSecondaryVisible(boolean show);

	void setMessage(String msg);

	void setPrimaryLabel(String text);

	void setCustomMessageVisible(boolean show);
}
