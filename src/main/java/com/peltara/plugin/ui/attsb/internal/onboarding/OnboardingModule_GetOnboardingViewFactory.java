package com.peltara.plugin.ui.attsb.internal.onboarding;


import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardingModule_GetOnboardingViewFactory implements Factory<OnboardingView> {
  private final OnboardingModule module;

  public OnboardingModule_GetOnboardingViewFactory(OnboardingModule module) {
    this.module = module;
  }

  @Override
  public OnboardingView get() {
    return proxyGetOnboardingView(module);
  }

  public static OnboardingModule_GetOnboardingViewFactory create(OnboardingModule module) {
    return new OnboardingModule_GetOnboardingViewFactory(module);
  }

  public static OnboardingView proxyGetOnboardingView(OnboardingModule instance) {
    return Preconditions.checkNotNull(instance.getOnboardingView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
