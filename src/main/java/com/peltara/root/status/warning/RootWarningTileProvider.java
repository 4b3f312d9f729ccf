/*
 * Supplies the root warning tile stream to the dependency graph. get() resolves the status
 * subjects, current activity, detection settings, membership and navigator from their providers
 * and passes them with the RootWarningTileBuilder to createTile. The static provideTile proxy
 * checks that the builder returned a stream. Each get() call builds a new observable chain, so
 * separate injections do not share one.
 */
package com.peltara.root.status.warning;

import android.app.Activity;

import com.peltara.app.membership.GroupMembership;
import com.peltara.plugin.ui.common.scan.ThreatDetectedModel;
import com.peltara.plugin.ui.root.internal.warning.RootWarningNavigator;
import com.peltara.rootdetection.feature.RootDetectionSettings;
import com.peltara.rootdetection.feature.RootDetectionSubjects;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class RootWarningTileProvider implements Factory<Observable<ThreatDetectedModel>> {
/**
 * Held directly rather than through a provider; this builder's createTile produces the stream.
 */
private final RootWarningTileBuilder module;

private final Provider<RootDetectionSubjects> statusProvider;

private final Provider<Activity> activityProvider;

private final Provider<RootDetectionSettings> deviceProvider;

private final Provider<GroupMembership> settingsProvider;

private final Provider<RootWarningNavigator> warningProvider;

public RootWarningTileProvider(RootWarningTileBuilder module, Provider<RootDetectionSubjects> statusProvider, Provider<Activity> activityProvider, Provider<RootDetectionSettings> deviceProvider, Provider<GroupMembership> settingsProvider, Provider<RootWarningNavigator> warningProvider) {
this.module = module;
this.statusProvider = statusProvider;
this.activityProvider = activityProvider;
this.deviceProvider = deviceProvider;
this.settingsProvider = settingsProvider;
this.warningProvider = warningProvider;
}

@Override
public Observable<ThreatDetectedModel> get() {
// All five providers are read on each call, so every tile stream is bound to the activity that is
// current at that moment.
return provideTile(module, statusProvider.get(), activityProvider.get(), deviceProvider.get(), settingsProvider.get(), warningProvider.get());
}

public static RootWarningTileProvider create(RootWarningTileBuilder module, Provider<RootDetectionSubjects> statusProvider, Provider<Activity> activityProvider, Provider<RootDetectionSettings> deviceProvider, Provider<GroupMembership> settingsProvider, Provider<RootWarningNavigator> warningProvider) {
return new RootWarningTileProvider(module, statusProvider, activityProvider, deviceProvider, settingsProvider, warningProvider);
}

public static Observable<ThreatDetectedModel> provideTile(RootWarningTileBuilder instance, RootDetectionSubjects statusSubject, Activity activity, RootDetectionSettings warningSettings, GroupMembership settingsProvider, RootWarningNavigator warningNavigator) {
// Only the returned observable is null-checked; null items inside the stream are expected and pass
// through.
return Preconditions.checkNotNull(instance.createTile(statusSubject, activity, warningSettings, settingsProvider, warningNavigator), "Cannot return null from a non-@Nullable @Provides method");
}
}
