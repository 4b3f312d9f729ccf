package com.peltara.plugin.ui.attsb.internal.provisioning.state;

import android.content.SharedPreferences;

import d.c.e_2;

import g.a.a_2;

/**
 * Each get() builds a new NewFeaturesTracker around the SharedPreferences obtained at that call.
 * Nothing is cached here.
 */
public final class AnnouncementStoreFactory implements e_2<NewFeaturesTracker> {
    private final a_2<SharedPreferences> preferences;

    public AnnouncementStoreFactory(a_2<SharedPreferences> preferences) {
        this.preferences = preferences;
    }

    public static AnnouncementStoreFactory create(a_2<SharedPreferences> preferences) {
        return new AnnouncementStoreFactory(preferences);
    }

    @Override
    public NewFeaturesTracker get() {
        return new NewFeaturesTracker(preferences.get());
    }
}
