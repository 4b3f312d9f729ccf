package com.peltara.appcoreui.ui.view.security.warning;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Every get() returns the module's SecurityWarningActivity.
 */
public final class SecurityWarningModule_GetActivityFactory implements Factory<Activity> {
    private final SecurityWarningModule module;

    public SecurityWarningModule_GetActivityFactory(SecurityWarningModule module) {
        this.module = module;
    }

    @Override
    public Activity get() {
        return getActivity(module);
    }

    public static SecurityWarningModule_GetActivityFactory create(SecurityWarningModule module) {
        return new SecurityWarningModule_GetActivityFactory(module);
    }

    public static Activity getActivity(SecurityWarningModule instance) {
        return Preconditions.checkNotNull(instance.getActivity(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
