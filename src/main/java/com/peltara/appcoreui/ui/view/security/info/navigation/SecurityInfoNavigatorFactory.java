/*
 * Provides the ThreatDetailsNavigator binding. It takes a SecurityInfoNavigator from its provider
 * and passes it through the module, which returns the same object as the interface type.
 */
package com.peltara.appcoreui.ui.view.security.info.navigation;

import com.peltara.core.ui.app.security.details.ThreatDetailsNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the {@link ThreatDetailsNavigator} binding backed by {@link SecurityInfoNavigator}
 *
 */
public final class SecurityInfoNavigatorFactory
    implements Factory<ThreatDetailsNavigator> {
  private final SecurityInfoNavigationModule module;

  private final Provider<SecurityInfoNavigator> navigatorProvider;

  public SecurityInfoNavigatorFactory(SecurityInfoNavigationModule module,
      Provider<SecurityInfoNavigator> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  public static SecurityInfoNavigatorFactory create(SecurityInfoNavigationModule module,
      Provider<SecurityInfoNavigator> navigatorProvider) {
    return new SecurityInfoNavigatorFactory(
        module, navigatorProvider
    );
  }

  /**
   * The module does no checking, so a null navigator reaches checkNotNull and throws
   * NullPointerException with this message.
   */
  public static ThreatDetailsNavigator provideNavigator(SecurityInfoNavigationModule module,
      SecurityInfoNavigator navigator) {
    return Preconditions.checkNotNull(module.provideNavigator(navigator), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ThreatDetailsNavigator get() {
    // Fetches a navigator on every call, so each get() may return a new instance unless the
    // provider is scoped.
    return provideNavigator(module, navigatorProvider.get());
  }
}
