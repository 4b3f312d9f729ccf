/*
 * Constructs a new SafeBrowsingClient on each get(), passing the paused-reason provider,
 * application, scheduler and membership read from their providers at that moment. create only
 * stores the providers; no dependency is resolved until get() runs.
 */
package com.peltara.safebrowsing.notify;

import android.app.Application;

import com.peltara.app.membership.GroupMembership;
import com.peltara.di.PausedReasonProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class SafeBrowsingClientProvider implements Factory<SafeBrowsingClient> {
private final Provider<PausedReasonProvider> settingsProvider;

private final Provider<Application> applicationProvider;

private final Provider<Scheduler> scheduleProvider;

private final Provider<GroupMembership> configProvider;

public SafeBrowsingClientProvider(Provider<PausedReasonProvider> settingsProvider, Provider<Application> applicationProvider, Provider<Scheduler> scheduleProvider, Provider<GroupMembership> configProvider) {
this.settingsProvider = settingsProvider;
this.applicationProvider = applicationProvider;
this.scheduleProvider = scheduleProvider;
this.configProvider = configProvider;
}

@Override
public SafeBrowsingClient get() {
// Argument order follows the SafeBrowsingClient constructor: PausedReasonProvider, Application,
// Scheduler, GroupMembership. When changing this call, go by the field types, not their names.
return new SafeBrowsingClient(settingsProvider.get(), applicationProvider.get(), scheduleProvider.get(), configProvider.get());
}

public static SafeBrowsingClientProvider create(Provider<PausedReasonProvider> settingsProvider, Provider<Application> applicationProvider, Provider<Scheduler> scheduleProvider, Provider<GroupMembership> configProvider) {
return new SafeBrowsingClientProvider(settingsProvider, applicationProvider, scheduleProvider, configProvider);
}
}
