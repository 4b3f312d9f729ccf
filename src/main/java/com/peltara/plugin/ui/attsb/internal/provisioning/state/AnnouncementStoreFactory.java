/*
 * Dagger factory that builds a new NewFeaturesTracker on each get call, reading the
 * SharedPreferences from its provider at that moment rather than once at construction.
 */
package com.peltara.plugin.ui.attsb.internal.provisioning.state;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnnouncementStoreFactory implements Factory<NewFeaturesTracker> {
    private final Provider<SharedPreferences> preferences;

    public AnnouncementStoreFactory(Provider<SharedPreferences> preferences) {
        this.preferences = preferences;
    }

    /**
     * Static entry point that only wraps the constructor.
     */
    public static AnnouncementStoreFactory create(Provider<SharedPreferences> preferences) {
        return new AnnouncementStoreFactory(preferences);
    }

    @Override
    public NewFeaturesTracker get() {
        return new NewFeaturesTracker(preferences.get());
    }
}
