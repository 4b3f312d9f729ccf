/*
 * Builds the registration ActivityResultDispatcher by passing the Activity from its provider into
 * MainActivityModule.provideRegistrationFlow.
 */
package com.peltara.appcoreui.ui.view.main;

import android.app.Activity;

import com.peltara.privacy.ui.activity.result.ActivityResultDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegistrationFlowFactory implements Factory<ActivityResultDispatcher> {
    private final MainActivityModule module;
    private final Provider<Activity> provider;

    public RegistrationFlowFactory(MainActivityModule instance, Provider<Activity> provider) {
        this.module = instance;
        this.provider = provider;
    }

    public static RegistrationFlowFactory create(MainActivityModule instance, Provider<Activity> provider) {
        return new RegistrationFlowFactory(instance, provider);
    }

    public static ActivityResultDispatcher provideRegistrationFlow(MainActivityModule instance, Activity activity) {
        // The module creates a new dispatcher per call, aimed at RegistrationActivity through an
        // explicit intent built from the given activity; a null result throws
        // NullPointerException.
        return Preconditions.checkNotNull(instance.provideRegistrationFlow(activity), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ActivityResultDispatcher get() {
        return provideRegistrationFlow(module, provider.get());
    }
}
