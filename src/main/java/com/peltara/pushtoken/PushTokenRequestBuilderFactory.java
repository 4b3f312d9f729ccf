/*
 * Dagger Factory that makes a new PushTokenRequestBuilder on every get(). Each call pulls a
 * PushRegistrationCallbacks from the provider at that moment, so each builder gets whatever
 * instance the provider supplies then.
 */
package com.peltara.pushtoken;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.peltara.push.PushRegistrationCallbacks;

@SuppressWarnings("unchecked")
public final class PushTokenRequestBuilderFactory implements Factory<PushTokenRequestBuilder> {
    private final Provider<PushRegistrationCallbacks> tokenStoreProvider;

    public PushTokenRequestBuilderFactory(Provider<PushRegistrationCallbacks> tokenStoreProvider) {
        this.tokenStoreProvider = tokenStoreProvider;
    }

    @Override
    public PushTokenRequestBuilder get() {
        return new PushTokenRequestBuilder(tokenStoreProvider.get());
    }

    /**
     * Static creator with the same effect as calling the constructor.
     */
    public static PushTokenRequestBuilderFactory create(Provider<PushRegistrationCallbacks> tokenStoreProvider) {
        return new PushTokenRequestBuilderFactory(tokenStoreProvider);
    }
}
