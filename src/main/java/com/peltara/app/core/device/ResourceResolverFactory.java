/*
 * Dagger factory that builds a fresh ResourceResolver around the Context its provider supplies on
 * each get().
 */
package com.peltara.app.core.device;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResourceResolverFactory implements Factory<ResourceResolver> {
    private final Provider<Context> provider;

    public ResourceResolverFactory(Provider<Context> provider) {
        this.provider = provider;
    }

    @Override
    public ResourceResolver get() {
        // The Context is read at call time, not when the factory is made.
        return new ResourceResolver(provider.get());
    }

    public static ResourceResolverFactory create(Provider<Context> provider) {
        return new ResourceResolverFactory(provider);
    }
}
