package com.peltara.di.providers;

import com.peltara.plugin.ui.common.lifecycle.ActivityStateListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory without injected inputs. The ActivityStateListener is produced entirely by the module.
 */
public final class ScreenContextFactory implements Factory<ActivityStateListener> {
    private final ProvidersModule module;

    public ScreenContextFactory(ProvidersModule providersModule) {
        this.module = providersModule;
    }

    public static ScreenContextFactory create(ProvidersModule providersModule) {
        return new ScreenContextFactory(providersModule);
    }

    public static ActivityStateListener provideScreenContext(ProvidersModule providersModule) {
        ActivityStateListener provideScreenContext = providersModule.createAuthenticationNavigator();
        // A null from the module fails here with NullPointerException rather than later at the
        // point of use.
        Preconditions.checkNotNull(provideScreenContext, "Cannot return null from a non-@Nullable @Provides method");
        return provideScreenContext;
    }

    /**
     * Calls the module each time. Reuse of one instance depends only on the module.
     */
    @Override
    public ActivityStateListener get() {
        return provideScreenContext(this.module);
    }
}
