/*
 * Dagger factory for FinishPolicyResolver. get() takes an AuthenticationResultNavigator from its
 * provider and routes it through OnboardingModule.provideAuthentication().
 */
package com.peltara.plugin.ui.attsb.internal.onboarding;

import com.peltara.attsn.ui.policy.FinishPolicyResolver;
import com.peltara.plugin.ui.attcommon.internal.authentication.AuthenticationResultNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingModule_ProvideAuthenticationFactory implements Factory<FinishPolicyResolver> {
  private final OnboardingModule module;

  private final Provider<AuthenticationResultNavigator> authenticationViewProvider;

  public OnboardingModule_ProvideAuthenticationFactory(OnboardingModule module,
      Provider<AuthenticationResultNavigator> authenticationViewProvider) {  
    this.module = module;
    this.authenticationViewProvider = authenticationViewProvider;
  }

  @Override public FinishPolicyResolver get() {  
    return provideAuthentication(module, authenticationViewProvider.get());
  }

  public static OnboardingModule_ProvideAuthenticationFactory create(OnboardingModule module,
      Provider<AuthenticationResultNavigator> authenticationViewProvider) {  
    return new OnboardingModule_ProvideAuthenticationFactory(module, authenticationViewProvider);
  }

  public static FinishPolicyResolver provideAuthentication(OnboardingModule module,
      AuthenticationResultNavigator authenticationView) {
    // The module's result is discarded, and the argument itself is returned. Because the module
    // returns that same argument, the outcome matches calling the module directly.
    module.provideAuthentication(authenticationView);
    // If the provider gave null, this throws a NullPointerException with this message instead of
    // passing null on.
    Preconditions.checkNotNull(authenticationView, "Cannot return null from a non-@Nullable @Provides method");
    return authenticationView;
  }
}
