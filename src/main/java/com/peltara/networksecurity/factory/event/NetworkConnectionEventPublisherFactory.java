/*
 * Creates a new NetworkConnectionEventPublisher on each get, wrapping whichever PublishSubject
 * busProvider returns at that moment; two publishers share one bus only if the provider hands back
 * the same subject.
 */
package com.peltara.networksecurity.factory.event;

import com.squareup.wire.Message;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.subjects.PublishSubject;

public final class NetworkConnectionEventPublisherFactory implements Factory<NetworkConnectionEventPublisher> {
    private final Provider<PublishSubject<Message>> busProvider;

    public NetworkConnectionEventPublisherFactory(Provider<PublishSubject<Message>> busProvider) {
        this.busProvider = busProvider;
    }

    @Override
    public NetworkConnectionEventPublisher get() {
        return new NetworkConnectionEventPublisher(busProvider.get());
    }

    public static NetworkConnectionEventPublisherFactory create(Provider<PublishSubject<Message>> busProvider) {
        return new NetworkConnectionEventPublisherFactory(busProvider);
    }
}
