/*
 * Dagger Factory for an ActiveConfigurationSelector over AboutScreenUiModel values, bound through
 * PresenterModule. Each get() pulls the resolver, the set of models and the
 * DefaultAboutScreenUiModel from their providers, left to right. It passes them to
 * PresenterModule.providePresenter, which returns a new selector every time. The static helpers
 * let wiring code construct the factory or invoke the module method directly.
 */
package com.peltara.plugin.ui.common.promotion.presenter.di;

import com.peltara.plugin.ui.common.configuration.ActiveConfigurationResolver;
import com.peltara.plugin.ui.common.configuration.ActiveConfigurationSelector;
import com.peltara.plugin.ui.common.aboutscreen.AboutScreenUiModel;
import com.peltara.plugin.ui.common.aboutscreen.DefaultAboutScreenUiModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<ActiveConfigurationSelector<AboutScreenUiModel>> {
  private final PresenterModule module;

  private final Provider<ActiveConfigurationResolver> resolverProvider;

  /**
   * Supplies the candidate models; because it is read on each get(), the provider's own scoping
   * decides whether they are shared.
   */
  private final Provider<Set<AboutScreenUiModel>> setProvider;

  /**
   * Supplies the default model, which is passed to the selector apart from the set.
   */
  private final Provider<DefaultAboutScreenUiModel> viewModelProvider;

  public PresenterFactory(PresenterModule module,
      Provider<ActiveConfigurationResolver> resolverProvider,
      Provider<Set<AboutScreenUiModel>> setProvider,
      Provider<DefaultAboutScreenUiModel> viewModelProvider) {
    this.module = module;
    this.resolverProvider = resolverProvider;
    this.setProvider = setProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ActiveConfigurationSelector<AboutScreenUiModel> get() {
    return proxyProvidePresenter(module, resolverProvider.get(), setProvider.get(), viewModelProvider.get());
  }

  public static PresenterFactory create(PresenterModule module,
      Provider<ActiveConfigurationResolver> resolverProvider,
      Provider<Set<AboutScreenUiModel>> setProvider,
      Provider<DefaultAboutScreenUiModel> viewModelProvider) {
    return new PresenterFactory(module, resolverProvider, setProvider, viewModelProvider);
  }

  /** Proxies {@link com.peltara.plugin.ui.common.promotion.presenter.di.PresenterModule#providePresenter(ActiveConfigurationResolver, Set, DefaultAboutScreenUiModel)} */
  @SuppressWarnings("cast")
  public static ActiveConfigurationSelector<AboutScreenUiModel> proxyProvidePresenter(PresenterModule instance,
      ActiveConfigurationResolver resolver,
      Set<AboutScreenUiModel> models,
      DefaultAboutScreenUiModel defaultModel) {
    // A null return from the module method is turned into a NullPointerException with this
    // message.
    return (ActiveConfigurationSelector<AboutScreenUiModel>) Preconditions.checkNotNull(instance.providePresenter(resolver, models, defaultModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
