/*
 * Hands out MainActivityModule's activity typed as FeatureController.
 */
package com.peltara.appcoreui.ui.view.main;

import com.peltara.plugin.ui.common.model.FeatureController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideNavigatorFactory implements Factory<FeatureController> {
    private final MainActivityModule module;

    public ProvideNavigatorFactory(MainActivityModule instance) {
        this.module = instance;
    }

    public static ProvideNavigatorFactory create(MainActivityModule instance) {
        return new ProvideNavigatorFactory(instance);
    }

    public static FeatureController provideNavigator(MainActivityModule instance) {
        // The module returns its stored activity, so repeated calls give the same object, and the
        // null check fails only if the module was built with null.
        return Preconditions.checkNotNull(instance.provideNavigator(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public FeatureController get() {
        return provideNavigator(module);
    }
}
