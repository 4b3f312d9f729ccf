/*
 * Factory that assembles a NetworkSecurityIntroCoordinator from seven providers. The constructor,
 * create and the call in get all take the providers in the coordinator's constructor order. The
 * fields are declared in a different order, and some names differ from the types they hold:
 * mainIntentBuilder holds the RouteIntents provider and screenHandler feeds the coordinator's
 * router.
 */
package com.peltara.appcoreui.ui.view.security.network.intro;

import android.app.Activity;
import android.content.SharedPreferences;

import com.peltara.app.membership.GroupMembership;
import com.peltara.plugin.notifications.NotificationController;
import com.peltara.plugin.ui.common.offer.screen.ScreenHandler;
import com.peltara.plugin.ui.common.routing.RouteIntents;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new coordinator on each get(). notificationManager provides the NotificationController.
 */
public final class NetworkSecurityIntroCoordinatorFactory implements Factory<NetworkSecurityIntroCoordinator> {
    private final Provider<Activity> activity;
    private final Provider<GroupMembership> groupMembership;
    private final Provider<RouteIntents> mainIntentBuilder;
    private final Provider<NotificationController> notificationManager;
    private final Provider<SharedPreferences> preferences;
    private final Provider<rx.Scheduler> scheduler;
    private final Provider<ScreenHandler> screenHandler;

    /**
     * Parameter order is activity, screen handler, membership, route intents, notification
     * controller, preferences, scheduler; get and create must pass values in this same order.
     */
    public NetworkSecurityIntroCoordinatorFactory(Provider<Activity> activityProvider, Provider<ScreenHandler> screenHandlerProvider, Provider<GroupMembership> membershipProvider, Provider<RouteIntents> routeIntentsProvider, Provider<NotificationController> notificationControllerProvider, Provider<SharedPreferences> preferencesProvider, Provider<rx.Scheduler> schedulerProvider) {
        this.activity = activityProvider;
        this.screenHandler = screenHandlerProvider;
        this.groupMembership = membershipProvider;
        this.mainIntentBuilder = routeIntentsProvider;
        this.notificationManager = notificationControllerProvider;
        this.preferences = preferencesProvider;
        this.scheduler = schedulerProvider;
    }

    @Override
    public NetworkSecurityIntroCoordinator get() {
        // Resolves every provider afresh, so whether the coordinator shares its Activity,
        // SharedPreferences or Scheduler with other objects depends on how those providers are set
        // up.
        return new NetworkSecurityIntroCoordinator(this.activity.get(), this.screenHandler.get(), this.groupMembership.get(), this.mainIntentBuilder.get(), this.notificationManager.get(), this.preferences.get(), this.scheduler.get());
    }

    /**
     * Static creator that only forwards its arguments, in the same order, to the constructor.
     */
    public static NetworkSecurityIntroCoordinatorFactory create(Provider<Activity> activityProvider, Provider<ScreenHandler> screenHandlerProvider, Provider<GroupMembership> membershipProvider, Provider<RouteIntents> routeIntentsProvider, Provider<NotificationController> notificationControllerProvider, Provider<SharedPreferences> preferencesProvider, Provider<rx.Scheduler> schedulerProvider) {
        return new NetworkSecurityIntroCoordinatorFactory(activityProvider, screenHandlerProvider, membershipProvider, routeIntentsProvider, notificationControllerProvider, preferencesProvider, schedulerProvider);
    }
}
