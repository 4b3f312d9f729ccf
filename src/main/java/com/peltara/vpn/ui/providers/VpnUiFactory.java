/*
 * Dagger factory that builds a new VpnUi on each get, passing one value from each of ten providers
 * in a fixed order. It holds only providers, so nothing is resolved until get is called, and each
 * call resolves all ten again. The values include the Android Application and SharedPreferences
 * together with notification, routing, forced-update, backup-status and membership collaborators.
 * Each provider's own scoping decides whether those objects are shared between VpnUi instances.
 */
package com.peltara.vpn.ui.providers;

import android.app.Application;
import android.content.SharedPreferences;

import com.peltara.app.membership.GroupMembership;
import com.peltara.backup.BackupStatusSource;
import com.peltara.forcedupdate.ForcedUpdateConfigProvider;
import com.peltara.feature.ui.backup.notification.quota.OverQuotaNotificationStrings;
import com.peltara.app.notification.PendingIntentFactory;
import com.peltara.plugin.notifications.NotificationChannelDescription;
import com.peltara.plugin.notifications.NotificationController;
import com.peltara.plugin.ui.common.routing.RouteIntents;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VpnUiFactory implements Factory<VpnUi> {
  /**
   * Supplies the first constructor argument; field order here mirrors the argument order in get.
   */
  private final Provider<BackupStatusSource> backupStatusSource;

  private final Provider<OverQuotaNotificationStrings> overQuotaNotificationStrings;

  /**
   * Android Application handed to VpnUi; a single application instance normally exists per
   * process.
   */
  private final Provider<Application> application;

  private final Provider<NotificationController> notificationController;

  /**
   * SharedPreferences handed to VpnUi; its scoping decides which preferences file the VpnUi
   * instances share.
   */
  private final Provider<SharedPreferences> sharedPreferences;

  private final Provider<RouteIntents> routeIntents;

  private final Provider<ForcedUpdateConfigProvider> forcedUpdateConfigProvider;

  private final Provider<NotificationChannelDescription> notificationChannelDescription;

  /**
   * The only GroupMembership among the ten, so unlike the other factories there is no same-typed
   * pair whose order could be swapped.
   */
  private final Provider<GroupMembership> groupMembership;

  private final Provider<PendingIntentFactory> pendingIntentFactory;

  public VpnUiFactory(Provider<BackupStatusSource> backupStatusSource,
      Provider<OverQuotaNotificationStrings> overQuotaNotificationStrings,
      Provider<Application> application,
      Provider<NotificationController> notificationController,
      Provider<SharedPreferences> sharedPreferences,
      Provider<RouteIntents> routeIntents,
      Provider<ForcedUpdateConfigProvider> forcedUpdateConfigProvider,
      Provider<NotificationChannelDescription> notificationChannelDescription,
      Provider<GroupMembership> groupMembership,
      Provider<PendingIntentFactory> pendingIntentFactory) {
    this.backupStatusSource = backupStatusSource;
    this.overQuotaNotificationStrings = overQuotaNotificationStrings;
    this.application = application;
    this.notificationController = notificationController;
    this.sharedPreferences = sharedPreferences;
    this.routeIntents = routeIntents;
    this.forcedUpdateConfigProvider = forcedUpdateConfigProvider;
    this.notificationChannelDescription = notificationChannelDescription;
    this.groupMembership = groupMembership;
    this.pendingIntentFactory = pendingIntentFactory;
  }

  /**
   * Static entry point equal to the constructor; its parameters are in the same order as the
   * fields and the constructor.
   */
  public static VpnUiFactory create(Provider<BackupStatusSource> backupStatusSource,
      Provider<OverQuotaNotificationStrings> overQuotaNotificationStrings,
      Provider<Application> application,
      Provider<NotificationController> notificationController,
      Provider<SharedPreferences> sharedPreferences,
      Provider<RouteIntents> routeIntents,
      Provider<ForcedUpdateConfigProvider> forcedUpdateConfigProvider,
      Provider<NotificationChannelDescription> notificationChannelDescription,
      Provider<GroupMembership> groupMembership,
      Provider<PendingIntentFactory> pendingIntentFactory) {
    // Passes the ten providers in the declared order; the types are all distinct, so a misplaced
    // argument here fails to compile.
    return new VpnUiFactory(backupStatusSource,
        overQuotaNotificationStrings,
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
    // The argument order follows VpnUi's constructor, and each of the ten types appears exactly
    // once.
    return new VpnUi(backupStatusSource.get(),
        overQuotaNotificationStrings.get(),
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
