package com.peltara.plugin.ui.attsb.internal.provisioning.reacceptterms.view;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TermsDialogActivityHolder_GetActivityFactory implements Factory<Activity> {
  private final TermsDialogActivityHolder module;

  public TermsDialogActivityHolder_GetActivityFactory(TermsDialogActivityHolder module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return proxyGetActivity(module);
  }

  public static TermsDialogActivityHolder_GetActivityFactory create(TermsDialogActivityHolder module) {
    return new TermsDialogActivityHolder_GetActivityFactory(module);
  }

  public static Activity proxyGetActivity(TermsDialogActivityHolder instance) {
    return Preconditions.checkNotNull(instance.getActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
