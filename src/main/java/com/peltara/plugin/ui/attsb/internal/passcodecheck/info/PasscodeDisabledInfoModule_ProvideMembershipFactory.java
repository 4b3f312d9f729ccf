/*
 * Dagger factory that produces the screen's GroupMembership by delegating to the module's
 * provideMembership method.
 */
package com.peltara.plugin.ui.attsb.internal.passcodecheck.info;

import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PasscodeDisabledInfoModule_ProvideMembershipFactory implements Factory<GroupMembership> {
  private final PasscodeDisabledInfoModule module;

  public PasscodeDisabledInfoModule_ProvideMembershipFactory(PasscodeDisabledInfoModule module) {
    this.module = module;
  }

  @Override
  public GroupMembership get() {  
    // Nothing is cached here, so each get re-reads the activity's intent extra and builds a new
    // membership.
    return proxyProvideMembership(module);
  }

  public static PasscodeDisabledInfoModule_ProvideMembershipFactory create(PasscodeDisabledInfoModule module) {    
    return new PasscodeDisabledInfoModule_ProvideMembershipFactory(module);
  }

  /** Proxies {@link PasscodeDisabledInfoModule#provideMembership()}. */
  public static GroupMembership proxyProvideMembership(PasscodeDisabledInfoModule instance) {    
    GroupMembership provided = instance.provideMembership();
    // A null from the module fails at once with a NullPointerException rather than reaching the
    // presenter.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
