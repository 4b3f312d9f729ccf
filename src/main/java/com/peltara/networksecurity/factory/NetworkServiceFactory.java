/*
 * Publishes a NetworkSecurityStore under the NetworkService type, relying on the store
 * implementing that interface. get resolves the store from networkStoreProvider and delegates to
 * the static provideNetworkService, which generated code can also call directly with a module and
 * a store.
 */
package com.peltara.networksecurity.factory;

import com.peltara.networksecurity.network.NetworkService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the NetworkSecurityStore as the NetworkService binding.
 *
 */
public final class NetworkServiceFactory implements Factory<NetworkService> {
    private final NetworkSecurityModule module;
    private final Provider<NetworkSecurityStore> networkStoreProvider;

    public NetworkServiceFactory(NetworkSecurityModule module,
                                 Provider<NetworkSecurityStore> networkStoreProvider) {

        this.module = module;
        this.networkStoreProvider = networkStoreProvider;
    }

    public static NetworkServiceFactory create(NetworkSecurityModule module,
                                               Provider<NetworkSecurityStore> networkStoreProvider) {

        return new NetworkServiceFactory(module, networkStoreProvider);
    }

    public static NetworkService provideNetworkService(NetworkSecurityModule instance,
                                                    NetworkSecurityStore networkSecurityStore) {
        // The module call runs for its effect only; the returned NetworkService is the very store
        // instance passed in, and a null store reaches the module before checkNotNull rejects it.
        instance.bindNetworkSecurityGate(networkSecurityStore);
                return Preconditions.checkNotNull(networkSecurityStore, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public NetworkService get() {
        return provideNetworkService(module, networkStoreProvider.get());
    }
}
