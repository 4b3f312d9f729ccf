/*
 * Reads the Privacy Advisor enabled flag from SharedPreferences and offers it both as a one-off
 * value and as a BehaviorSubject stream.
 */
package com.peltara.privacy.settings.impl;

import android.content.SharedPreferences;

import com.peltara.privacy.settings.PrivacyAdvisorSettings;
import com.peltara.privacy.settings.PrivacyAdvisorSettingsSource;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class PrivacyAdvisorSettingsStore implements PrivacyAdvisorSettingsSource {

    /**
     * Used when the preference key is absent, which overrides the builder's preset of false; a
     * stored false is still returned as false.
     */
    static final Boolean DEFAULT_ENABLED = true;

    private final SharedPreferences preferences;
    private final BehaviorSubject<PrivacyAdvisorSettings> settingsSubject;

    public PrivacyAdvisorSettingsStore(SharedPreferences preferences) {
        this.preferences = preferences;
        this.settingsSubject = BehaviorSubject.create();
    }

    @Override
    public Observable<PrivacyAdvisorSettings> getSettingsProvider() {
        // Seeds the subject on the first call only, so new subscribers get a value at once. Later
        // calls do not reread the preferences, and no other code here emits to the subject.
        if (!settingsSubject.hasValue()) {
            settingsSubject.onNext(get());
        }
        return settingsSubject;
    }

    @Override
    public PrivacyAdvisorSettings get() {
        PrivacyAdvisorSettings.PrivacyAdvisorSettingsBuilder builder =
                PrivacyAdvisorSettings.builder();
        boolean enabled = preferences.getBoolean("PrivacyAdvisorEnabledSettingKey", DEFAULT_ENABLED);
        builder.setEnabled(enabled);
        return builder.build();
    }
}
