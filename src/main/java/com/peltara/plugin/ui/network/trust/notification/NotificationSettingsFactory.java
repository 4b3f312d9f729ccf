/*
 * Builds an OpenWifiNotificationInitializer from thirteen injected providers in the Dagger Factory
 * style. The constructor and the static create only store the providers. Each get call resolves
 * all of them and passes their values, in a fixed order, to a new initializer, so a provider that
 * fails to produce a value makes get fail, not construction.
 */
package com.peltara.plugin.ui.network.trust.notification;

import android.app.Application;
import android.content.SharedPreferences;

import com.peltara.analytics2.Analytics;
import com.peltara.app.membership.GroupMembership;
import com.peltara.app.device.DeviceClock;
import com.peltara.app.notification.PendingIntentFactory;
import com.peltara.networksecurity.factory.rx.NetworkSecurityController;
import com.peltara.plugin.notifications.NotificationChannelDescription;
import com.peltara.plugin.notifications.NotificationController;
import com.peltara.plugin.ui.common.offer.WifiPremiumUpsellLauncher;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class NotificationSettingsFactory implements Factory<OpenWifiNotificationInitializer> {
	/**
	 * Each field holds a provider rather than a value, so every get call obtains its dependencies
	 * afresh; whether these are shared or new instances depends on how each provider is scoped.
	 */
	private final Provider<NetworkSecurityController> networkSecurityController;
	private final Provider<Application> application;
	private final Provider<Scheduler> backgroundScheduler;
	private final Provider<Scheduler> mainScheduler;
	private final Provider<NotificationController> notificationController;
	private final Provider<NotificationChannelDescription> generalNotificationChannel;
	private final Provider<SharedPreferences> sharedPreferences;
	private final Provider<DeviceClock> deviceClock;
	private final Provider<GroupMembership> groupMembership;
	/**
	 * This second SharedPreferences provider is told apart from sharedPreferences only by its
	 * position, never by its type.
	 */
	private final Provider<SharedPreferences> dorteviaPreferences;
	private final Provider<WifiPremiumUpsellLauncher> offerLauncher;
	private final Provider<PendingIntentFactory> pendingIntentFactory;
	private final Provider<Analytics> analytics;

	/**
	 * Two parameters share the type Scheduler (backgroundScheduler, mainScheduler), and two share
	 * SharedPreferences (sharedPreferences, dorteviaPreferences). Swapping either pair still
	 * compiles, so the order must match the initializer's constructor exactly.
	 */
	public NotificationSettingsFactory(
			Provider<NetworkSecurityController> networkSecurityController,
			Provider<Application> application,
			Provider<Scheduler> backgroundScheduler,
			Provider<Scheduler> mainScheduler,
			Provider<NotificationController> notificationController,
			Provider<NotificationChannelDescription> generalNotificationChannel,
			Provider<SharedPreferences> sharedPreferences,
			Provider<DeviceClock> deviceClock,
			Provider<GroupMembership> groupMembership,
			Provider<SharedPreferences> dorteviaPreferences,
			Provider<WifiPremiumUpsellLauncher> offerLauncher,
			Provider<PendingIntentFactory> pendingIntentFactory,
			Provider<Analytics> analytics
	) {
		// The assignments only store providers and no get call is made, so constructing the
		// factory creates none of the dependencies.
		this.networkSecurityController = networkSecurityController;
		this.application = application;
		this.backgroundScheduler = backgroundScheduler;
		this.mainScheduler = mainScheduler;
		this.notificationController = notificationController;
		this.generalNotificationChannel = generalNotificationChannel;
		this.sharedPreferences = sharedPreferences;
		this.deviceClock = deviceClock;
		this.groupMembership = groupMembership;
		this.dorteviaPreferences = dorteviaPreferences;
		this.offerLauncher = offerLauncher;
		this.pendingIntentFactory = pendingIntentFactory;
		this.analytics = analytics;
	}

	/**
	 * Static entry point that forwards its thirteen providers, unchanged and in the same order, to
	 * the constructor, so it follows the same ordering rule for the paired Scheduler and
	 * SharedPreferences parameters.
	 */
	public static NotificationSettingsFactory create(
			Provider<NetworkSecurityController> networkSecurityController,
			Provider<Application> application,
			Provider<Scheduler> backgroundScheduler,
			Provider<Scheduler> mainScheduler,
			Provider<NotificationController> notificationController,
			Provider<NotificationChannelDescription> generalNotificationChannel,
			Provider<SharedPreferences> sharedPreferences,
			Provider<DeviceClock> deviceClock,
			Provider<GroupMembership> groupMembership,
			Provider<SharedPreferences> dorteviaPreferences,
			Provider<WifiPremiumUpsellLauncher> offerLauncher,
			Provider<PendingIntentFactory> pendingIntentFactory,
			Provider<Analytics> analytics
	) {
		return new NotificationSettingsFactory(
				networkSecurityController,
				application,
				backgroundScheduler,
				mainScheduler,
				notificationController,
				generalNotificationChannel,
				sharedPreferences,
				deviceClock,
				groupMembership,
				dorteviaPreferences,
				offerLauncher,
				pendingIntentFactory,
				analytics
		);
	}

	/**
	 * Returns a new initializer on every call, with nothing cached here. Java evaluates the
	 * arguments left to right, so the providers are resolved from networkSecurityController
	 * through analytics, and any side effects of resolving them happen in that order.
	 */
	@Override
	public OpenWifiNotificationInitializer get() {
		// Arguments follow the initializer's constructor order: backgroundScheduler comes before
		// mainScheduler, and sharedPreferences comes before dorteviaPreferences.
		return new OpenWifiNotificationInitializer(
				networkSecurityController.get(),
				application.get(),
				backgroundScheduler.get(),
				mainScheduler.get(),
				notificationController.get(),
				generalNotificationChannel.get(),
				sharedPreferences.get(),
				deviceClock.get(),
				groupMembership.get(),
				dorteviaPreferences.get(),
				offerLauncher.get(),
				pendingIntentFactory.get(),
				analytics.get()
		);
	}
}
