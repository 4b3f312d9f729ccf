package com.peltara.di.providers;

import com.peltara.snap.token.result.DeviceIdSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory without injected inputs. The DeviceIdSource comes straight from the module.
 */
public final class CoordinatorFactory implements Factory<DeviceIdSource> {
    private final ProvidersModule module;

    public CoordinatorFactory(ProvidersModule providersModule) {
        this.module = providersModule;
    }

    public static CoordinatorFactory create(ProvidersModule providersModule) {
        return new CoordinatorFactory(providersModule);
    }

    public static DeviceIdSource provideCoordinator(ProvidersModule providersModule) {
        DeviceIdSource provideCoordinator = providersModule.createSigningKey();
        // Rejects a null module result with NullPointerException rather than injecting it.
        Preconditions.checkNotNull(provideCoordinator, "Cannot return null from a non-@Nullable @Provides method");
        return provideCoordinator;
    }

    /**
     * Delegates to the module every time. Any instance reuse is the module's concern.
     */
    @Override
    public DeviceIdSource get() {
        return provideCoordinator(this.module);
    }
}
