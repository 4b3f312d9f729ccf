/*
 * Dagger members injector that sets five fields of a ProvisioningStateAnnouncementDialogActivity,
 * the announcement presenter among them. injectMembers resolves each provider once, in a fixed
 * order: presenter, dialog factory, navigator, announcement tracker, VPN state listener. It writes
 * each value through a static helper that assigns the field directly, so those fields cannot be
 * private. The helpers can be called alone to set one field.
 */
package com.peltara.plugin.ui.attsb.internal.provisioning.announcement.view;

import com.peltara.features.network.vpn.state.VpnStateListener;
import com.peltara.plugin.ui.common.home.dialog.DialogPresenter;
import com.peltara.plugin.ui.common.lifecycle.ActivityCallback;
import com.peltara.plugin.ui.common.routing.RouteIntents;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProvisioningStateAnnouncementDialogActivity_MembersInjector
		implements MembersInjector<ProvisioningStateAnnouncementDialogActivity> {
	private final Provider<AnnouncementPresenter> presenterProvider;
	private final Provider<DialogPresenter> dialogFactoryProvider;
	private final Provider<ActivityCallback> navigatorProvider;
	private final Provider<RouteIntents> announcementTrackerProvider;
	private final Provider<VpnStateListener> vpnStateListenerProvider;

	public ProvisioningStateAnnouncementDialogActivity_MembersInjector(Provider<AnnouncementPresenter> presenterProvider, Provider<DialogPresenter> dialogFactoryProvider, Provider<ActivityCallback> navigatorProvider, Provider<RouteIntents> announcementTrackerProvider, Provider<VpnStateListener> vpnStateListenerProvider) {
		this.presenterProvider = presenterProvider;
		this.dialogFactoryProvider = dialogFactoryProvider;
		this.navigatorProvider = navigatorProvider;
		this.announcementTrackerProvider = announcementTrackerProvider;
		this.vpnStateListenerProvider = vpnStateListenerProvider;
	}

	/**
	 * Each provider is resolved just before its field is set. The presenter is set first, and if a
	 * provider throws, the fields after it stay unset.
	 */
	@Override
	public void injectMembers(ProvisioningStateAnnouncementDialogActivity instance) {
		injectPresenter(instance, presenterProvider.get());
		injectDialogFactory(instance, dialogFactoryProvider.get());
		injectNavigator(instance, navigatorProvider.get());
		injectAnnouncementTracker(instance, announcementTrackerProvider.get());
		injectVpnStateListener(instance, vpnStateListenerProvider.get());
	}


	/**
	 * A direct field write with no check, so passing null leaves the activity's presenter null.
	 */
	public static void injectPresenter(ProvisioningStateAnnouncementDialogActivity instance, AnnouncementPresenter presenter) {
		instance.presenter = presenter;
	}

	public static void injectDialogFactory(ProvisioningStateAnnouncementDialogActivity instance, DialogPresenter dialogFactory) {
		instance.dialogFactory = dialogFactory;
	}

	public static void injectNavigator(ProvisioningStateAnnouncementDialogActivity instance, ActivityCallback navigator) {
		instance.navigator = navigator;
	}

	public static void injectAnnouncementTracker(ProvisioningStateAnnouncementDialogActivity instance, RouteIntents announcementTracker) {
		instance.announcementTracker = announcementTracker;
	}

	public static void injectVpnStateListener(ProvisioningStateAnnouncementDialogActivity instance, VpnStateListener vpnStateListener) {
		instance.vpnStateListener = vpnStateListener;
	}
}
