/*
 * Supplies an AppLauncher on demand. get() pulls a BlpDialogLauncher from its provider and passes
 * it through PremiumSetupModule.bindBlpView, which hands it back typed as AppLauncher.
 */
package com.peltara.appcoreui.ui.view.premium.setup.di;

import com.peltara.appcoreui.ui.view.blp.BlpDialogLauncher;
import com.peltara.plugin.ui.common.routing.AppLauncher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PremiumSetupModule_ProvideBlpViewFactory implements Factory<AppLauncher> {
  private final PremiumSetupModule module;
  private final Provider<BlpDialogLauncher> blpProvider;

  public PremiumSetupModule_ProvideBlpViewFactory(PremiumSetupModule module, Provider<BlpDialogLauncher> blpProvider) {
    this.module = module;
    this.blpProvider = blpProvider;
  }

  @Override
  public AppLauncher get() {
    // The provider is asked again on every call, so whether callers share one launcher depends on
    // that provider's scoping.
    return provideBlpView(module, blpProvider.get());
  }

  public static PremiumSetupModule_ProvideBlpViewFactory create(PremiumSetupModule module, Provider<BlpDialogLauncher> blpProvider) {
    return new PremiumSetupModule_ProvideBlpViewFactory(module, blpProvider);
  }

  public static AppLauncher provideBlpView(PremiumSetupModule instance, BlpDialogLauncher blpLauncher) {
    // checkNotNull throws a NullPointerException with this message if bindBlpView returns null.
    // The static form also lets callers bind without building a factory.
    return (AppLauncher) Preconditions.checkNotNull(instance.bindBlpView(blpLauncher), "Cannot return null from a non-@Nullable @Provides method");
  }
}
