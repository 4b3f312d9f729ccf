package com.peltara.plugin.location.internal;

import com.squareup.wire.Message;

import dagger.internal.Factory;
import javax.inject.Provider;
import rx.subjects.PublishSubject;

/**
 * Each get() builds a new LocationEventPublisher. Both providers are resolved at call time, not at
 * construction.
 */
public final class LocationDataFactory implements Factory<LocationEventPublisher> {

    private final Provider<PublishSubject<Message>> messagesProvider;
    private final Provider<GpsSettingsManager> storeProvider;

    public LocationDataFactory(final Provider<PublishSubject<Message>> messagesProvider, final Provider<GpsSettingsManager> storeProvider) {
        this.messagesProvider = messagesProvider;
        this.storeProvider = storeProvider;
    }

    public static LocationDataFactory create(final Provider<PublishSubject<Message>> messagesProvider, final Provider<GpsSettingsManager> storeProvider) {
        return new LocationDataFactory(messagesProvider, storeProvider);
    }

    @Override
    public LocationEventPublisher get() {
        return new LocationEventPublisher(this.messagesProvider.get(), this.storeProvider.get());
    }
}
