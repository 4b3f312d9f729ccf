/*
 * Dagger factory that exposes the module's stored leaf view as the NetworkSecurityView binding.
 */
package com.peltara.app.injection.networksecurity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkSecurityViewFactory implements Factory<NetworkSecurityView> {

    private final NetworkSecurityModule module;

    public NetworkSecurityViewFactory(NetworkSecurityModule module) {
        this.module = module;
    }

    public static NetworkSecurityViewFactory create(NetworkSecurityModule module) {
        return new NetworkSecurityViewFactory(module);
    }

    public static NetworkSecurityView provideView(NetworkSecurityModule instance) {
        // The module returns the view it was constructed with, so this throws a
        // NullPointerException only if that view was null.
        return Preconditions.checkNotNull(instance.provideView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public NetworkSecurityView get() {
        return provideView(module);
    }
}
