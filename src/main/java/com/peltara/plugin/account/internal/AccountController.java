package com.peltara.plugin.account.internal;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.peltara.account.features.AccountSettings;
import com.peltara.account.features.FeatureCache;
import com.peltara.account.features.UserSettings;
import com.peltara.app.membership.GroupMembership;
import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.core.launcher.AasLauncher;
import com.peltara.core.launcher.AasLauncherBroadcaster;
import com.peltara.evsaza.android.AndroidEvsazaDatastore;
import com.peltara.plugin.account.internal.accounts.AccountConfigReader;
import com.peltara.plugin.account.internal.accounts.AccountPreferencesStore;
import com.peltara.plugin.account.internal.features.FeatureConfigReader;
import com.peltara.plugin.account.internal.features.FeatureStore;
import com.peltara.plugin.account.internal.guid.DeviceGuidStore;
import com.peltara.plugin.account.internal.rollout.RolloutStore;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Set;

import rx.Observable;

/**
 * Starts account management when the application is created: settings and features kept by the
 * legacy config files are moved into the stores once, registration results are applied as they
 * arrive, and the account and breach report initializers run. As an AasLauncher it refreshes the
 * features on request.
 */
public class AccountController implements ApplicationOnCreateListener, AasLauncher {
    private static final Logger logger = LoggerFactory.getLogger(AccountController.class);

    public static final String ACTION_REFRESH_FEATURES = "com.peltara.account.REFRESH_FEATURES";

    private final FeatureConfigReader featureConfigReader;
    private final FeatureStore featureStore;
    private final FeatureCache featureCache;
    private final AccountPreferencesStore accountStore;
    private final AccountConfigReader accountConfigReader;
    private final GroupMembership deviceState;
    private final Application application;
    private final AasLauncherBroadcaster broadcaster;
    private final FeaturesFetchManager featuresFetchManager;
    private final RolloutStore rolloutStore;
    private final DeviceGuidStore deviceGuidStore;
    private final PackageManager packageManager;
    private final BreachReportInitializer breachReportInitializer;
    private final Observable<UserSettings> accountEvents;
    private final AccountInitializer accountInitializer;
    private final AndroidEvsazaDatastore evsazaDatastore;
    private final GroupMembership deviceId;

    public AccountController(FeatureConfigReader featureConfigReader, FeatureStore featureStore,
                             FeatureCache featureCache, AccountPreferencesStore accountStore,
                             AccountConfigReader accountConfigReader, GroupMembership deviceState,
                             Application application, AasLauncherBroadcaster broadcaster,
                             FeaturesFetchManager featuresFetchManager, RolloutStore rolloutStore,
                             DeviceGuidStore deviceGuidStore, PackageManager packageManager,
                             BreachReportInitializer breachReportInitializer,
                             Observable<UserSettings> accountEvents, AccountInitializer accountInitializer,
                             AndroidEvsazaDatastore evsazaDatastore, GroupMembership deviceId) {
        this.featureConfigReader = featureConfigReader;
        this.featureStore = featureStore;
        this.featureCache = featureCache;
        this.accountStore = accountStore;
        this.accountConfigReader = accountConfigReader;
        this.deviceState = deviceState;
        this.application = application;
        this.broadcaster = broadcaster;
        this.featuresFetchManager = featuresFetchManager;
        this.rolloutStore = rolloutStore;
        this.deviceGuidStore = deviceGuidStore;
        this.packageManager = packageManager;
        this.breachReportInitializer = breachReportInitializer;
        this.accountEvents = accountEvents;
        this.accountInitializer = accountInitializer;
        this.evsazaDatastore = evsazaDatastore;
        this.deviceId = deviceId;
    }

    @Override
    public void onCreate() {
        migrateLegacySettings();
        // The account observable stores every registration result before passing it on, so it
        // has to be subscribed for the results to reach the stores.
        accountEvents.subscribe(
                settings -> logger.debug("account settings updated from registration"),
                throwable -> logger.error("account update failed", throwable));
        accountInitializer.initialize();
        breachReportInitializer.initialize();
    }

    /**
     * Runs once: the account and the feature list of the legacy config files go to the stores.
     * A file that is missing or can't be read is logged and skipped.
     */
    private void migrateLegacySettings() {
        if (accountStore.isSettingsMigrated()) {
            return;
        }
        try {
            AccountSettings legacySettings = accountConfigReader.readAccount();
            if (legacySettings != null) {
                accountStore.updateSettings(legacySettings);
            }
        } catch (AccountConfigReader.AccountConfigException e) {
            logger.warn("No legacy account settings to migrate", e);
        }
        try {
            Set<String> legacyFeatures = featureConfigReader.readFeatures();
            if (legacyFeatures != null && !legacyFeatures.isEmpty()) {
                featureCache.saveFeatures(legacyFeatures);
            }
        } catch (Exception e) {
            logger.warn("No legacy features to migrate", e);
        }
        accountStore.markSettingsMigrated();
    }

    @Override
    public void handleIntent(Intent intent) {
        if (ACTION_REFRESH_FEATURES.equals(intent.getAction())) {
            featuresFetchManager.refresh();
        }
    }

    @Override
    public String[] getActions() {
        return new String[]{ACTION_REFRESH_FEATURES};
    }
}
