/*
 * Static helper that asks the module for the preference-themed context wrapper and throws a
 * NullPointerException with a fixed message if it gets null.
 */
package com.peltara.appcoreui.ui.view.main.settings;

import android.view.ContextThemeWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SettingsActivityModule_ProvideThemeWrapperFactory implements Factory<ContextThemeWrapper> {
    public static ContextThemeWrapper provideThemeWrapper(SettingsActivityModule instance) {
        return Preconditions.checkNotNull(instance.provideThemeWrapper(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
