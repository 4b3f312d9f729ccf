package com.peltara.vpn.sync;

import com.peltara.app.membership.GroupMembership;
import com.peltara.di.SettingProvider;
import com.peltara.vpn.settings.model.VpnSettingsStore;
import com.peltara.safebrowsing.OptionsStore;

import d.c.e_2;

import g.a.a_2;

/**
 * Each get() builds a new VpnSyncer from the providers at that moment; nothing is cached here.
 */
public final class VpnSyncerFactory implements e_2<VpnSyncer> {
  private final a_2<GroupMembership> vpnSyncerProvider;

  private final a_2<VpnSettingsStore> vpnConfigProvider;

  private final a_2<GroupMembership> notificationsProvider;

  private final a_2<SettingProvider> planProvider;

  private final a_2<OptionsStore> settingsProvider;

  public VpnSyncerFactory(a_2<GroupMembership> vpnSyncerProvider,
      a_2<VpnSettingsStore> vpnConfigProvider,
      a_2<GroupMembership> notificationsProvider,
      a_2<SettingProvider> planProvider,
      a_2<OptionsStore> settingsProvider) {
    this.vpnSyncerProvider = vpnSyncerProvider;
    this.vpnConfigProvider = vpnConfigProvider;
    this.notificationsProvider = notificationsProvider;
    this.planProvider = planProvider;
    this.settingsProvider = settingsProvider;
  }

  public static VpnSyncerFactory create(a_2<GroupMembership> vpnSyncerProvider,
      a_2<VpnSettingsStore> vpnConfigProvider,
      a_2<GroupMembership> notificationsProvider,
      a_2<SettingProvider> planProvider,
      a_2<OptionsStore> settingsProvider) {
    return new VpnSyncerFactory(vpnSyncerProvider,
        vpnConfigProvider,
        notificationsProvider,
        planProvider,
        settingsProvider);
  }

  @Override
  public VpnSyncer get() {
    // The first and third arguments are both GroupMembership. Swapping them still compiles but
    // swaps which one acts as vpnAllowed.
    return new VpnSyncer(vpnSyncerProvider.get(),
        vpnConfigProvider.get(),
        notificationsProvider.get(),
        planProvider.get(),
        settingsProvider.get());
  }
}
