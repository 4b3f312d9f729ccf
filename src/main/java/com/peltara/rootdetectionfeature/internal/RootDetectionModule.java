package com.peltara.rootdetectionfeature.internal;

import android.app.Application;
import android.os.Bundle;

import com.peltara.androidcommons.util.AppPackageHelper;
import com.peltara.app.notification.ExplicitIntentFactory;
import com.peltara.safetynetfeature.internal.AttestKeyProvider;

import k.f_2;
import k.w.b_2;

/**
 * Bindings for the two Boolean subjects, their f_2 views, the intent factory and the attestation
 * key lookup.
 */
public class RootDetectionModule {

    public b_2<Boolean> provideFirstFlag() {
        return b_2.x();
    }

    public b_2<Boolean> provideSecondFlag() {
        return b_2.x();
    }

    /**
     * Returns its argument as is, typed as f_2, without creating a new object.
     */
    public f_2<Boolean> wrapFirstFlag(b_2<Boolean> subject) {
        return subject;
    }

    public f_2<Boolean> wrapSecondFlag(b_2<Boolean> subject) {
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
