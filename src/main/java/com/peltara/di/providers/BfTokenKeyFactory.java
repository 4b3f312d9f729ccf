package com.peltara.di.providers;

import com.peltara.snap.token.access.SnapIdSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory without inputs. The SnapIdSource is whatever the module returns.
 */
public final class BfTokenKeyFactory implements Factory<SnapIdSource> {
    private final ProvidersModule module;

    public BfTokenKeyFactory(ProvidersModule providersModule) {
        this.module = providersModule;
    }

    public static BfTokenKeyFactory create(ProvidersModule providersModule) {
        return new BfTokenKeyFactory(providersModule);
    }

    public static SnapIdSource provideBfTokenKey(ProvidersModule providersModule) {
        SnapIdSource bfTokenKey = providersModule.createBfTokenKey();
        // A null from the module is turned into NullPointerException with this message.
        Preconditions.checkNotNull(bfTokenKey, "Cannot return null from a non-@Nullable @Provides method");
        return bfTokenKey;
    }

    /**
     * The module is invoked on every call. Nothing is cached in this factory.
     */
    @Override
    public SnapIdSource get() {
        return provideBfTokenKey(this.module);
    }
}
