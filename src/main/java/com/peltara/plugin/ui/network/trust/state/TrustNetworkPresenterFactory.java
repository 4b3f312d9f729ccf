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

import d.c.e_2;

import g.a.a_2;

/**
 * Builds a new TrustNetworkPresenter on every get(), reading each field afresh instead of keeping
 * an earlier instance.
 */
public final class TrustNetworkPresenterFactory implements e_2<TrustNetworkPresenter> {
	private final a_2<NetworkInfoProvider> networkRepository;
	private final a_2<GroupMembership> groupMembership;
	private final a_2<ProbingSettingsStore> probingSettingsStore;
	private final a_2<ForcedUpdateConfigProvider> forcedUpdateConfigProvider;
	private final a_2<TrustDialogState> trustDialogState;
	private final a_2<PendingIntentFactory> pendingIntentFactory;
	private final a_2<IntentProvider> intentProvider;
	private final a_2<ThreatAlertSubscriber> threatAlertSubscriber;
	private final a_2<NotificationDescription.Builder> notificationBuilder;
	private final a_2<NotificationController> notificationController;
	private final a_2<ReadinessCheck> readinessCheck;

	/**
	 * The parameter order here, in create and in get must match TrustNetworkPresenter's
	 * constructor, and get reads all eleven fields.
	 */
	public TrustNetworkPresenterFactory(
			a_2<NetworkInfoProvider> networkRepository,
			a_2<GroupMembership> groupMembership,
			a_2<ProbingSettingsStore> probingSettingsStore,
			a_2<ForcedUpdateConfigProvider> forcedUpdateConfigProvider,
			a_2<TrustDialogState> trustDialogState,
			a_2<PendingIntentFactory> pendingIntentFactory,
			a_2<IntentProvider> intentProvider,
			a_2<ThreatAlertSubscriber> threatAlertSubscriber,
			a_2<NotificationDescription.Builder> notificationBuilder,
			a_2<NotificationController> notificationController,
			a_2<ReadinessCheck> readinessCheck
	) {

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
	 * Takes the same parameters, in the same order, as the constructor.
	 */
	public static TrustNetworkPresenterFactory create(
			a_2<NetworkInfoProvider> networkRepository,
			a_2<GroupMembership> groupMembership,
			a_2<ProbingSettingsStore> probingSettingsStore,
			a_2<ForcedUpdateConfigProvider> forcedUpdateConfigProvider,
			a_2<TrustDialogState> trustDialogState,
			a_2<PendingIntentFactory> pendingIntentFactory,
			a_2<IntentProvider> intentProvider,
			a_2<ThreatAlertSubscriber> threatAlertSubscriber,
			a_2<NotificationDescription.Builder> notificationBuilder,
			a_2<NotificationController> notificationController,
			a_2<ReadinessCheck> readinessCheck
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
