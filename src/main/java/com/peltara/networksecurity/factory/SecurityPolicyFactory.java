/*
 * Publishes a NetworkSecurityStore under the ProbeCallback type, so the same store class also
 * backs the NetworkService binding in NetworkServiceFactory. Whether both bindings see one
 * instance depends on what securityPolicyProvider yields, not on this factory.
 */
package com.peltara.networksecurity.factory;

import com.peltara.probing.ProbeCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the NetworkSecurityStore as the ProbeCallback binding.
 *
 */
public final class SecurityPolicyFactory implements Factory<ProbeCallback> {
    private final NetworkSecurityModule module;
    private final Provider<NetworkSecurityStore> securityPolicyProvider;

    public SecurityPolicyFactory(NetworkSecurityModule module,
                                 Provider<NetworkSecurityStore> securityPolicyProvider) {

        this.module = module;
        this.securityPolicyProvider = securityPolicyProvider;
    }

    public static SecurityPolicyFactory create(NetworkSecurityModule module,
                                               Provider<NetworkSecurityStore> securityPolicyProvider) {
        return new SecurityPolicyFactory(module, securityPolicyProvider);
    }

    public static ProbeCallback provideSecurityPolicy(NetworkSecurityModule instance,
                                                      NetworkSecurityStore networkSecurityStore) {
        // bindConfigSource is called for its effect and any result it has is dropped; the store
        // itself is returned after checkNotNull, which throws NullPointerException only after the
        // module has already seen a null.
        instance.bindConfigSource(networkSecurityStore);
        return Preconditions.checkNotNull(networkSecurityStore, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ProbeCallback get() {
        return provideSecurityPolicy(module, securityPolicyProvider.get());
    }
}
