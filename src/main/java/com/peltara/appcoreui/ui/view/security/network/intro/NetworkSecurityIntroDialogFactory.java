/*
 * Creates a new NetworkSecurityIntroDialog on every get, taking the Activity and coordinator from
 * their providers at that moment.
 */
package com.peltara.appcoreui.ui.view.security.network.intro;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkSecurityIntroDialogFactory implements Factory<NetworkSecurityIntroDialog> {
    private final Provider<Activity> activity;
    private final Provider<NetworkSecurityIntroCoordinator> coordinatorProvider;

    public NetworkSecurityIntroDialogFactory(Provider<Activity> activityProvider, Provider<NetworkSecurityIntroCoordinator> coordinatorProvider) {
        this.activity = activityProvider;
        this.coordinatorProvider = coordinatorProvider;
    }

    @Override
    public NetworkSecurityIntroDialog get() {
        // If NetworkSecurityIntroCoordinatorFactory backs the coordinator provider, each dialog
        // gets its own newly built coordinator.
        return new NetworkSecurityIntroDialog(this.activity.get(), this.coordinatorProvider.get());
    }

    public static NetworkSecurityIntroDialogFactory create(Provider<Activity> activityProvider, Provider<NetworkSecurityIntroCoordinator> coordinatorProvider) {
        return new NetworkSecurityIntroDialogFactory(activityProvider, coordinatorProvider);
    }
}
