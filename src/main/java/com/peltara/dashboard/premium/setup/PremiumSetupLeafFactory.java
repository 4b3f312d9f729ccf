/*
 * Builds the PremiumSetupPage by resolving the Wi-Fi security presenter, the page model and the
 * component bindings, then asking PremiumSetupModule.createSetupLeaf to combine them. get resolves
 * each provider once per call. The static providePremiumSetupLeaf holds the build and the null
 * check for callers that already have the three instances.
 */
package com.peltara.dashboard.premium.setup;

import com.peltara.component.ComponentBindings;
import com.peltara.wifisecurity.setup.WifiSecuritySetupPresenter;
import com.peltara.premium.setup.model.PremiumSetupPage;
import com.peltara.premium.setup.model.PremiumSetupPageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PremiumSetupLeafFactory implements Factory<PremiumSetupPage> {
  private final PremiumSetupModule module;
  private final Provider<WifiSecuritySetupPresenter> presenterProvider;
  private final Provider<PremiumSetupPageModel> pageModelProvider;
  private final Provider<ComponentBindings> bindingsProvider;

  public PremiumSetupLeafFactory(
      PremiumSetupModule module,
      Provider<WifiSecuritySetupPresenter> presenterProvider,
      Provider<PremiumSetupPageModel> pageModelProvider,
      Provider<ComponentBindings> bindingsProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.pageModelProvider = pageModelProvider;
    this.bindingsProvider = bindingsProvider;
  }

  @Override
  public PremiumSetupPage get() {
    // The presenter and the page model come from separate providers. Unless those providers hand
    // out a shared instance, the presenter whose view is shown here may differ from the one
    // createSetupConfig set as the continue handler.
    return providePremiumSetupLeaf(
        module, presenterProvider.get(), pageModelProvider.get(), bindingsProvider.get());
  }

  public static PremiumSetupLeafFactory create(
      PremiumSetupModule module,
      Provider<WifiSecuritySetupPresenter> presenterProvider,
      Provider<PremiumSetupPageModel> pageModelProvider,
      Provider<ComponentBindings> bindingsProvider) {
    return new PremiumSetupLeafFactory(module, presenterProvider, pageModelProvider, bindingsProvider);
  }

  public static PremiumSetupPage providePremiumSetupLeaf(
      PremiumSetupModule module,
      WifiSecuritySetupPresenter presenter,
      PremiumSetupPageModel config,
      ComponentBindings bindings) {
    // Throws NullPointerException with the message below if createSetupLeaf returns null. Its
    // shown body always builds a new PremiumSetupLeaf.
    return Preconditions.checkNotNull(
        module.createSetupLeaf(presenter, config, bindings),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
