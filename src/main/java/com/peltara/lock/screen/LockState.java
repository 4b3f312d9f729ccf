package com.peltara.lock.screen;

/**
 * LockPresenter finishes its view only on STOP; START triggers nothing there.
 */
public enum LockState {
	/**
	 * Signals that the lock feature is starting
	 */
	START,
	/**
	 * Signals that the lock feature is stopping; the lock screen finishes
	 */
	STOP
}
