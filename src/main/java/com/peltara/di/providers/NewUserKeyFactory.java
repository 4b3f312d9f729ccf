package com.peltara.di.providers;

import com.peltara.api.request.TokenProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory without injected inputs. The TokenProvider comes entirely from the module.
 */
public final class NewUserKeyFactory implements Factory<TokenProvider> {
    private final ProvidersModule module;

    public NewUserKeyFactory(ProvidersModule providersModule) {
        this.module = providersModule;
    }

    public static NewUserKeyFactory create(ProvidersModule providersModule) {
        return new NewUserKeyFactory(providersModule);
    }

    public static TokenProvider provideNewUserKey(ProvidersModule providersModule) {
        TokenProvider newUserKey = providersModule.createNewUserKey();
        // A null module result throws NullPointerException with this message rather than being
        // handed out.
        Preconditions.checkNotNull(newUserKey, "Cannot return null from a non-@Nullable @Provides method");
        return newUserKey;
    }

    /**
     * Invokes the module on every call. Any reuse of one instance is the module's choice.
     */
    @Override
    public TokenProvider get() {
        return provideNewUserKey(this.module);
    }
}
