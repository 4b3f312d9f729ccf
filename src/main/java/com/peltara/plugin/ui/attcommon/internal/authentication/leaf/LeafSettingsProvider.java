/*
 * Provides a FinishPolicyResolver by passing an AuthenticationResultNavigator through
 * AuthenticationLeafModule.provideSettings, which returns that same navigator. get() fetches the
 * navigator from its provider on every call. The static create builds this provider, and the
 * static provideSettings does the conversion for a navigator already in hand.
 */
package com.peltara.plugin.ui.attcommon.internal.authentication.leaf;

import com.peltara.attsn.ui.policy.FinishPolicyResolver;
import com.peltara.plugin.ui.attcommon.internal.authentication.AuthenticationResultNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LeafSettingsProvider implements Factory<FinishPolicyResolver> {

  private final AuthenticationLeafModule module;
  private final Provider<AuthenticationResultNavigator> authenticationResultNavigatorProvider;

  public LeafSettingsProvider(
      AuthenticationLeafModule module, Provider<AuthenticationResultNavigator> authenticationResultNavigatorProvider) {
    this.module = module;
    this.authenticationResultNavigatorProvider = authenticationResultNavigatorProvider;
  }

  @Override
  public FinishPolicyResolver get() {
    // A null navigator from the provider comes back unchanged from the module and fails this
    // check, which throws with the quoted message instead of passing null on.
    return Preconditions.checkNotNull(
        module.provideSettings(authenticationResultNavigatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LeafSettingsProvider create(
      AuthenticationLeafModule module,
      Provider<AuthenticationResultNavigator> authenticationResultNavigatorProvider) {
    return new LeafSettingsProvider(module, authenticationResultNavigatorProvider);
  }

  public static FinishPolicyResolver provideSettings(
      AuthenticationLeafModule instance, AuthenticationResultNavigator navigator) {
    FinishPolicyResolver provided = instance.provideSettings(navigator);
    return Preconditions.checkNotNull(
        provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
