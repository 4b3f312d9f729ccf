package com.peltara.plugin.ui.attsb.internal.passcodecheck.info;


import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PasscodeDisabledInfoModule_ProvideNavigatorFactory implements Factory<PasscodeDisabledInfoNavigator> {
  private final PasscodeDisabledInfoModule module;

  public PasscodeDisabledInfoModule_ProvideNavigatorFactory(PasscodeDisabledInfoModule module) {
    this.module = module;
  }

  @Override
  public PasscodeDisabledInfoNavigator get() {
    return proxyProvideNavigator(module);
  }

  public static PasscodeDisabledInfoModule_ProvideNavigatorFactory create(PasscodeDisabledInfoModule module) {
    return new PasscodeDisabledInfoModule_ProvideNavigatorFactory(module);
  }

  public static PasscodeDisabledInfoNavigator proxyProvideNavigator(PasscodeDisabledInfoModule instance) {
    return Preconditions.checkNotNull(instance.provideNavigator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
