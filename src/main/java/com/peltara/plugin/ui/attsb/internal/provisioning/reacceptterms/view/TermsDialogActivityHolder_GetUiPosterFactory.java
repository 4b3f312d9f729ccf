package com.peltara.plugin.ui.attsb.internal.provisioning.reacceptterms.view;


import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TermsDialogActivityHolder_GetUiPosterFactory implements Factory<UiThreadPoster> {
  private final TermsDialogActivityHolder module;

  public TermsDialogActivityHolder_GetUiPosterFactory(TermsDialogActivityHolder module) {
    this.module = module;
  }

  @Override
  public UiThreadPoster get() {
    return proxyGetUiPoster(module);
  }

  public static TermsDialogActivityHolder_GetUiPosterFactory create(TermsDialogActivityHolder module) {
    return new TermsDialogActivityHolder_GetUiPosterFactory(module);
  }

  public static UiThreadPoster proxyGetUiPoster(TermsDialogActivityHolder instance) {
    return Preconditions.checkNotNull(instance.getUiPoster(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
