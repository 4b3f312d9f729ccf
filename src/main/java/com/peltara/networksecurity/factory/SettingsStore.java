/*
 * Keeps two probing flags in SharedPreferences and mirrors the latest settings through a
 * BehaviorSubject. save writes both flags and then emits them; observe seeds the subject from
 * get() only if nothing has been emitted yet, so a new subscriber receives a current value first.
 */
package com.peltara.networksecurity.factory;

import android.content.SharedPreferences;

import com.peltara.networksecurity.provider.ProbingSettings;
import com.peltara.networksecurity.provider.ProbingSettingsStore;

import rx.Observable;

import rx.subjects.BehaviorSubject;

/**
 * Holds the user's configuration settings using SharedPreferences.
 */
public class SettingsStore implements ProbingSettingsStore {
    static final Boolean ENABLED_DEFAULT = true;
    static final Boolean NOTIFICATIONS_ENABLED_DEFAULT = false;

    private final SharedPreferences preferences;
    private final BehaviorSubject<ProbingSettings> settingsSubject = BehaviorSubject.create();

    public SettingsStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public void save(ProbingSettings settings) {
        // apply updates the in-memory values at once and persists asynchronously, so a get that
        // follows sees the new flags.
        preferences.edit()
                .putBoolean("NetworkSecurityEnabledSettingKey", settings.isEnabled())
                .putBoolean("NetworkSecurityNotificationsEnabledSettingKey", settings.isFallback())
                .apply();
        settingsSubject.onNext(settings);
    }

    @Override
    public Observable<ProbingSettings> observe() {
        if (!settingsSubject.hasValue()) {
            settingsSubject.onNext(get());
        }
        return settingsSubject;
    }

    @Override
    public ProbingSettings get() {
        ProbingSettings.Builder builder = ProbingSettings.newBuilder();
        builder.setEnabled(preferences.getBoolean("NetworkSecurityEnabledSettingKey", ENABLED_DEFAULT));
        // Reads the fallback flag from the same key save writes it to; with empty preferences, get
        // yields enabled true and fallback false.
        builder.setFallback(preferences.getBoolean("NetworkSecurityNotificationsEnabledSettingKey", NOTIFICATIONS_ENABLED_DEFAULT));
        return builder.build();
    }
}
