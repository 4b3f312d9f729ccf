package com.peltara.forcedupdate.internal;

import android.content.SharedPreferences;
import android.os.Build;

import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.components.ComponentSettings;
import com.peltara.forcedupdate.ForcedUpdateConfig;
import com.peltara.forcedupdate.ForcedUpdateConfigProvider;
import com.peltara.plugin.forcedupdate.internal.config.ForcedUpdateConfigParser;
import com.peltara.plugin.forcedupdate.internal.config.ForcedUpdateSettings;

import dagger.Lazy;
import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * Holds the forced update config and tells whether this app version must be updated: when its
 * version code is below the config's min_version and the device runs at least min_sdk.
 */
public class ForcedUpdateCoordinator implements ForcedUpdateConfigProvider {
    private final ComponentSettings appVersion;
    private final SharedPreferences preferences;
    private final ForcedUpdateConfigParser parser;
    private final Lazy<ForcedUpdateSettings> settings;
    private final AccountSettingsProvider accountSettingsProvider;
    private BehaviorSubject<String> configJson;

    public ForcedUpdateCoordinator(ComponentSettings appVersion, SharedPreferences preferences,
            ForcedUpdateConfigParser parser, Lazy<ForcedUpdateSettings> settings,
            AccountSettingsProvider accountSettingsProvider) {
        this.appVersion = appVersion;
        this.preferences = preferences;
        this.parser = parser;
        this.settings = settings;
        this.accountSettingsProvider = accountSettingsProvider;
    }

    @Override
    public Observable<ForcedUpdateConfig> getConfig() {
        return json().map(parser::parseConfig);
    }

    @Override
    public Observable<Boolean> isEnabled() {
        return getConfig().map(config -> appVersion.getPort() < config.getMinVersion()
                && Build.VERSION.SDK_INT >= config.getMinSdk());
    }

    /**
     * Stores a newly fetched config; subscribers of getConfig and isEnabled see it at once. While
     * an update is required, the installed version is remembered, so ForcedUpdateNotifier can
     * report the update later.
     */
    public void onConfigFetched(String json) {
        settings.get().setConfigJson(json);
        json().onNext(json);
        if (appVersion.getPort() < parser.parseConfig(json).getMinVersion()) {
            preferences.edit().putInt("forced_update_app_version", appVersion.getPort()).apply();
        }
    }

    /**
     * Whether the account is activated, so that config requests may be sent.
     */
    public Observable<Boolean> observeActivated() {
        return accountSettingsProvider.observeSettings().map(accountSettings -> accountSettings.getActivated());
    }

    private synchronized BehaviorSubject<String> json() {
        if (configJson == null) {
            configJson = BehaviorSubject.create(settings.get().getConfigJson());
        }
        return configJson;
    }
}
