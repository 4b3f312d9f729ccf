/*
 * Dagger factory that builds a new VpnSyncer on each get, taking one value from each of five
 * providers. VpnSyncer's constructor is package-private, and this factory shares its package so it
 * can call it.
 */
package com.peltara.vpn.sync;

import com.peltara.app.membership.GroupMembership;
import com.peltara.di.SettingProvider;
import com.peltara.vpn.settings.model.VpnSettingsStore;
import com.peltara.safebrowsing.OptionsStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VpnSyncerFactory implements Factory<VpnSyncer> {
  /**
   * Supplies the GroupMembership passed as the first, vpnAllowed, argument.
   */
  private final Provider<GroupMembership> vpnSyncerProvider;

  private final Provider<VpnSettingsStore> vpnConfigProvider;

  /**
   * Supplies the GroupMembership passed as the third, notificationsAllowed, argument.
   */
  private final Provider<GroupMembership> notificationsProvider;

  private final Provider<SettingProvider> planProvider;

  /**
   * Supplies the OptionsStore that VpnSyncer stores as vpnSettings.
   */
  private final Provider<OptionsStore> settingsProvider;

  public VpnSyncerFactory(Provider<GroupMembership> vpnSyncerProvider,
      Provider<VpnSettingsStore> vpnConfigProvider,
      Provider<GroupMembership> notificationsProvider,
      Provider<SettingProvider> planProvider,
      Provider<OptionsStore> settingsProvider) {
    this.vpnSyncerProvider = vpnSyncerProvider;
    this.vpnConfigProvider = vpnConfigProvider;
    this.notificationsProvider = notificationsProvider;
    this.planProvider = planProvider;
    this.settingsProvider = settingsProvider;
  }

  public static VpnSyncerFactory create(Provider<GroupMembership> vpnSyncerProvider,
      Provider<VpnSettingsStore> vpnConfigProvider,
      Provider<GroupMembership> notificationsProvider,
      Provider<SettingProvider> planProvider,
      Provider<OptionsStore> settingsProvider) {
    return new VpnSyncerFactory(vpnSyncerProvider,
        vpnConfigProvider,
        notificationsProvider,
        planProvider,
        settingsProvider);
  }

  @Override
  public VpnSyncer get() {
    // The order follows the VpnSyncer constructor; the two GroupMembership values share a type, so
    // only their position tells them apart.
    return new VpnSyncer(vpnSyncerProvider.get(),
        vpnConfigProvider.get(),
        notificationsProvider.get(),
        planProvider.get(),
        settingsProvider.get());
  }
}
