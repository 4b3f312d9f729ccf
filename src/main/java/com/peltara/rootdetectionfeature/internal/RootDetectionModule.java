package com.peltara.rootdetectionfeature.internal;

import android.app.Application;
import android.os.Bundle;

import com.peltara.androidcommons.util.AppPackageHelper;
import com.peltara.app.notification.ExplicitIntentFactory;
import com.peltara.safetynetfeature.internal.AttestKeyProvider;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Bindings for the two Boolean subjects, their Observable views, the intent factory and the attestation
 * key lookup.
 */
public class RootDetectionModule {

    public PublishSubject<Boolean> provideFirstFlag() {
        return PublishSubject.create();
    }

    public PublishSubject<Boolean> provideSecondFlag() {
        return PublishSubject.create();
    }

    /**
     * Returns its argument as is, typed as Observable, without creating a new object.
     */
    public Observable<Boolean> wrapFirstFlag(PublishSubject<Boolean> subject) {
        return subject;
    }

    public Observable<Boolean> wrapSecondFlag(PublishSubject<Boolean> subject) {
        return subject;
    }

    public ExplicitIntentFactory provideAuthClient(Application application) {
        return new ExplicitIntentFactory(application);
    }

    /**
     * The key is read from the app's manifest metadata each time the returned provider is called.
     * It yields null when there is no metadata bundle or the key is absent.
     */
    public static AttestKeyProvider provideAttestKeyProvider(final Application application, final AppPackageHelper appPackageHelper) {
        return () -> {
            Bundle bundle = appPackageHelper.getMetaData(application.getPackageName());
            if (bundle != null) {
                return bundle.getString("com.google.android.safetynet.ATTEST_API_KEY");
            }
            return null;
        };
    }

}
