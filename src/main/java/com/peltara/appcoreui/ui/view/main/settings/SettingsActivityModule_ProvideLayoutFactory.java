/*
 * Static helper that returns the module's layout provider, which reports the settings content
 * container ID, and rejects a null result with a NullPointerException.
 */
package com.peltara.appcoreui.ui.view.main.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SettingsActivityModule_ProvideLayoutFactory implements Factory<LayoutProvider> {
    public static LayoutProvider provideLayout(SettingsActivityModule instance) {
        return Preconditions.checkNotNull(instance.provideLayout(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
