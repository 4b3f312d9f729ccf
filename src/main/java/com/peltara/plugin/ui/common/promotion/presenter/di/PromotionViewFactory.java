/*
 * Dagger Factory for the AboutScreenUiModel binding. Its get() fetches a DefaultAboutScreenUiModel
 * from its provider and passes it through PresenterModule.provideView, which returns that same
 * object. No caching happens here, so each get() reflects the provider's own scoping.
 */
package com.peltara.plugin.ui.common.promotion.presenter.di;

import com.peltara.plugin.ui.common.aboutscreen.AboutScreenUiModel;
import com.peltara.plugin.ui.common.aboutscreen.DefaultAboutScreenUiModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PromotionViewFactory implements Factory<AboutScreenUiModel> {
  private final PresenterModule module;

  /**
   * Source of the default model; it is queried once per get() call.
   */
  private final Provider<DefaultAboutScreenUiModel> viewModelProvider;

  public PromotionViewFactory(PresenterModule module,
      Provider<DefaultAboutScreenUiModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public AboutScreenUiModel get() {
    return proxyProvideView(module, viewModelProvider.get());
  }

  public static PromotionViewFactory create(PresenterModule module,
      Provider<DefaultAboutScreenUiModel> viewModelProvider) {
    return new PromotionViewFactory(module, viewModelProvider);
  }

  /** Proxies {@link com.peltara.plugin.ui.common.promotion.presenter.di.PresenterModule#provideView(DefaultAboutScreenUiModel)} */
  @SuppressWarnings("cast")
  public static AboutScreenUiModel proxyProvideView(PresenterModule instance,
      DefaultAboutScreenUiModel viewModel) {
    // Enforces the non-null contract of the module method: a null result throws a
    // NullPointerException with this message.
    return (AboutScreenUiModel) Preconditions.checkNotNull(instance.provideView(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
