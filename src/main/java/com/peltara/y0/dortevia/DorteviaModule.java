/*
 * Provides Dortevia-related bindings: the private "dortevia" preferences, the anonymous
 * registration flag stream, and OpenWifiUpsellConfig as an ApplicationOnCreateListener.
 */
package com.peltara.y0.dortevia;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.snap.connectivity.ConnectivityStatus;
import com.peltara.registration.RegistrationPrefs;
import com.dortevia.sdk.Dortevia;

import rx.Observable;

public class DorteviaModule {

    /**
     * Private mode keeps the "dortevia" preference file readable only by this app.
     */
    SharedPreferences provideDorteviaPreferences(Application application) {
        return application.getSharedPreferences("dortevia", Context.MODE_PRIVATE);
    }

    public Observable<Boolean> provideAnonymousRegFlag(AccountSettingsProvider accountSettingsProvider, RegistrationPrefs
            registrationPrefs) {
        // Registered users: isFeatureEnabled is read once, here, and its value is emitted as a
        // single item.
        if (accountSettingsProvider.getSettings().isRegistered()) {
            return Observable.just(registrationPrefs.isFeatureEnabled());
        } else {
            // Unregistered users: every connectivity emission, whatever its value, triggers a
            // fresh flag lookup, so three emissions give three Booleans that may differ.
            return ConnectivityStatus.getConnectivity()
                    .flatMap(connected -> Observable.just(Dortevia.featureFlagEnabled("anonymous_reg_feature")));
        }
    }

    /**
     * Returns the config unchanged so it runs as an on-create listener.
     */
    ApplicationOnCreateListener bindOpenWifiConfig(OpenWifiUpsellConfig config){
        return config;
    }
}
