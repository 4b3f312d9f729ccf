/*
 * Builds a TrustNetworkPresenter from eleven injected providers in the Dagger Factory style. The
 * constructor and the static create only keep the providers. get resolves all eleven and passes
 * their values, in declared field order, to a new presenter. Unlike the notification initializer
 * factory, no two providers here share a type.
 */
package com.peltara.plugin.ui.network.trust.state;

import com.peltara.app.membership.GroupMembership;
import com.peltara.app.notification.PendingIntentFactory;
import com.peltara.forcedupdate.ForcedUpdateConfigProvider;
import com.peltara.threatalert.di.ThreatAlertSubscriber;
import com.peltara.networksecurity.provider.NetworkInfoProvider;
import com.peltara.networksecurity.provider.ProbingSettingsStore;
import com.peltara.plugin.notifications.NotificationController;
import com.peltara.plugin.notifications.NotificationDescription;
import com.peltara.plugin.ui.common.lifecycle.ReadinessCheck;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrustNetworkPresenterFactory implements Factory<TrustNetworkPresenter> {
	private final Provider<NetworkInfoProvider> networkRepository;
	private final Provider<GroupMembership> groupMembership;
	private final Provider<ProbingSettingsStore> probingSettingsStore;
	private final Provider<ForcedUpdateConfigProvider> forcedUpdateConfigProvider;
	/**
	 * get asks this provider for one TrustDialogState for each presenter it builds, so every
	 * presenter gets whatever state object the provider returns at that moment.
	 */
	private final Provider<TrustDialogState> trustDialogState;
	private final Provider<PendingIntentFactory> pendingIntentFactory;
	/**
	 * The presenter receives the resolved IntentProvider object itself, not an Intent taken from
	 * it.
	 */
	private final Provider<IntentProvider> intentProvider;
	private final Provider<ThreatAlertSubscriber> threatAlertSubscriber;
	private final Provider<NotificationDescription.Builder> notificationBuilder;
	private final Provider<NotificationController> notificationController;
	private final Provider<ReadinessCheck> readinessCheck;

	public TrustNetworkPresenterFactory(
			Provider<NetworkInfoProvider> networkRepository,
			Provider<GroupMembership> groupMembership,
			Provider<ProbingSettingsStore> probingSettingsStore,
			Provider<ForcedUpdateConfigProvider> forcedUpdateConfigProvider,
			Provider<TrustDialogState> trustDialogState,
			Provider<PendingIntentFactory> pendingIntentFactory,
			Provider<IntentProvider> intentProvider,
			Provider<ThreatAlertSubscriber> threatAlertSubscriber,
			Provider<NotificationDescription.Builder> notificationBuilder,
			Provider<NotificationController> notificationController,
			Provider<ReadinessCheck> readinessCheck
	) {

		// The assignments only store providers and none is resolved here, so creating the factory
		// builds no dependency.
		this.networkRepository = networkRepository;
		this.groupMembership = groupMembership;
		this.probingSettingsStore = probingSettingsStore;
		this.forcedUpdateConfigProvider = forcedUpdateConfigProvider;
		this.trustDialogState = trustDialogState;
		this.pendingIntentFactory = pendingIntentFactory;
		this.intentProvider = intentProvider;
		this.threatAlertSubscriber = threatAlertSubscriber;
		this.notificationBuilder = notificationBuilder;
		this.notificationController = notificationController;
		this.readinessCheck = readinessCheck;
	}

	/**
	 * Static entry point that forwards the eleven providers, unchanged and in order, to the
	 * constructor.
	 */
	public static TrustNetworkPresenterFactory create(
			Provider<NetworkInfoProvider> networkRepository,
			Provider<GroupMembership> groupMembership,
			Provider<ProbingSettingsStore> probingSettingsStore,
			Provider<ForcedUpdateConfigProvider> forcedUpdateConfigProvider,
			Provider<TrustDialogState> trustDialogState,
			Provider<PendingIntentFactory> pendingIntentFactory,
			Provider<IntentProvider> intentProvider,
			Provider<ThreatAlertSubscriber> threatAlertSubscriber,
			Provider<NotificationDescription.Builder> notificationBuilder,
			Provider<NotificationController> notificationController,
			Provider<ReadinessCheck> readinessCheck
	) {
		return new TrustNetworkPresenterFactory(
				networkRepository,
				groupMembership,
				probingSettingsStore,
				forcedUpdateConfigProvider,
				trustDialogState,
				pendingIntentFactory,
				intentProvider,
				threatAlertSubscriber,
				notificationBuilder,
				notificationController,
				readinessCheck
		);
	}

	/**
	 * Each call yields a new presenter with freshly resolved dependencies, and nothing is cached
	 * here. Java evaluates the arguments left to right, so the providers are asked in field order,
	 * from networkRepository to readinessCheck.
	 */
	@Override
	public TrustNetworkPresenter get() {
		return new TrustNetworkPresenter(
				networkRepository.get(),
				groupMembership.get(),
				probingSettingsStore.get(),
				forcedUpdateConfigProvider.get(),
				trustDialogState.get(),
				pendingIntentFactory.get(),
				intentProvider.get(),
				threatAlertSubscriber.get(),
				notificationBuilder.get(),
				notificationController.get(),
				readinessCheck.get()
		);
	}
}
