package com.peltara.platform.ui.security.threats;

import rx.functions.Action0;

/**
 * Tells the user that a threat could not be removed; the action runs when they acknowledge it.
 */
public interface RemoveFailureView {

    void show(Action0 action);
}
