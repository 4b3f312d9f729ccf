/*
 * Provides the RegistrationClient by taking an AccountRepositoryImpl from its provider. It passes
 * the repository through the module's binding method, which returns it unchanged.
 */
package com.peltara.account.module;

import com.peltara.pcp.feature.RegistrationClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryBindingFactory
  implements Factory<RegistrationClient>
{
  private final Provider<AccountRepositoryImpl> repositoryProvider;
  private final AccountServiceModule module;

  public RepositoryBindingFactory(AccountServiceModule module, Provider<AccountRepositoryImpl> repositoryProvider)
  {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static RepositoryBindingFactory create(AccountServiceModule module, Provider<AccountRepositoryImpl> repositoryProvider)
  {
    return new RepositoryBindingFactory(module, repositoryProvider);
  }

  /**
   * Static form for callers that already hold a repository. A null result from the module fails
   * with NullPointerException carrying this message.
   */
  public static RegistrationClient provideRepository(AccountServiceModule module, AccountRepositoryImpl repository)
  {
    return Preconditions.checkNotNull(module.provideRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RegistrationClient get()
  {
    // With AccountRepositoryFactory behind the provider, each get builds a new repository and its
    // dependencies.
    return provideRepository(this.module, this.repositoryProvider.get());
  }
}
