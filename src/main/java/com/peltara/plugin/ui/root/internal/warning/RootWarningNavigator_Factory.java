/*
 * Creates RootWarningNavigator instances for Dagger from an Activity provider, resolving the
 * activity only when get is called. Each get builds a new navigator bound to whatever activity the
 * provider returns at that moment.
 */
package com.peltara.plugin.ui.root.internal.warning;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RootWarningNavigator_Factory implements Factory<RootWarningNavigator> {
	private final Provider<Activity> activityProvider;

	public RootWarningNavigator_Factory(Provider<Activity> activityProvider) {
		this.activityProvider = activityProvider;
	}

	@Override
	public RootWarningNavigator get() {
		return new RootWarningNavigator(activityProvider.get());
	}

	public static RootWarningNavigator_Factory create(Provider<Activity> activityProvider) {
		return new RootWarningNavigator_Factory(activityProvider);
	}
}
