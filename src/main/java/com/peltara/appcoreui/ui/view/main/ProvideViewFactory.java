/*
 * Exposes MainActivityModule's activity as the FeatureView.
 */
package com.peltara.appcoreui.ui.view.main;

import com.peltara.plugin.ui.common.model.FeatureView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideViewFactory implements Factory<FeatureView> {
    private final MainActivityModule module;

    public ProvideViewFactory(MainActivityModule instance) {
        this.module = instance;
    }

    public static ProvideViewFactory create(MainActivityModule instance) {
        return new ProvideViewFactory(instance);
    }

    public static FeatureView provideView(MainActivityModule instance) {
        // Returns the module's stored activity each time; the null check throws
        // NullPointerException with this message if it is missing.
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public FeatureView get() {
        return provideView(module);
    }
}
