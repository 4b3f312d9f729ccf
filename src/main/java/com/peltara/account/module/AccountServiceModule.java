package com.peltara.account.module;

import android.app.Application;

import com.peltara.account.features.UserSettings;
import com.peltara.pcp.feature.RegistrationClient;
import com.peltara.pcp.feature.RegistrationService;
import com.peltara.evsaza.android.AndroidEvsazaDatastore;

import k.w.b_2;

public class AccountServiceModule {
    public ResponseParser provideResponseParser() {
        return new ResponseParser();
    }

    public b_2<UserSettings> provideAccountSubject() {
        return b_2.x();
    }

    /**
     * The datastore is built from the Application passed in by the caller.
     */
    public AndroidEvsazaDatastore provideDatastore(Application application) {
        return new AndroidEvsazaDatastore(application);
    }

    /**
     * These two methods only widen a concrete type to its interface. Injecting RegistrationService
     * or RegistrationClient gives back the exact instance passed in.
     */
    public RegistrationService provideActivator(AccountActivator activator) {
        return activator;
    }

    public RegistrationClient provideRepository(AccountRepositoryImpl repository) {
        return repository;
    }
}
