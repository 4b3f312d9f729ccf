/*
 * Dagger factory that builds a new VpnToggleController on each get, taking one value from each of
 * seven providers. Every controller starts with its own empty subscription set. Callers must
 * therefore call bind and unbind on the same instance, since unbinding another instance leaves the
 * first one's streams running.
 */
package com.peltara.vpn.ui;

import com.peltara.app.membership.GroupMembership;
import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.backup.BackupState;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class VpnToggleControllerFactory implements Factory<VpnToggleController> {
  private final Provider<VpnView> viewProvider;

  /**
   * Supplies the BackupState whose flags the controller reads for the view and writes from its
   * setters.
   */
  private final Provider<BackupState> backupStateProvider;

  private final Provider<VpnStateSource> stateSourceProvider;

  private final Provider<AccountSettingsProvider> vpnManagerProvider;

  /**
   * Supplies the GroupMembership whose values the controller forwards to VpnView.setError.
   */
  private final Provider<GroupMembership> permissionsProvider;

  /**
   * Scheduler on which both membership streams are observed, though the settings stream is not.
   */
  private final Provider<Scheduler> schedulerProvider;

  /**
   * Supplies the GroupMembership forwarded to VpnView.setChecked; it shares a type with
   * permissionsProvider, so only its position tells them apart.
   */
  private final Provider<GroupMembership> networkStateProvider;

  public VpnToggleControllerFactory(Provider<VpnView> viewProvider,
      Provider<BackupState> backupStateProvider,
      Provider<VpnStateSource> stateSourceProvider,
      Provider<AccountSettingsProvider> vpnManagerProvider,
      Provider<GroupMembership> permissionsProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<GroupMembership> networkStateProvider) {
    this.viewProvider = viewProvider;
    this.backupStateProvider = backupStateProvider;
    this.stateSourceProvider = stateSourceProvider;
    this.vpnManagerProvider = vpnManagerProvider;
    this.permissionsProvider = permissionsProvider;
    this.schedulerProvider = schedulerProvider;
    this.networkStateProvider = networkStateProvider;
  }

  public static VpnToggleControllerFactory create(Provider<VpnView> viewProvider,
      Provider<BackupState> backupStateProvider,
      Provider<VpnStateSource> stateSourceProvider,
      Provider<AccountSettingsProvider> vpnManagerProvider,
      Provider<GroupMembership> permissionsProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<GroupMembership> networkStateProvider) {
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
    // Order must match the constructor; swapping the two GroupMembership providers still compiles
    // but sends each stream to the other view setter.
    return new VpnToggleController(viewProvider.get(),
        backupStateProvider.get(),
        stateSourceProvider.get(),
        vpnManagerProvider.get(),
        permissionsProvider.get(),
        schedulerProvider.get(),
        networkStateProvider.get());
  }
}
