package com.peltara.lock.screen;

import android.graphics.drawable.Drawable;

public class LockDrawableProvider {

	/**
	 * Always throws; no lock screen background drawable is provided.
	 */
	public Drawable getDrawable() {
		// throw null raises a NullPointerException, which LockPresenter.onScreenCreate catches as
		// a RuntimeException.
		throw null;
	}
}
