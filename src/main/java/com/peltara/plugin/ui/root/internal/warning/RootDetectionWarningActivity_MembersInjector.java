/*
 * Fills the presenter and util fields of a RootDetectionWarningActivity from two Dagger providers.
 * The static helpers assign straight into the activity's fields, so those fields must be reachable
 * from this package, and the helpers can also be called on their own.
 */
package com.peltara.plugin.ui.root.internal.warning;

import com.peltara.root.status.RootStatusSummary;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class RootDetectionWarningActivity_MembersInjector implements
		MembersInjector<RootDetectionWarningActivity> {
	private final Provider<RootWarningActions> presenterProvider;
	private final Provider<RootStatusSummary> utilProvider;

	public RootDetectionWarningActivity_MembersInjector(Provider<RootWarningActions> presenterProvider,
			Provider<RootStatusSummary> utilProvider) {
		this.presenterProvider = presenterProvider;
		this.utilProvider = utilProvider;
	}

	@Override
	public void injectMembers(RootDetectionWarningActivity instance) {
		// The presenter is set before the util. Each call resolves both providers again and
		// overwrites whatever the fields held.
		injectPresenter(instance, presenterProvider.get());
		injectUtil(instance, utilProvider.get());
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	public static void injectPresenter(RootDetectionWarningActivity instance,
			RootWarningActions presenter) {
		instance.presenter = presenter;
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	public static void injectUtil(RootDetectionWarningActivity instance, RootStatusSummary util) {
		instance.util = util;
	}
}
