package com.peltara.plugin.ui.attsb.internal.onboarding;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardingModule_GetActivityFactory implements Factory<Activity> {
  private final OnboardingModule module;

  public OnboardingModule_GetActivityFactory(OnboardingModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return proxyGetActivity(module);
  }

  public static OnboardingModule_GetActivityFactory create(OnboardingModule module) {
    return new OnboardingModule_GetActivityFactory(module);
  }

  public static Activity proxyGetActivity(OnboardingModule instance) {
    return Preconditions.checkNotNull(instance.getActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
