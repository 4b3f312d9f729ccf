/*
 * Tracks whether the first scan has finished. The result is kept in SharedPreferences under a
 * fixed key and exposed as a membership. The constructor starts watching threat events, and the
 * first FINISHED event stores true and pushes true to current subscribers. getMembership starts
 * from the stored value and then follows the subject.
 */
package com.peltara.di.activation;

import android.content.SharedPreferences;

import com.peltara.app.membership.ObservableGroup;
import com.peltara.events3.ThreatEvent;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;

public class InitialScanFlag extends ObservableGroup {
    private static final String KEY_INITIAL_SCAN_COMPLETED = "key_initial_scan_completed";
    /**
     * A PublishSubject replays nothing, so getMembership seeds each subscriber with the stored
     * preference before any later push.
     */
    private final Subject<Boolean, Boolean> scanCompleteSubject = PublishSubject.create();
    Observable<ThreatEvent> threatEvents;
    private final SharedPreferences preferences;


    InitialScanFlag(Observable<ThreatEvent> threatEvents, SharedPreferences preferences) {
        this.threatEvents = threatEvents;
        this.preferences = preferences;
        // Called from the constructor, so watching starts as soon as the object exists, before
        // anyone subscribes to the membership.
        watchForScanFinish();
    }

    private boolean isInitialScanCompleted() {
        return this.preferences.getBoolean(KEY_INITIAL_SCAN_COMPLETED, false);
    }

    // Persists the flag and notifies subscribers once the first scan finishes.
    private void watchForScanFinish() {
        // When the preference is already true, no subscription to threat events is made, and the
        // subject never emits.
        if (!isInitialScanCompleted()) {
            this.threatEvents.filter(threatEvent -> {
                return threatEvent.getEventType() == ThreatEvent.EventType.FINISHED;
            }).subscribe(threatEvent -> {
                // The preference is written before notifying, so a getMembership call made during
                // or after the notification already reads true as its start value.
                this.preferences.edit().putBoolean(KEY_INITIAL_SCAN_COMPLETED, true).apply();
                this.scanCompleteSubject.onNext(true);
            });
        }
    }

    @Override
    public Observable<Boolean> getMembership() {
        // The start value is read when getMembership is called, and distinctUntilChanged hides the
        // subject's true if the seed was already true.
        return this.scanCompleteSubject.startWith(Boolean.valueOf(isInitialScanCompleted())).distinctUntilChanged();
    }
}
