/*
 * Builds a RootIntroPresenter for the dependency graph, reading all five collaborators from their
 * providers each time get() is called. Every call therefore yields a new presenter wired to
 * whatever activity, dialog, preferences, membership and scheduler those providers return at that
 * moment. The static create method only wraps the providers and performs no lookups.
 */
package com.peltara.root.intro;

import android.app.Activity;
import android.content.SharedPreferences;

import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class RootIntroPresenterFactory implements Factory<RootIntroPresenter> {
private final Provider<Activity> activityProvider;

private final Provider<RootIntroDialog> dialogViewProvider;

private final Provider<SharedPreferences> preferencesProvider;

private final Provider<GroupMembership> userStateProvider;

private final Provider<Scheduler> schedulerProvider;

public RootIntroPresenterFactory(Provider<Activity> activityProvider, Provider<RootIntroDialog> dialogViewProvider, Provider<SharedPreferences> preferencesProvider, Provider<GroupMembership> userStateProvider, Provider<Scheduler> schedulerProvider) {
this.activityProvider = activityProvider;
this.dialogViewProvider = dialogViewProvider;
this.preferencesProvider = preferencesProvider;
this.userStateProvider = userStateProvider;
this.schedulerProvider = schedulerProvider;
}

@Override
public RootIntroPresenter get() {
// Argument order must match the RootIntroPresenter constructor: activity, dialog, preferences,
// membership, scheduler.
return new RootIntroPresenter(activityProvider.get(), dialogViewProvider.get(), preferencesProvider.get(), userStateProvider.get(), schedulerProvider.get());
}

public static RootIntroPresenterFactory create(Provider<Activity> activityProvider, Provider<RootIntroDialog> dialogViewProvider, Provider<SharedPreferences> preferencesProvider, Provider<GroupMembership> userStateProvider, Provider<Scheduler> schedulerProvider) {
return new RootIntroPresenterFactory(activityProvider, dialogViewProvider, preferencesProvider, userStateProvider, schedulerProvider);
}
}
