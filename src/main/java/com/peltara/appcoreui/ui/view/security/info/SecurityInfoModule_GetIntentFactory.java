package com.peltara.appcoreui.ui.view.security.info;

import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Every get() returns the intent the module's activity was started with, read at that moment.
 */
public final class SecurityInfoModule_GetIntentFactory implements Factory<Intent> {
    private final SecurityInfoModule module;

    public SecurityInfoModule_GetIntentFactory(SecurityInfoModule module) {
        this.module = module;
    }

    @Override
    public Intent get() {
        return getIntent(module);
    }

    public static SecurityInfoModule_GetIntentFactory create(SecurityInfoModule module) {
        return new SecurityInfoModule_GetIntentFactory(module);
    }

    public static Intent getIntent(SecurityInfoModule instance) {
        return Preconditions.checkNotNull(instance.getIntent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
