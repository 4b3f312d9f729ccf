package com.peltara.plugin.ui.attsb.internal.onboarding;

import com.peltara.plugin.ui.common.leaf.LeafStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardingModule_CreateLeafViewFactory implements Factory<LeafStack> {
  private final OnboardingModule module;

  public OnboardingModule_CreateLeafViewFactory(OnboardingModule module) {
    this.module = module;
  }

  @Override
  public LeafStack get() {
    return proxyCreateLeafView(module);
  }

  public static OnboardingModule_CreateLeafViewFactory create(OnboardingModule module) {
    return new OnboardingModule_CreateLeafViewFactory(module);
  }

  public static LeafStack proxyCreateLeafView(OnboardingModule instance) {
    return Preconditions.checkNotNull(instance.createLeafView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
