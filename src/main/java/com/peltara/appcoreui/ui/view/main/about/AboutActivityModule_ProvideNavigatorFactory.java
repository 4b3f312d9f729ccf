package com.peltara.appcoreui.ui.view.main.about;

import com.peltara.plugin.ui.common.about.screen.Navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Every get() returns the module's AboutActivity.
 */
public final class AboutActivityModule_ProvideNavigatorFactory implements Factory<Navigator> {
    private final AboutActivityModule module;

    public AboutActivityModule_ProvideNavigatorFactory(AboutActivityModule module) {
        this.module = module;
    }

    @Override
    public Navigator get() {
        return provideNavigator(module);
    }

    public static AboutActivityModule_ProvideNavigatorFactory create(AboutActivityModule module) {
        return new AboutActivityModule_ProvideNavigatorFactory(module);
    }

    public static Navigator provideNavigator(AboutActivityModule instance) {
        return Preconditions.checkNotNull(instance.provideNavigator(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
