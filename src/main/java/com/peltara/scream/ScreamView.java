/*
 * Declares the only callback ScreamPresenter needs: closing the scream screen.
 */
package com.peltara.scream;

public interface ScreamView {

	void finish();
}
