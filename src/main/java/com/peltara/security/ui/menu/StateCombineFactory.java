/*
 * Supplies the combined protection-or-VPN membership to Dagger. get() resolves the protection
 * membership and then the VPN membership, and passes both to the static provideCombined. That
 * method calls StateCombineModule.combine and turns a null result into a NullPointerException
 * carrying the given message. Each get() builds a new combined membership from whatever the two
 * providers return at that call.
 */
package com.peltara.security.ui.menu;

import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StateCombineFactory implements Factory<GroupMembership> {
  private final StateCombineModule module;

  private final Provider<GroupMembership> protectionStateProvider;

  private final Provider<GroupMembership> vpnStateProvider;

  public StateCombineFactory(StateCombineModule module,
      Provider<GroupMembership> protectionStateProvider,
      Provider<GroupMembership> vpnStateProvider) {
    this.module = module;
    this.protectionStateProvider = protectionStateProvider;
    this.vpnStateProvider = vpnStateProvider;
  }

  @Override
  public GroupMembership get() {
    return provideCombined(module, protectionStateProvider.get(), vpnStateProvider.get());
  }

  public static StateCombineFactory create(StateCombineModule module,
      Provider<GroupMembership> protectionStateProvider,
      Provider<GroupMembership> vpnStateProvider) {
    return new StateCombineFactory(module, protectionStateProvider, vpnStateProvider);
  }

  public static GroupMembership provideCombined(StateCombineModule instance,
      GroupMembership protectionState, GroupMembership vpnState) {
    return Preconditions.checkNotNull(instance.combine(protectionState, vpnState), "Cannot return null from a non-@Nullable @Provides method");
  }
}
