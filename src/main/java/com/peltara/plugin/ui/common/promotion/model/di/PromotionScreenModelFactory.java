/*
 * Dagger Factory that yields the PromotionScreen binding. It pulls a PromotionScreenImpl from its
 * provider and passes it through ModelModule.provideScreenModel, which returns that same instance.
 * Each get() call asks the provider again, so whether the screen is shared is decided by that
 * provider's scope.
 */
package com.peltara.plugin.ui.common.promotion.model.di;

import com.peltara.plugin.ui.common.promotion.screen.PromotionScreen;
import com.peltara.plugin.ui.common.promotion.screen.PromotionScreenImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PromotionScreenModelFactory implements Factory<PromotionScreen> {
  private final ModelModule module;

  private final Provider<PromotionScreenImpl> implProvider;

  public PromotionScreenModelFactory(ModelModule module,
      Provider<PromotionScreenImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public PromotionScreen get() {
    return proxyProvideScreenModel(module, implProvider.get());
  }

  public static PromotionScreenModelFactory create(ModelModule module,
      Provider<PromotionScreenImpl> implProvider) {
    return new PromotionScreenModelFactory(module, implProvider);
  }

  /** Proxies {@link com.peltara.plugin.ui.common.promotion.model.di.ModelModule#provideScreenModel(PromotionScreenImpl)} */
  @SuppressWarnings("cast")
  public static PromotionScreen proxyProvideScreenModel(ModelModule instance,
      PromotionScreenImpl defaultScreen) {
    // A null from the module method fails here with a NullPointerException carrying this message,
    // instead of reaching the injection site.
    return (PromotionScreen) Preconditions.checkNotNull(instance.provideScreenModel(defaultScreen), "Cannot return null from a non-@Nullable @Provides method");
  }
}
