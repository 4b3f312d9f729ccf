/*
 * Supplies the account module's objects. The parser, subject and datastore are built fresh on
 * every call. The concrete activator and repository are bound to their service interfaces by
 * returning them unchanged.
 */
package com.peltara.account.module;

import android.app.Application;

import com.peltara.account.features.UserSettings;
import com.peltara.pcp.feature.RegistrationClient;
import com.peltara.pcp.feature.RegistrationService;
import com.peltara.evsaza.android.AndroidEvsazaDatastore;

import rx.subjects.PublishSubject;

public class AccountServiceModule {
    public ResponseParser provideResponseParser() {
        return new ResponseParser();
    }

    public PublishSubject<UserSettings> provideAccountSubject() {
        // Each call yields a separate subject, so publishers and listeners share events only if
        // they receive the same returned instance.
        return PublishSubject.create();
    }

    public AndroidEvsazaDatastore provideDatastore(Application application) {
        return new AndroidEvsazaDatastore(application);
    }

    public RegistrationService provideActivator(AccountActivator activator) {
        return activator;
    }

    public RegistrationClient provideRepository(AccountRepositoryImpl repository) {
        return repository;
    }
}
