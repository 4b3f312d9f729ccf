package com.peltara.plugin.lmscommons.broadcasts;

import android.content.Intent;

import rx.Observable;

/**
 * Represents a single state machine working on received {@link Intent}s for a specific task
 */
public interface PackageEventSource {
    /**
     * @return {@link Observable} that represents the enabled state of the state machine
     */
    Observable<Boolean> observeEnabled();

    /**
     * Action for received {@link Intent} on a package action
     * @param intent the received intent
     */
    void onIntent(Intent intent);
}
