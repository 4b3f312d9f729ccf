/*
 * Provides the Func0<Integer> produced by AuthenticationLeafModule.provideLeafCount. get() reads
 * GroupMembership from its provider and hands it to the module. The static provideLeafCount does
 * the same for a caller that already holds both values. Both reject a null result through
 * Preconditions.checkNotNull, which throws with the quoted message.
 */
package com.peltara.plugin.ui.attcommon.internal.authentication.leaf;

import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.functions.Func0;

public final class LeafCountProvider implements Factory<Func0<Integer>> {
  private final AuthenticationLeafModule module;

  private final Provider<GroupMembership> groupMembershipProvider;

  public LeafCountProvider(AuthenticationLeafModule module, Provider<GroupMembership> groupMembershipProvider) {
    this.module = module;
    this.groupMembershipProvider = groupMembershipProvider;
  }

  @Override
  public Func0<Integer> get() {
    // The membership object is captured here, but the returned function checks isMember only when
    // invoked, so a later change in membership shows up in its result.
    return Preconditions.checkNotNull(
        module.provideLeafCount(groupMembershipProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LeafCountProvider create(AuthenticationLeafModule module, Provider<GroupMembership> groupMembershipProvider) {
    return new LeafCountProvider(module, groupMembershipProvider);
  }

  public static Func0<Integer> provideLeafCount(
      AuthenticationLeafModule instance, GroupMembership membership) {
    Func0<Integer> provided = instance.provideLeafCount(membership);
    return Preconditions.checkNotNull(
        provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
