package com.peltara.plugin.location.internal;

import com.squareup.wire.Message;

import d.c.Factory;
import g.a.Provider;
import k.w.b_2;

/**
 * Each get() builds a new LocationEventPublisher. Both providers are resolved at call time, not at
 * construction.
 */
public final class LocationDataFactory implements Factory<LocationEventPublisher> {

    private final Provider<b_2<Message>> messagesProvider;
    private final Provider<GpsSettingsManager> storeProvider;

    public LocationDataFactory(final Provider<b_2<Message>> messagesProvider, final Provider<GpsSettingsManager> storeProvider) {
        this.messagesProvider = messagesProvider;
        this.storeProvider = storeProvider;
    }

    public static LocationDataFactory create(final Provider<b_2<Message>> messagesProvider, final Provider<GpsSettingsManager> storeProvider) {
        return new LocationDataFactory(messagesProvider, storeProvider);
    }

    @Override
    public LocationEventPublisher get() {
        return new LocationEventPublisher(this.messagesProvider.get(), this.storeProvider.get());
    }
}
