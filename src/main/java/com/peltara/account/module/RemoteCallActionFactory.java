/*
 * Creates a new RemoteCallAction on every get, fetching the REST client from its provider at that
 * time.
 */
package com.peltara.account.module;

import com.peltara.restclient.RestClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteCallActionFactory implements Factory<RemoteCallAction> {
    private final Provider<RestClient> provider;

    public RemoteCallActionFactory(Provider<RestClient> restClientProvider) {
        this.provider = restClientProvider;
    }

    public static RemoteCallActionFactory create(Provider<RestClient> restClientProvider) {
        return new RemoteCallActionFactory(restClientProvider);
    }

    @Override
    public RemoteCallAction get() {
        // Every action built here closes whichever client the provider returns for this call.
        return new RemoteCallAction(this.provider.get());
    }
}
