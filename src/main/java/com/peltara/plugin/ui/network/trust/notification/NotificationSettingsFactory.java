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
import com.peltara.plugin.ui.common.offer.OfferLauncher;

import d.c.e_2;

import g.a.a_2;

import k.i_2;

/**
 * Builds a new OpenWifiNotificationInitializer on every get(), reading each field afresh.
 */
public final class NotificationSettingsFactory implements e_2<OpenWifiNotificationInitializer> {
	private final a_2<NetworkSecurityController> networkSecurityController;
	private final a_2<Application> application;
	private final a_2<i_2> backgroundScheduler;
	private final a_2<i_2> mainScheduler;
	private final a_2<NotificationController> notificationController;
	private final a_2<NotificationChannelDescription> generalNotificationChannel;
	private final a_2<SharedPreferences> sharedPreferences;
	private final a_2<DeviceClock> deviceClock;
	private final a_2<GroupMembership> groupMembership;
	private final a_2<SharedPreferences> dorteviaPreferences;
	private final a_2<OfferLauncher> offerLauncher;
	private final a_2<PendingIntentFactory> pendingIntentFactory;
	private final a_2<Analytics> analytics;

	/**
	 * Two parameters share the type i_2 (backgroundScheduler, mainScheduler), and two share
	 * SharedPreferences (sharedPreferences, dorteviaPreferences). Swapping either pair still
	 * compiles, so the order must match the initializer's constructor exactly.
	 */
	public NotificationSettingsFactory(
			a_2<NetworkSecurityController> networkSecurityController,
			a_2<Application> application,
			a_2<i_2> backgroundScheduler,
			a_2<i_2> mainScheduler,
			a_2<NotificationController> notificationController,
			a_2<NotificationChannelDescription> generalNotificationChannel,
			a_2<SharedPreferences> sharedPreferences,
			a_2<DeviceClock> deviceClock,
			a_2<GroupMembership> groupMembership,
			a_2<SharedPreferences> dorteviaPreferences,
			a_2<OfferLauncher> offerLauncher,
			a_2<PendingIntentFactory> pendingIntentFactory,
			a_2<Analytics> analytics
	) {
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
	 * Takes the same parameters, in the same order, as the constructor.
	 */
	public static NotificationSettingsFactory create(
			a_2<NetworkSecurityController> networkSecurityController,
			a_2<Application> application,
			a_2<i_2> backgroundScheduler,
			a_2<i_2> mainScheduler,
			a_2<NotificationController> notificationController,
			a_2<NotificationChannelDescription> generalNotificationChannel,
			a_2<SharedPreferences> sharedPreferences,
			a_2<DeviceClock> deviceClock,
			a_2<GroupMembership> groupMembership,
			a_2<SharedPreferences> dorteviaPreferences,
			a_2<OfferLauncher> offerLauncher,
			a_2<PendingIntentFactory> pendingIntentFactory,
			a_2<Analytics> analytics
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
