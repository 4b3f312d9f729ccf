package com.peltara.vpn.ui;

import com.peltara.app.membership.GroupMembership;
import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.backup.BackupState;

import d.c.e_2;

import g.a.a_2;

import k.i_2;

/**
 * Each get() builds a new VpnToggleController, resolving all seven providers at that moment;
 * nothing is cached.
 */
public final class VpnToggleControllerFactory implements e_2<VpnToggleController> {
  private final a_2<VpnView> viewProvider;

  private final a_2<BackupState> backupStateProvider;

  private final a_2<VpnStateSource> stateSourceProvider;

  private final a_2<AccountSettingsProvider> vpnManagerProvider;

  private final a_2<GroupMembership> permissionsProvider;

  private final a_2<i_2> schedulerProvider;

  private final a_2<GroupMembership> networkStateProvider;

  /**
   * Only stores the providers, so nothing is resolved until get() is called.
   */
  public VpnToggleControllerFactory(a_2<VpnView> viewProvider,
      a_2<BackupState> backupStateProvider,
      a_2<VpnStateSource> stateSourceProvider,
      a_2<AccountSettingsProvider> vpnManagerProvider,
      a_2<GroupMembership> permissionsProvider,
      a_2<i_2> schedulerProvider,
      a_2<GroupMembership> networkStateProvider) {
    this.viewProvider = viewProvider;
    this.backupStateProvider = backupStateProvider;
    this.stateSourceProvider = stateSourceProvider;
    this.vpnManagerProvider = vpnManagerProvider;
    this.permissionsProvider = permissionsProvider;
    this.schedulerProvider = schedulerProvider;
    this.networkStateProvider = networkStateProvider;
  }

  public static VpnToggleControllerFactory create(a_2<VpnView> viewProvider,
      a_2<BackupState> backupStateProvider,
      a_2<VpnStateSource> stateSourceProvider,
      a_2<AccountSettingsProvider> vpnManagerProvider,
      a_2<GroupMembership> permissionsProvider,
      a_2<i_2> schedulerProvider,
      a_2<GroupMembership> networkStateProvider) {
    return new VpnToggleControllerFactory(viewProvider,
        backupStateProvider,
        stateSourceProvider,
        vpnManagerProvider,
        permissionsProvider,
        schedulerProvider,
        networkStateProvider);
  }

  @Override
  public VpnToggleController get() {
    // permissions and networkState are both GroupMembership. Swapping them compiles but swaps
    // which one drives setError and which drives setChecked.
    return new VpnToggleController(viewProvider.get(),
        backupStateProvider.get(),
        stateSourceProvider.get(),
        vpnManagerProvider.get(),
        permissionsProvider.get(),
        schedulerProvider.get(),
        networkStateProvider.get());
  }
}
