/*
 * Supplies a Func2 that builds a ProvisioningResult from a String and an EntitlementCache. It
 * needs no provider, only the module, whose provideLoginPairFunction returns the
 * ProvisioningResult constructor reference.
 */
package com.peltara.provisioning.di;

import com.peltara.provisioning.state.ProvisioningResult;
import com.peltara.plugin.account.internal.entitlement.EntitlementCache;

import rx.functions.Func2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginPairFunctionFactory implements Factory<Func2<String, EntitlementCache, ProvisioningResult>> {
  private final ProvisioningModule module;

  public LoginPairFunctionFactory(ProvisioningModule module) {
    this.module = module;
  }

  /**
   * Delegates straight to the static method; the module is the only state.
   */
  @Override public Func2<String, EntitlementCache, ProvisioningResult> get() {
    return provideLoginPairFunction(module);
  }

  public static LoginPairFunctionFactory create(ProvisioningModule module) {
    return new LoginPairFunctionFactory(module);
  }

  /**
   * If the module returns null, checkNotNull throws NullPointerException with the given message.
   */
  public static Func2<String, EntitlementCache, ProvisioningResult> provideLoginPairFunction(ProvisioningModule module) {
    return Preconditions.checkNotNull(module.provideLoginPairFunction(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
