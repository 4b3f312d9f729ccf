package com.peltara.appcoreui.ui.view.listener;

import com.peltara.plugin.ui.common.viewlisteners.PositionClickListener;

public class ListenerModule {

	/**
	 * Provides a position click listener that does nothing.
	 */
	PositionClickListener provideListener() {
		return (view, position) -> {};
	}

	/**
	 * Always returns 0.
	 */
	public int getDefaultValue() {
		return 0;
	}
}
