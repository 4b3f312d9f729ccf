/*
 * Produces an ApplicationOnCreateListener from an AccountController that the Provider supplies,
 * routed through AccountModule.provideAccountFromLocal. The module and provider are fixed at
 * construction, directly or through create, and get repeats the lookup on each call.
 */
package com.peltara.account.features;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.plugin.account.internal.AccountController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideAccountFromLocalFactory implements Factory<ApplicationOnCreateListener> {
  private final AccountModule module;

  private final Provider<AccountController> providerProvider;

  public ProvideAccountFromLocalFactory(AccountModule module, Provider<AccountController> provider) {  this.module = module;  this.providerProvider = provider;  }

  public static ProvideAccountFromLocalFactory create(AccountModule module, Provider<AccountController> provider) {  return new ProvideAccountFromLocalFactory(module, provider);  }

  /**
   * Usable without a Provider. A null result from the module method ends in NullPointerException
   * carrying the given message rather than a returned null.
   */
  public static ApplicationOnCreateListener proxyProvideAccountFromLocal(AccountModule instance, AccountController provider) {  return Preconditions.checkNotNull(instance.provideAccountFromLocal(provider), "Cannot return null from a non-@Nullable @Provides method");  }

  @Override
  public ApplicationOnCreateListener get() {  return proxyProvideAccountFromLocal(module, providerProvider.get());  }
}
