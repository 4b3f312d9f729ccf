package com.peltara.plugin.ui.root.internal.warning;

import android.app.Activity;

import d.c.e_2;

import g.a.a_2;

public final class RootWarningNavigator_Factory implements e_2<RootWarningNavigator> {
	private final a_2<Activity> activityProvider;

	public RootWarningNavigator_Factory(a_2<Activity> activityProvider) {
		this.activityProvider = activityProvider;
	}

	@Override
	public RootWarningNavigator get() {
		// Builds a new navigator on every call. Nothing is cached here.
		return new RootWarningNavigator(activityProvider.get());
	}

	public static RootWarningNavigator_Factory create(a_2<Activity> activityProvider) {
		return new RootWarningNavigator_Factory(activityProvider);
	}
}
