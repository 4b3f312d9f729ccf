/*
 * Exposes a process-wide Boolean stream backed by a PublishSubject, which replays nothing, so
 * subscribers see only values emitted after they subscribe.
 */
package com.peltara.net;

import rx.Observable;
import rx.subjects.PublishSubject;

public class BooleanStateHolder {
    private final static PublishSubject<Boolean> stateSubject = PublishSubject.create();

    public static Observable<Boolean> getStateObservable() {
        return stateSubject;
    }
}
