package com.peltara.plugin.lmscommons.broadcasts;

import com.peltara.app.core.device.SimChangeDetector;

import rx.Observable;

/**
 * Represents a single state machine working on sim state changes for a specific task
 */
public interface SimEventSource {
    /**
     * @return {@link Observable} that represents the enabled state of the state machine
     */
    Observable<Boolean> observeEnabled();

    /**
     * Action to take when sim state changes
     * @param simChangeResult the detected change
     */
    void onStateChanged(SimChangeDetector.SimChangeResult simChangeResult);
}
