/*
 * Provides the RegistrationService by taking an AccountActivator from its provider. It passes the
 * activator through the module's binding method, which returns it as is.
 */
package com.peltara.account.module;

import com.peltara.pcp.feature.RegistrationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivatorBindingFactory
  implements Factory<RegistrationService>
{
  private final Provider<AccountActivator> activatorProvider;
  private final AccountServiceModule module;

  public ActivatorBindingFactory(AccountServiceModule module, Provider<AccountActivator> activatorProvider)
  {
    this.module = module;
    this.activatorProvider = activatorProvider;
  }

  public static ActivatorBindingFactory create(AccountServiceModule module, Provider<AccountActivator> activatorProvider)
  {
    return new ActivatorBindingFactory(module, activatorProvider);
  }

  /**
   * Lets a caller bind an activator it already holds without going through a provider. A null
   * result fails with NullPointerException.
   */
  public static RegistrationService provideActivator(AccountServiceModule module, AccountActivator activator)
  {
    return Preconditions.checkNotNull(module.provideActivator(activator), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RegistrationService get()
  {
    // The activator provider is queried on each get, so with AccountActivatorFactory behind it
    // every call builds a new activator.
    return provideActivator(this.module, this.activatorProvider.get());
  }
}
