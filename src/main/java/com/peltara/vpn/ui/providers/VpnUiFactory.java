package com.peltara.vpn.ui.providers;

import android.app.Application;
import android.content.SharedPreferences;

import com.peltara.app.membership.GroupMembership;
import com.peltara.backup.BackupStatusSource;
import com.peltara.forcedupdate.ForcedUpdateConfigProvider;
import com.peltara.vpn.ui.providers.model.VpnStateModel;
import com.peltara.app.notification.PendingIntentFactory;
import com.peltara.plugin.notifications.NotificationChannelDescription;
import com.peltara.plugin.notifications.NotificationController;
import com.peltara.plugin.ui.common.routing.RouteIntents;

import d.c.e_2;

import g.a.a_2;

/**
 * Each get() builds a new VpnUi, resolving all ten providers at that moment in constructor order,
 * with nothing cached between calls.
 */
public final class VpnUiFactory implements e_2<VpnUi> {
  private final a_2<BackupStatusSource> backupStatusSource;

  private final a_2<VpnStateModel> vpnStateModel;

  private final a_2<Application> application;

  private final a_2<NotificationController> notificationController;

  private final a_2<SharedPreferences> sharedPreferences;

  private final a_2<RouteIntents> routeIntents;

  private final a_2<ForcedUpdateConfigProvider> forcedUpdateConfigProvider;

  private final a_2<NotificationChannelDescription> notificationChannelDescription;

  private final a_2<GroupMembership> groupMembership;

  private final a_2<PendingIntentFactory> pendingIntentFactory;

  /**
   * Only stores the providers, so no dependency is created or resolved until get() runs.
   */
  public VpnUiFactory(a_2<BackupStatusSource> backupStatusSource,
      a_2<VpnStateModel> vpnStateModel,
      a_2<Application> application,
      a_2<NotificationController> notificationController,
      a_2<SharedPreferences> sharedPreferences,
      a_2<RouteIntents> routeIntents,
      a_2<ForcedUpdateConfigProvider> forcedUpdateConfigProvider,
      a_2<NotificationChannelDescription> notificationChannelDescription,
      a_2<GroupMembership> groupMembership,
      a_2<PendingIntentFactory> pendingIntentFactory) {
    this.backupStatusSource = backupStatusSource;
    this.vpnStateModel = vpnStateModel;
    this.application = application;
    this.notificationController = notificationController;
    this.sharedPreferences = sharedPreferences;
    this.routeIntents = routeIntents;
    this.forcedUpdateConfigProvider = forcedUpdateConfigProvider;
    this.notificationChannelDescription = notificationChannelDescription;
    this.groupMembership = groupMembership;
    this.pendingIntentFactory = pendingIntentFactory;
  }

  public static VpnUiFactory create(a_2<BackupStatusSource> backupStatusSource,
      a_2<VpnStateModel> vpnStateModel,
      a_2<Application> application,
      a_2<NotificationController> notificationController,
      a_2<SharedPreferences> sharedPreferences,
      a_2<RouteIntents> routeIntents,
      a_2<ForcedUpdateConfigProvider> forcedUpdateConfigProvider,
      a_2<NotificationChannelDescription> notificationChannelDescription,
      a_2<GroupMembership> groupMembership,
      a_2<PendingIntentFactory> pendingIntentFactory) {
    return new VpnUiFactory(backupStatusSource,
        vpnStateModel,
        application,
        notificationController,
        sharedPreferences,
        routeIntents,
        forcedUpdateConfigProvider,
        notificationChannelDescription,
        groupMembership,
        pendingIntentFactory);
  }

  @Override
  public VpnUi get() {
    // The arguments follow the field order one to one. Application, SharedPreferences and the
    // notification pieces are fetched fresh from their providers on every call.
    return new VpnUi(backupStatusSource.get(),
        vpnStateModel.get(),
        application.get(),
        notificationController.get(),
        sharedPreferences.get(),
        routeIntents.get(),
        forcedUpdateConfigProvider.get(),
        notificationChannelDescription.get(),
        groupMembership.get(),
        pendingIntentFactory.get());
  }
}
