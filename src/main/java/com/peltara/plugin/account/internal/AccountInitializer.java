package com.peltara.plugin.account.internal;

import com.peltara.account.features.AccountSettings;
import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.account.features.Refreshable;

import rx.Observable;

/**
 * Bootstrap class responsible for initializing and triggering Account management
 */
public class AccountInitializer {

    private final Observable<Void> startSignal;
    private final AccountSettingsProvider accountStore;
    private final Observable<Boolean> featureCheckSignal;
    private final Refreshable featuresFetcher;

    public AccountInitializer(Observable<Void> startSignal,
        AccountSettingsProvider accountSettingsStore,
        Observable<Boolean> featureCheckSignal,
        Refreshable refreshable) {

        this.startSignal = startSignal;
        this.accountStore = accountSettingsStore;
        this.featureCheckSignal = featureCheckSignal;
        this.featuresFetcher = refreshable;
    }

    /**
     * Wires the chain once. refresh() is called from the last stage, not directly here. Every
     * stage ignores its lambda argument and reads only the injected fields.
     */
    public void initialize() {
        // when signaled to start, wait for the feature check signal
        startSignal.flatMap(ignored ->
            featureCheckSignal
                .filter(AccountBooleanFunction.INSTANCE)
                .first()
        ).flatMap(ignored ->
            // then kick off the features download once the account is activated
            accountStore.observeSettings()
                .first()
                .filter(AccountSettings::getActivated)
        ).subscribe(result -> {
            featuresFetcher.refresh();
        });
    }

    /**
     * Identity function used by AccountBooleanFunction. It returns its argument unchanged, null
     * included.
     */
    static Boolean passThrough(Boolean passThrough) {
        return passThrough;
    }
}
