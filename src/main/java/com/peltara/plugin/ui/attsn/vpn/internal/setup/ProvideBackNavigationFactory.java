/*
 * Supplies a Navigator for the back route: each get() takes a fresh Startable from its provider
 * and hands it to VpnSetupModule.provideBackNavigation, whose result is checked for null.
 */
package com.peltara.plugin.ui.attsn.vpn.internal.setup;

import com.peltara.safebrowsing3.Startable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideBackNavigationFactory implements Factory<Navigator> {
  private final VpnSetupModule module;

  private final Provider<Startable> navigatorProvider;

  public ProvideBackNavigationFactory(
      VpnSetupModule module,
      Provider<Startable> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public Navigator get() {
    return provideBackNavigation(module, navigatorProvider.get());
  }

  public static ProvideBackNavigationFactory create(
      VpnSetupModule module,
      Provider<Startable> navigatorProvider) {
    return new ProvideBackNavigationFactory(module, navigatorProvider);
  }

  public static Navigator provideBackNavigation(VpnSetupModule module, Startable navigator) {
    // A null from the module fails fast with a NullPointerException carrying this message instead
    // of passing null on to whatever requested the Navigator.
    return Preconditions.checkNotNull(
        module.provideBackNavigation(navigator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
