/*
 * Holds the binding methods for the permission feature. It creates the two subjects, computes the
 * external-storage telemetry stream, and returns concrete objects typed as the interfaces that
 * other code requests. Each factory in this package wraps one of these methods or builds its
 * object directly.
 */
package com.peltara.lifecycle.permission;

import com.peltara.androidcommons.util.SdkVersion;
import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.permission.telemetry.TelemetryPermissionReporter;
import com.peltara.permission.telemetry.TelemetryPermissionState;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class PermissionModule {
    /**
     * A PublishSubject replays nothing, so subscribers see only the PermissionState values pushed
     * after they subscribe.
     */
    public rx.subjects.PublishSubject<PermissionState> providePermissionStates() {
        return rx.subjects.PublishSubject.create();
    }

    /**
     * Starts empty; on R or later, externalStoragePermission fills it from the store the first
     * time it sees the subject.
     */
    public BehaviorSubject<TelemetryPermissionState> provideStateSubject() {
        return BehaviorSubject.create();
    }

    /**
     * On Android R or later, seeds the subject with the stored permission state if it has no value yet and
     * returns it; otherwise emits a single null.
     */
    public Observable<TelemetryPermissionState> externalStoragePermission(BehaviorSubject<TelemetryPermissionState> subject,
                                                                          SdkVersion utilities, ExternalStoragePermissionStore tracker) {
        if (utilities.isROrLater()) {
            // Seeds only an empty subject, so a value that was already pushed is kept rather than
            // replaced by the stored state.
            if (!subject.hasValue()) {
                // True only when the stored state is GRANTED; any other stored state gives false.
                boolean granted = tracker.getState() == ExternalStoragePermissionState.GRANTED;
                subject.onNext(new TelemetryPermissionState("external_storage_permission",
                        granted, granted, true));
            }
            return subject;
        }
        // The cast makes just emit one typed null element, so subscribers receive a single null
        // and then completion.
        return Observable.just((TelemetryPermissionState) null);
    }

    public ExternalStoragePermissionStore asPermissionStore(SharedPreferencesPermissionStore store) {
        return store;
    }

    /**
     * Returns the same subject, typed as an Observable.
     */
    public Observable<PermissionState> asObservable(rx.subjects.PublishSubject<PermissionState> subject) {
        return subject;
    }

    public static ApplicationOnCreateListener asListener(ExternalStoragePermissionManager listener) { return listener; }

    public static ApplicationOnCreateListener asListener(TelemetryPermissionReporter listener) { return listener; }
}
