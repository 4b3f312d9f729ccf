/*
 * Holds the provider methods the factories in this package call. It creates a new BehaviorSubject,
 * builds a status check that is never ready, passes the feature and the subject through unchanged,
 * and fetches the controller from its provider.
 */
package com.peltara.filesecurityapp;

import androidx.annotation.NonNull;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.filesecurity.provider.FileSecurityController;
import com.peltara.filesecurity.provider.FileSecurityControllerProvider;
import com.peltara.filesecurity.provider.StatusCheck;
import com.peltara.filesecurityapp.feature.FileSecurityFeature;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class FileSecurityModule {
    @NonNull BehaviorSubject<Boolean> createEnabledSubject() {
        // New on every call and without an initial value, so subscribers get nothing until the
        // first onNext.
        return BehaviorSubject.create();
    }

    @NonNull StatusCheck createDefaultStatus() {
        return new StatusCheck() {
            @Override
            public boolean isReady() {
                // Hard-coded, so this default check never reports ready.
                return false;
            }
        };
    }

    @NonNull FileSecurityController provideFileSecurityController(@NonNull FileSecurityControllerProvider provider) {
        return provider.getController();
    }

    public @NonNull ApplicationOnCreateListener provideFileSecurityFeature(@NonNull FileSecurityFeature feature) {
        return feature;
    }

    /**
     * Returns the very object it receives, typed as Observable<Boolean>.
     */
    @NonNull
    Observable<Boolean> provideEnabledObservable(@NonNull BehaviorSubject<Boolean> subject) {
        // The factory therefore exposes the subject itself, and whoever holds it can still push
        // values.
        return subject;
    }
}
