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
 * Creates a new coordinator on each get(). router provides the ScreenHandler, eventStream the
 * GroupMembership, and notificationManager the NotificationController.
 */
public final class NetworkSecurityIntroCoordinatorFactory implements Factory<NetworkSecurityIntroCoordinator> {
    private final Provider<Activity> activity;
    private final Provider<GroupMembership> eventStream;
    private final Provider<RouteIntents> mainIntentBuilder;
    private final Provider<NotificationController> notificationManager;
    private final Provider<SharedPreferences> preferences;
    private final Provider<rx.Scheduler> scheduler;
    private final Provider<ScreenHandler> router;

    /**
     * The parameter order matches NetworkSecurityIntroCoordinator's constructor: activity, screen
     * handler, membership, route intents, notifications, preferences, scheduler.
     */
    public NetworkSecurityIntroCoordinatorFactory(Provider<Activity> activityProvider, Provider<ScreenHandler> screenHandlerProvider, Provider<GroupMembership> membershipProvider, Provider<RouteIntents> routeIntentsProvider, Provider<NotificationController> notificationControllerProvider, Provider<SharedPreferences> preferencesProvider, Provider<rx.Scheduler> schedulerProvider) {
        this.activity = activityProvider;
        this.router = screenHandlerProvider;
        this.eventStream = membershipProvider;
        this.mainIntentBuilder = routeIntentsProvider;
        this.notificationManager = notificationControllerProvider;
        this.preferences = preferencesProvider;
        this.scheduler = schedulerProvider;
    }

    @Override
    public NetworkSecurityIntroCoordinator get() {
        // Pulls fresh values from all seven providers on every call. How long a coordinator's
        // dependencies live therefore depends on how each is bound.
        return new NetworkSecurityIntroCoordinator(this.activity.get(), this.router.get(), this.eventStream.get(), this.mainIntentBuilder.get(), this.notificationManager.get(), this.preferences.get(), this.scheduler.get());
    }

    public static NetworkSecurityIntroCoordinatorFactory create(Provider<Activity> activityProvider, Provider<ScreenHandler> screenHandlerProvider, Provider<GroupMembership> membershipProvider, Provider<RouteIntents> routeIntentsProvider, Provider<NotificationController> notificationControllerProvider, Provider<SharedPreferences> preferencesProvider, Provider<rx.Scheduler> schedulerProvider) {
        return new NetworkSecurityIntroCoordinatorFactory(activityProvider, screenHandlerProvider, membershipProvider, routeIntentsProvider, notificationControllerProvider, preferencesProvider, schedulerProvider);
    }
}
