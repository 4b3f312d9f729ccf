package com.peltara.plugin.ui.attsb.internal.onboarding;

import com.peltara.plugin.ui.attcommon.internal.authentication.AuthenticationView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardingModule_GetAuthenticationCallbacksFactory implements Factory<AuthenticationView> {
  private final OnboardingModule module;

  public OnboardingModule_GetAuthenticationCallbacksFactory(OnboardingModule module) {
    this.module = module;
  }

  @Override
  public AuthenticationView get() {
    return proxyGetAuthenticationCallbacks(module);
  }

  public static OnboardingModule_GetAuthenticationCallbacksFactory create(OnboardingModule module) {
    return new OnboardingModule_GetAuthenticationCallbacksFactory(module);
  }

  public static AuthenticationView proxyGetAuthenticationCallbacks(OnboardingModule instance) {
    return Preconditions.checkNotNull(instance.getAuthenticationCallbacks(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
