/*
 * Dagger factory that creates an ActivityIntentFactory around the injected Application.
 */
package com.peltara.app.injection.navigation;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityIntentFactoryFactory implements Factory<ActivityIntentFactory> {

    private final Provider<Application> applicationProvider;

    public ActivityIntentFactoryFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static ActivityIntentFactoryFactory create(Provider<Application> applicationProvider) {
        return new ActivityIntentFactoryFactory(applicationProvider);
    }

    @Override
    public ActivityIntentFactory get() {
        // Nothing is cached here: every get returns a new ActivityIntentFactory holding whatever
        // Application the provider returns at that call.
        return new ActivityIntentFactory(applicationProvider.get());
    }
}
