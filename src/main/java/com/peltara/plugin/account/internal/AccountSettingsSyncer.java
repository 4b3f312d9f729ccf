/*
 * Pulls account data from a fetcher and writes the result into the feature store and the account
 * preferences store. On success, isFeatureSyncEnabled saves the backend's features and settings.
 * On an AccountException it marks the device DISABLED and clears the features and the rollout
 * hash. On a FetchException it writes nothing.
 */
package com.peltara.plugin.account.internal;

import com.peltara.account.features.AccountSettings;
import com.peltara.account.features.AccountSettings.AccountActivationState;
import com.peltara.account.features.FeatureCache;
import com.peltara.plugin.account.internal.accounts.AccountPreferencesStore;
import com.peltara.plugin.account.internal.entitlement.EntitlementAccountProvider;
import com.peltara.plugin.account.internal.features.FeatureStore;
import com.peltara.plugin.account.internal.rollout.RolloutStore;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Collections;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

/**
 * Fetches account data and updates the stored features and account settings.
 */
public class AccountSettingsSyncer implements FeatureCache {
    private static final Logger logger = LoggerFactory.getLogger(AccountSettingsSyncer.class);

    /**
     * Asked for the AccountFetcher at the start of every sync; the fetcher's concrete class
     * decides whether the disable-by-feature rule below applies.
     */
    private final AccountProvider featuresFetchService;
    private final FeatureStore accountSettingsStore;
    private final AccountPreferencesStore settingsClient;
    private final RolloutStore featureCache;

    public AccountSettingsSyncer(AccountProvider featuresFetchService,
        FeatureStore accountSettingsStore, AccountPreferencesStore settingsClient, RolloutStore featureCache) {

        this.featuresFetchService = featuresFetchService;
        this.accountSettingsStore = accountSettingsStore;
        this.settingsClient = settingsClient;
        this.featureCache = featureCache;
    }

    @Override
    public void saveFeatures(Set<String> features) {
        accountSettingsStore.updateFeatures(features);
    }

    @Override
    public boolean isFeatureSyncEnabled(boolean allowCache) {
        try {
            AccountFetcher accountFetcher = featuresFetchService.get();
            AccountData accountData = accountFetcher.fetchAccount(allowCache);
            Set<String> featureNames = accountData.getFeatures();
            // Starts as ACTIVE and changes only when the disable marker is found, so an empty or
            // null feature list leaves the device ACTIVE.
            AccountActivationState ads = AccountActivationState.ACTIVE;

            if (featureNames != null && !featureNames.isEmpty()) {
                // Only an EntitlementAccountProvider can disable the device this way, by listing
                // the lowercased name of AccountActivationState.DISABLED among the features. The
                // stored features are then emptied.
                if (accountFetcher instanceof EntitlementAccountProvider &&
                    featureNames.contains(StringUtils.lowerCase(AccountActivationState.DISABLED.toString()))) {
                    logger.debug("Disabling the device..");
                    ads = AccountActivationState.DISABLED;
                    accountSettingsStore.updateFeatures(Collections.emptySet());
                } else {
                    // update our features cache with the features returned from the service
                    accountSettingsStore.updateFeatures(featureNames);
                }
            }
            else {
                // With no features, the stored feature set is left as it was rather than cleared,
                // and the settings below are still written.
                logger.debug("Did not find any Features from AccountData that arrived from backend");
            }

            // update our account settings store
            AccountSettings asFromRemote = accountData.getAccountSettings();
            logger.debug("AccountSettings from remote: {}",asFromRemote);
            // Replaces whatever device state the remote settings carried with ads, so the
            // backend's own value for that field is not stored.
            settingsClient.updateSettings(AccountSettings.toBuilder(asFromRemote).setDeviceState(ads).build());

        } catch (AccountException e) {
            logger.debug("Disabling the device..");
            // Clears in this order: rollout hash, then features, then settings. The saved settings
            // come from a blank builder with only the DISABLED state set, not from any remote
            // values.
            featureCache.saveRolloutHash(null);
            accountSettingsStore.updateFeatures(Collections.emptySet());
            settingsClient.updateSettings(AccountSettings.builder().setDeviceState(AccountActivationState.DISABLED).build());
        } catch (FetchException e) {
            // Neither branch writes to the stores, so they keep their previous contents. Retryable
            // failures are logged at error level and others at info level.
            if (e.getRetryable()) {
                logger.error("Features fetch exception in update", e);
            } else {
                logger.info("Features fetch exception in update", e);
            }
        }
        // Reached on success and on both caught exceptions, so whenever the method returns
        // normally the result is true and cannot signal a failed sync.
        return true;
    }
}
