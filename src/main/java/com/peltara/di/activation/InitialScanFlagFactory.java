/*
 * Dagger factory that creates an InitialScanFlag from the threat-event stream and the
 * SharedPreferences supplied by its providers.
 */
package com.peltara.di.activation;

import android.content.SharedPreferences;

import com.peltara.events3.ThreatEvent;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Observable;

public final class InitialScanFlagFactory implements Factory<InitialScanFlag> {
    private final Provider<SharedPreferences> preferences;
    private final Provider<Observable<ThreatEvent>> threatEvents;

    public InitialScanFlagFactory(Provider<Observable<ThreatEvent>> threatEvents, Provider<SharedPreferences> preferences) {
        this.threatEvents = threatEvents;
        this.preferences = preferences;
    }

    public static InitialScanFlagFactory create(Provider<Observable<ThreatEvent>> threatEvents, Provider<SharedPreferences> preferences) {
        return new InitialScanFlagFactory(threatEvents, preferences);
    }

    @Override
    public InitialScanFlag get() {
        // Every get() builds a new InitialScanFlag, and each one subscribes to threat events in
        // its constructor if the scan is not yet marked complete.
        return new InitialScanFlag(this.threatEvents.get(), this.preferences.get());
    }
}
