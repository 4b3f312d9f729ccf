package com.peltara.di.providers;

import com.peltara.snap.token.result.DeviceIdSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory without injected inputs. The DeviceIdSource comes straight from the module.
 */
public final class SigningKeyFactory implements Factory<DeviceIdSource> {
    private final ProvidersModule module;

    public SigningKeyFactory(ProvidersModule providersModule) {
        this.module = providersModule;
    }

    public static SigningKeyFactory create(ProvidersModule providersModule) {
        return new SigningKeyFactory(providersModule);
    }

    public static DeviceIdSource provideSigningKey(ProvidersModule providersModule) {
        DeviceIdSource signingKey = providersModule.createSigningKey();
        // Rejects a null module result with NullPointerException rather than injecting it.
        Preconditions.checkNotNull(signingKey, "Cannot return null from a non-@Nullable @Provides method");
        return signingKey;
    }

    /**
     * Delegates to the module every time. Any instance reuse is the module's concern.
     */
    @Override
    public DeviceIdSource get() {
        return provideSigningKey(this.module);
    }
}
