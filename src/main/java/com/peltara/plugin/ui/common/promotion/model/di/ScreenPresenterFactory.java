/*
 * Dagger Factory for the ActiveConfigurationSelector over PromotionScreen values. On each get() it
 * pulls the resolver, the set of screens and the default PromotionScreenImpl from their providers.
 * It hands them to ModelModule.providePresenter, which wraps them in a new selector. The static
 * create and proxyProvidePresenter methods let other wiring code build the factory or call the
 * module method directly.
 */
package com.peltara.plugin.ui.common.promotion.model.di;

import com.peltara.plugin.ui.common.configuration.ActiveConfigurationResolver;
import com.peltara.plugin.ui.common.configuration.ActiveConfigurationSelector;
import com.peltara.plugin.ui.common.promotion.screen.PromotionScreen;
import com.peltara.plugin.ui.common.promotion.screen.PromotionScreenImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class ScreenPresenterFactory implements Factory<ActiveConfigurationSelector<PromotionScreen>> {
  private final ModelModule module;

  private final Provider<ActiveConfigurationResolver> resolverProvider;

  /**
   * Supplies the set of candidate screens, which is read again on every get().
   */
  private final Provider<Set<PromotionScreen>> setProvider;

  /**
   * Supplies the default screen that the selector receives separately from the set.
   */
  private final Provider<PromotionScreenImpl> modelProvider;

  public ScreenPresenterFactory(ModelModule module,
      Provider<ActiveConfigurationResolver> resolverProvider,
      Provider<Set<PromotionScreen>> setProvider,
      Provider<PromotionScreenImpl> modelProvider) {
    this.module = module;
    this.resolverProvider = resolverProvider;
    this.setProvider = setProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public ActiveConfigurationSelector<PromotionScreen> get() {
    // Arguments are fetched left to right in constructor order: resolver, then set, then default
    // screen.
    return proxyProvidePresenter(module, resolverProvider.get(), setProvider.get(), modelProvider.get());
  }

  public static ScreenPresenterFactory create(ModelModule module,
      Provider<ActiveConfigurationResolver> resolverProvider,
      Provider<Set<PromotionScreen>> setProvider,
      Provider<PromotionScreenImpl> modelProvider) {
    return new ScreenPresenterFactory(module, resolverProvider, setProvider, modelProvider);
  }

  /** Proxies {@link com.peltara.plugin.ui.common.promotion.model.di.ModelModule#providePresenter(ActiveConfigurationResolver, Set, PromotionScreenImpl)} */
  @SuppressWarnings("cast")
  public static ActiveConfigurationSelector<PromotionScreen> proxyProvidePresenter(ModelModule instance,
      ActiveConfigurationResolver resolver,
      Set<PromotionScreen> screens,
      PromotionScreenImpl defaultScreen) {
    // A null from the module turns into a NullPointerException with this message.
    return (ActiveConfigurationSelector<PromotionScreen>) Preconditions.checkNotNull(instance.providePresenter(resolver, screens, defaultScreen), "Cannot return null from a non-@Nullable @Provides method");
  }
}
