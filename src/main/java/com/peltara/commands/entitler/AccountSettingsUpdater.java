/*
 * Writes feature and account-settings changes to storage. syncFeatures hands the feature set
 * straight to FeatureCache. updateAccountSettings reads one settings value from the provider's
 * stream, subscribed on the io scheduler, and ignores it unless it is activated. It then, on the
 * main scheduler, saves a copy with the new account type and an ACTIVE device state through
 * AccountPreferencesStore.
 */
package com.peltara.commands.entitler;

import com.peltara.account.features.AccountSettings;
import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.account.features.FeatureCache;
import com.peltara.plugin.account.internal.accounts.AccountPreferencesStore;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Set;

import rx.Scheduler;

public class AccountSettingsUpdater {
    private static final Logger LOGGER = LoggerFactory.getLogger(AccountSettingsUpdater.class);

    private final AccountSettingsProvider store;
    private final FeatureCache repository;
    private final AccountPreferencesStore client;
    private final Scheduler ioScheduler;
    private final Scheduler mainScheduler;

    public AccountSettingsUpdater(AccountSettingsProvider store, FeatureCache repository, AccountPreferencesStore client,
                                  Scheduler ioScheduler, Scheduler mainScheduler) {
        this.store = store;
        this.repository = repository;
        this.client = client;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
    }

    /**
     * The set is passed on as is; no filtering or merging with earlier features happens here.
     */
    public void syncFeatures(Set<String> enabledFeatures) {
        repository.saveFeatures(enabledFeatures);
    }

    public void updateAccountSettings(AccountSettings.AccountType accountType) {
        // take(1) runs before filter, so only the first emitted settings is checked. If that value
        // is not activated, nothing is saved and no later value is tried. The method returns at
        // once and errors are only logged.
        store.observeSettings()
                .take(1)
                .filter(AccountSettings::getActivated)
                .observeOn(mainScheduler)
                .subscribeOn(ioScheduler)
                .subscribe(oldSettings -> {
                    saveAccountState(oldSettings, accountType);
                }, error -> {
                    LOGGER.error("error during updating updateAccountSettings", error);
                });
    }

    private void saveAccountState(AccountSettings oldSettings, AccountSettings.AccountType accountType) {
        // The builder is seeded with the old settings, and only the account type and device state
        // are overridden below.
        AccountSettings.Builder builder = AccountSettings.toBuilder(oldSettings);
        builder.setAccountType(accountType);
        builder.setDeviceState(AccountSettings.AccountActivationState.ACTIVE);

        AccountSettings mergedSettings = builder.build();
        client.updateSettings(mergedSettings);
    }
}
