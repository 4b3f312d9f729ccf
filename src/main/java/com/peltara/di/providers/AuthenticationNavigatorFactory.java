package com.peltara.di.providers;

import com.peltara.plugin.ui.common.lifecycle.ActivityStateListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory without injected inputs. The ActivityStateListener is produced entirely by the module.
 */
public final class AuthenticationNavigatorFactory implements Factory<ActivityStateListener> {
    private final ProvidersModule module;

    public AuthenticationNavigatorFactory(ProvidersModule providersModule) {
        this.module = providersModule;
    }

    public static AuthenticationNavigatorFactory create(ProvidersModule providersModule) {
        return new AuthenticationNavigatorFactory(providersModule);
    }

    public static ActivityStateListener provideAuthenticationNavigator(ProvidersModule providersModule) {
        ActivityStateListener authenticationNavigator = providersModule.createAuthenticationNavigator();
        // A null from the module fails here with NullPointerException rather than later at the
        // point of use.
        Preconditions.checkNotNull(authenticationNavigator, "Cannot return null from a non-@Nullable @Provides method");
        return authenticationNavigator;
    }

    /**
     * Calls the module each time. Reuse of one instance depends only on the module.
     */
    @Override
    public ActivityStateListener get() {
        return provideAuthenticationNavigator(this.module);
    }
}
