package com.peltara.appcoreui.ui.view.main.about;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Every get() returns the module's AboutActivity.
 */
public final class AboutActivityModule_ProvideActivityFactory implements Factory<Activity> {
    private final AboutActivityModule module;

    public AboutActivityModule_ProvideActivityFactory(AboutActivityModule module) {
        this.module = module;
    }

    @Override
    public Activity get() {
        return provideActivity(module);
    }

    public static AboutActivityModule_ProvideActivityFactory create(AboutActivityModule module) {
        return new AboutActivityModule_ProvideActivityFactory(module);
    }

    public static Activity provideActivity(AboutActivityModule instance) {
        return Preconditions.checkNotNull(instance.provideActivity(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
