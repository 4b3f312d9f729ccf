/*
 * Supplies the account plugin's bindings: a private SharedPreferences file, a fixed capability
 * set, the features update command, and interface views of concrete classes. Most methods return
 * their argument unchanged and only widen its type, so callers depend on the interface. The
 * matching Factory classes call these methods and reject a null result.
 */
package com.peltara.plugin.account.internal;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.peltara.account.features.FeatureCache;
import com.peltara.account.features.FeatureNamesProvider;
import com.peltara.account.features.Refreshable;
import com.peltara.evsaza.di.CommandWithBuilder;
import com.peltara.provider.capability.CapabilityProvider;
import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.evsaza.Command;
import com.peltara.plugin.account.internal.entitlement.EntitlementAccountProvider;
import com.peltara.plugin.account.internal.features.FeatureStore;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Arrays;
import java.util.HashSet;

/**
 * Dagger module for the account plugin.
 */
public class AccountModule {

    private static final Logger logger = LoggerFactory.getLogger(AccountModule.class);

    public SharedPreferences providesFeaturesSharedPreferences (Application application) {
        logger.debug("Returning FEATURES_SHARED_PREFS");
        // MODE_PRIVATE limits the "features" preferences file to this app. Using the same name on
        // every call opens the same file.
        return application.getSharedPreferences("features", Context.MODE_PRIVATE);
    }

    CapabilityProvider providePreBakedCapabilities() {
        logger.debug("providing PreBaked Capabilities");
        // Each call to the returned provider builds a fresh HashSet of the two names, so a caller
        // that modifies its set does not change what later calls return.
        return () -> new HashSet<>(Arrays.asList("enabled_features",
            "push_service_features__update3"));
    }

    CommandWithBuilder provideFeaturesUpdateCommand(UpdateFeaturesCommand.UpdateFeaturesCommandBuilder builder) {
        return new CommandWithBuilder(new Command("features", "update_features"), builder);
    }

    AccountFetcher provideAccountFetcher(EntitlementAccountProvider accountProvider) {
        return accountProvider;
    }

    public ApplicationOnCreateListener provideAccountStore(AccountStateTracker accountStateTracker) {
        return accountStateTracker;
    }

    public FeatureNamesProvider provideAccountSettingsStore(FeatureStore featureStore) {
        return featureStore;
    }

    public Refreshable provideFeaturesFetcher(FeaturesFetchManager fetcher) {
        return fetcher;
    }

    public FeatureCache provideFeaturesUpdater(AccountSettingsSyncer updater) {
        return updater;
    }
}
