/*
 * Serves the second dialog-builder binding, mirroring the alert builder factory but going through
 * MainActivityModule.provideDialogBuilder.
 */
package com.peltara.appcoreui.ui.view.main;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideDialogBuilderFactory implements Factory<AlertDialog.Builder> {
    private final MainActivityModule module;
    private final Provider<Activity> provider;

    public ProvideDialogBuilderFactory(MainActivityModule instance, Provider<Activity> provider) {
        this.module = instance;
        this.provider = provider;
    }

    public static ProvideDialogBuilderFactory create(MainActivityModule instance, Provider<Activity> provider) {
        return new ProvideDialogBuilderFactory(instance, provider);
    }

    public static AlertDialog.Builder provideDialogBuilder(MainActivityModule instance, Activity activity) {
        return Preconditions.checkNotNull(instance.provideDialogBuilder(activity), "Cannot return null from a non-@Nullable @Provides method");
    }

    public AlertDialog.Builder get() {
        // The activity is pulled from the provider on each get, and the module builds a new
        // AlertDialog.Builder for it every time; a null result throws NullPointerException.
        return provideDialogBuilder(module, provider.get());
    }
}
