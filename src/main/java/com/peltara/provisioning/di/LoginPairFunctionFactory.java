package com.peltara.provisioning.di;

import com.peltara.provisioning.state.ProvisioningResult;
import com.peltara.plugin.account.internal.entitlement.EntitlementCache;

import k.p.q;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Has no inputs. Each get() asks the module for the ProvisioningResult constructor reference
 * again.
 */
public final class LoginPairFunctionFactory implements Factory<q<String, EntitlementCache, ProvisioningResult>> {
  private final ProvisioningModule module;

  public LoginPairFunctionFactory(ProvisioningModule module) {
    this.module = module;
  }

  @Override public q<String, EntitlementCache, ProvisioningResult> get() {
    return provideLoginPairFunction(module);
  }

  public static LoginPairFunctionFactory create(ProvisioningModule module) {
    return new LoginPairFunctionFactory(module);
  }

  /**
   * A null function from the module throws NullPointerException here.
   */
  public static q<String, EntitlementCache, ProvisioningResult> provideLoginPairFunction(ProvisioningModule module) {
    return Preconditions.checkNotNull(module.provideLoginPairFunction(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
