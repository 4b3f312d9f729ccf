/*
 * A Dagger Factory that exposes the UpgradeChecker from its provider as an
 * ApplicationOnCreateListener, so its onCreate runs the upgrade check.
 */
package com.peltara.t.upgrade;

import com.peltara.component.ApplicationOnCreateListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpgradeModule_ProvideUpgradeCheckFactory implements Factory<ApplicationOnCreateListener> {
  private final UpgradeModule module;
  private final Provider<UpgradeChecker> checkProvider;

  public UpgradeModule_ProvideUpgradeCheckFactory(UpgradeModule module, Provider<UpgradeChecker> checkProvider) {
    this.module = module;
    this.checkProvider = checkProvider;
  }

  public static UpgradeModule_ProvideUpgradeCheckFactory create(UpgradeModule module, Provider<UpgradeChecker> checkProvider) {
    return new UpgradeModule_ProvideUpgradeCheckFactory(module, checkProvider);
  }

  public static ApplicationOnCreateListener provideUpgradeCheck(UpgradeModule module, UpgradeChecker check) {
    // The module method returns the checker it receives unchanged, so its result is ignored and
    // the null check and the return use the provided checker.
    module.provideUpgradeCheck(check);
    Preconditions.checkNotNull(check, "Cannot return null from a non-@Nullable @Provides method");
    return check;
  }

  @Override
  public ApplicationOnCreateListener get() {
    // The checker provider is called on every get call, so each listener is whatever checker that
    // provider yields at that moment.
    return provideUpgradeCheck(module, checkProvider.get());
  }
}
