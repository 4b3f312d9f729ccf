/*
 * Sets the presenter field of an AlwaysOnVpnInfoActivity from a Dagger provider. injectMembers
 * resolves the provider on each call and hands the result to the static injectPresenter, which
 * assigns the field directly and can also be used alone.
 */
package com.peltara.plugin.ui.safebrowsing.internal.info;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AlwaysOnVpnInfoActivity_MembersInjector implements
		MembersInjector<AlwaysOnVpnInfoActivity> {
	private final Provider<AlwaysOnVpnInfoPresenter> presenterProvider;

	public AlwaysOnVpnInfoActivity_MembersInjector(Provider<AlwaysOnVpnInfoPresenter> presenterProvider) {
		this.presenterProvider = presenterProvider;
	}

	@Override
	public void injectMembers(AlwaysOnVpnInfoActivity instance) {
		injectPresenter(instance, presenterProvider.get());
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	public static void injectPresenter(AlwaysOnVpnInfoActivity instance,
			AlwaysOnVpnInfoPresenter presenter) {
		instance.presenter = presenter;
	}
}
