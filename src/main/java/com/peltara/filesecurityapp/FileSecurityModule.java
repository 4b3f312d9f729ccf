package com.peltara.filesecurityapp;

import androidx.annotation.NonNull;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.filesecurity.provider.FileSecurityController;
import com.peltara.filesecurity.provider.FileSecurityControllerProvider;
import com.peltara.filesecurity.provider.StatusCheck;
import com.peltara.filesecurityapp.feature.FileSecurityFeature;

import k.f_2;
import k.w.a_2;

/**
 * Supplies the file-security bindings used by the factories in this package.
 */
public class FileSecurityModule {
    @NonNull a_2<Boolean> createEnabledSubject() {
        return a_2.z();
    }

    /**
     * Until a real status is bound, this default always reports not ready.
     */
    @NonNull StatusCheck createDefaultStatus() {
        return new StatusCheck() {
            @Override
            public boolean isReady() {
                return false;
            }
        };
    }

    @NonNull FileSecurityController provideFileSecurityController(@NonNull FileSecurityControllerProvider provider) {
        return provider.getController();
    }

    /**
     * The feature itself is registered as the application onCreate listener.
     */
    public @NonNull ApplicationOnCreateListener provideFileSecurityFeature(@NonNull FileSecurityFeature feature) {
        return feature;
    }

    /**
     * Returns the very object it receives, typed as f_2<Boolean>.
     */
    @NonNull
    f_2<Boolean> provideEnabledObservable(@NonNull a_2<Boolean> subject) {
        return subject;
    }
}
