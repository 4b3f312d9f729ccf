/*
 * Exposes the module's activity as the ScreenView router.
 */
package com.peltara.appcoreui.ui.view.main;

import com.peltara.plugin.ui.common.screen.ScreenView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideRouterFactory implements Factory<ScreenView> {
    private final MainActivityModule module;

    public ProvideRouterFactory(MainActivityModule instance) {
        this.module = instance;
    }

    public static ProvideRouterFactory create(MainActivityModule instance) {
        return new ProvideRouterFactory(instance);
    }

    public static ScreenView provideRouter(MainActivityModule instance) {
        // No new object is made: every call returns the activity stored in MainActivityModule,
        // checked for null.
        return Preconditions.checkNotNull(instance.provideRouter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ScreenView get() {
        return provideRouter(module);
    }
}
