/*
 * Supplies a WelcomeLauncher on demand. get() fetches a PremiumWelcomeLauncher from its provider
 * and returns it through PremiumSetupModule.bindWelcomeLauncher, typed as the WelcomeLauncher
 * interface.
 */
package com.peltara.appcoreui.ui.view.premium.setup.di;

import com.peltara.feature.ui.premium.setup.dialog.launch.WelcomeLauncher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PremiumSetupModule_ProvideWelcomeLauncherFactory implements Factory<WelcomeLauncher> {
  private final PremiumSetupModule module;
  private final Provider<PremiumWelcomeLauncher> welcomeLauncherProvider;

  public PremiumSetupModule_ProvideWelcomeLauncherFactory(PremiumSetupModule module, Provider<PremiumWelcomeLauncher> welcomeLauncherProvider) {
    this.module = module;
    this.welcomeLauncherProvider = welcomeLauncherProvider;
  }

  @Override
  public WelcomeLauncher get() {
    // Delegates to the static method so that the provider path and direct callers go through the
    // same null check.
    return provideWelcomeLauncher(module, welcomeLauncherProvider.get());
  }

  public static PremiumSetupModule_ProvideWelcomeLauncherFactory create(PremiumSetupModule module, Provider<PremiumWelcomeLauncher> welcomeLauncherProvider) {
    return new PremiumSetupModule_ProvideWelcomeLauncherFactory(module, welcomeLauncherProvider);
  }

  public static WelcomeLauncher provideWelcomeLauncher(PremiumSetupModule instance, PremiumWelcomeLauncher launcher) {
    // checkNotNull either returns bindWelcomeLauncher's result unchanged or throws a
    // NullPointerException with this message.
    return (WelcomeLauncher) Preconditions.checkNotNull(instance.bindWelcomeLauncher(launcher), "Cannot return null from a non-@Nullable @Provides method");
  }
}
