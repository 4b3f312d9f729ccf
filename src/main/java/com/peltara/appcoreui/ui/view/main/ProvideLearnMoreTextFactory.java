/*
 * Resolves the dashboard learn-more text by passing the Activity from its provider to
 * MainActivityModule.provideLearnMoreText.
 */
package com.peltara.appcoreui.ui.view.main;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideLearnMoreTextFactory implements Factory<String> {
    private final MainActivityModule module;
    private final Provider<Activity> provider;

    public ProvideLearnMoreTextFactory(MainActivityModule instance, Provider<Activity> provider) {
        this.module = instance;
        this.provider = provider;
    }

    public static ProvideLearnMoreTextFactory create(MainActivityModule instance, Provider<Activity> provider) {
        return new ProvideLearnMoreTextFactory(instance, provider);
    }

    public static String provideLearnMoreText(MainActivityModule instance, Activity activity) {
        // The text is looked up through the activity's resources on each get, so it follows the
        // activity's current configuration; a null result throws NullPointerException.
        return Preconditions.checkNotNull(instance.provideLearnMoreText(activity), "Cannot return null from a non-@Nullable @Provides method");

    }

    public String get() {
        return provideLearnMoreText(module, provider.get());
    }
}
