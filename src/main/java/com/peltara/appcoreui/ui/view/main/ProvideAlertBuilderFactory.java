/*
 * Builds the alert dialog builder: the factory holds MainActivityModule and an Activity provider,
 * and each get fetches the activity and then asks the module for a builder.
 */
package com.peltara.appcoreui.ui.view.main;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideAlertBuilderFactory implements Factory<AlertDialog.Builder> {
    private final MainActivityModule module;
    private final Provider<Activity> provider;

    public ProvideAlertBuilderFactory(MainActivityModule instance, Provider<Activity> provider) {
        this.module = instance;
        this.provider = provider;
    }

    public static ProvideAlertBuilderFactory create(MainActivityModule instance, Provider<Activity> provider) {
        return new ProvideAlertBuilderFactory(instance, provider);
    }

    public static AlertDialog.Builder provideAlertBuilder(MainActivityModule instance, Activity activity) {
        // The module returns a new AlertDialog.Builder on each call, so every get yields a
        // separate builder; a null result throws NullPointerException.
        return Preconditions.checkNotNull(instance.provideAlertBuilder(activity), "Cannot return null from a non-@Nullable @Provides method");
    }

    public AlertDialog.Builder get() {
        return provideAlertBuilder(module, provider.get());
    }
}
