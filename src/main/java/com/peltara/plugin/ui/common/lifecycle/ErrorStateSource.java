package com.peltara.plugin.ui.common.lifecycle;

import android.util.Pair;

import rx.Observable;

/**
 * An implementation of this interface represents a class that emits information on RegistrationStatus
 */
public interface ErrorStateSource {
    /**
     * Stream of error states, each paired with its cause
     */
    Observable<Pair<RegistrationStatus, Throwable>> errors();

    /**
     * retry and dismiss are the two responses this source accepts besides emitting errors.
     */
    void retry();

    void dismiss();
}
