/*
 * Callback interface with one method that takes no arguments and returns nothing.
 */
package com.peltara.attsb.provisioning.factory;

import android.app.Application;

import com.peltara.app.membership.GroupMembership;
import com.peltara.plugin.ui.common.strings.Strings;
import com.peltara.features.wifisecurity.ui.status.dialog.resolver.WifiSecurityStatusResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenterFactory
		implements
			Factory<ProvisioningStateAnnouncementType> {

	/**
	 * Both scheduler providers have the type rx.Scheduler, so only their position tells them
	 * apart. ioScheduler must come before mainScheduler, here and in create().
	 */
	public MainPresenterFactory(
			Provider<GroupMembership> membership,
			Provider<WifiSecurityStatusResolver> wifiSecurityStatusResolver,
			Provider<Application> application, Provider<Strings> strings,
			Provider<rx.Scheduler> ioScheduler, Provider<rx.Scheduler> mainScheduler) {
		this.membership = membership;
		this.wifiSecurityStatusResolver = wifiSecurityStatusResolver;
		this.application = application;
		this.strings = strings;
		this.ioScheduler = ioScheduler;
		this.mainScheduler = mainScheduler;
	}

	private final Provider<GroupMembership> membership;

	private final Provider<WifiSecurityStatusResolver> wifiSecurityStatusResolver;

	private final Provider<Application> application;

	private final Provider<Strings> strings;

	private final Provider<rx.Scheduler> ioScheduler;

	private final Provider<rx.Scheduler> mainScheduler;

	@Override
	public ProvisioningStateAnnouncementType get() {
		// The argument order must match the ProvisioningStateAnnouncementType constructor.
		// Providers are called left to right, so if one throws, the ones after it are not called.
		return new ProvisioningStateAnnouncementType(membership.get(), wifiSecurityStatusResolver.get(),
                application.get(), strings.get(), ioScheduler.get(), mainScheduler.get());
	}

	public static MainPresenterFactory create(
			Provider<GroupMembership> membership,
			Provider<WifiSecurityStatusResolver> wifiSecurityStatusResolver,
			Provider<Application> application, Provider<Strings> strings,
			Provider<rx.Scheduler> ioScheduler, Provider<rx.Scheduler> mainScheduler) {
		return new MainPresenterFactory(membership, wifiSecurityStatusResolver, application,
                strings, ioScheduler, mainScheduler);
	}
}
