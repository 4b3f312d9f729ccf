/*
 * Factory that yields the settings feature handle for the main activity. get asks its provider for
 * the main activity. The static provideNavigator then has the module build a new ActivityNavigator
 * for it, and throws a NullPointerException with a fixed message if the module returns null.
 */
package com.peltara.appcoreui.ui.view.main.settings;

import com.peltara.appcoreui.ui.view.main.MainActivity;
import com.peltara.plugin.ui.common.model.FeatureHandle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingsNavigationModule_ProvideNavigatorFactory implements Factory<FeatureHandle> {
    private final SettingsNavigationModule module;
    /**
     * Kept as a provider rather than the activity itself, so the activity is looked up only when a
     * handle is requested.
     */
    private final Provider<MainActivity> activityProvider;

    public SettingsNavigationModule_ProvideNavigatorFactory(SettingsNavigationModule module,
                                                            Provider<MainActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public FeatureHandle get() {
        // Each call creates a separate ActivityNavigator, since the module constructs one per
        // invocation.
        return provideNavigator(module, activityProvider.get());
    }

    public static SettingsNavigationModule_ProvideNavigatorFactory create(SettingsNavigationModule module,
                                                                          Provider<MainActivity> activityProvider) {
        return new SettingsNavigationModule_ProvideNavigatorFactory(module, activityProvider);
    }

    public static FeatureHandle provideNavigator(SettingsNavigationModule instance, MainActivity activity) {
        return Preconditions.checkNotNull(instance.provideNavigator(activity),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
