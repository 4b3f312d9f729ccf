/*
 * Dagger factory that supplies the Observable<TelemetryPermissionState> of notification
 * configuration events. It passes the config subject, the group membership and the setting
 * datastore from its providers to the module's provideConfigEvents.
 */
package com.peltara.plugin.notifications.internal;

import com.peltara.app.membership.GroupMembership;
import com.peltara.permission.telemetry.TelemetryPermissionState;
import com.peltara.plugin.notifications.internal.telemetry.NotificationsSettingDatastore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public final class ProvideEventsFactory implements Factory<Observable<TelemetryPermissionState>> {
  private final NotificationsModule module;

  /**
   * If this provider returns a new subject on each call, each call seeds that subject again from
   * the datastore.
   */
  private final Provider<BehaviorSubject<TelemetryPermissionState>> configSubjectProvider;

  private final Provider<GroupMembership> groupMembershipProvider;

  private final Provider<NotificationsSettingDatastore> settingDatastoreProvider;

  public ProvideEventsFactory(
      NotificationsModule module,
      Provider<BehaviorSubject<TelemetryPermissionState>> configSubjectProvider,
      Provider<GroupMembership> groupMembershipProvider,
      Provider<NotificationsSettingDatastore> settingDatastoreProvider) {
    this.module = module;
    this.configSubjectProvider = configSubjectProvider;
    this.groupMembershipProvider = groupMembershipProvider;
    this.settingDatastoreProvider = settingDatastoreProvider;
  }

  @Override
  public Observable<TelemetryPermissionState> get() {
    // All three dependencies are fetched on every get(), even the datastore, which is read only
    // for members whose subject has no value yet.
    return proxyProvideEvents(
        module,
        configSubjectProvider.get(),
        groupMembershipProvider.get(),
        settingDatastoreProvider.get());
  }

  public static ProvideEventsFactory create(
      NotificationsModule module,
      Provider<BehaviorSubject<TelemetryPermissionState>> configSubjectProvider,
      Provider<GroupMembership> groupMembershipProvider,
      Provider<NotificationsSettingDatastore> settingDatastoreProvider) {
    return new ProvideEventsFactory(
        module, configSubjectProvider, groupMembershipProvider, settingDatastoreProvider);
  }

  /** Calls the module method and rejects a null result. */
  public static Observable<TelemetryPermissionState> proxyProvideEvents(
      NotificationsModule instance,
      BehaviorSubject<TelemetryPermissionState> configSubject,
      GroupMembership groupMembership,
      NotificationsSettingDatastore settingDatastore) {
    // For non-members the module returns Observable.just(null), a stream that is not null but
    // emits a null item, so this check passes and consumers receive a null state.
    return Preconditions.checkNotNull(
        instance.provideConfigEvents(configSubject, groupMembership, settingDatastore),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
