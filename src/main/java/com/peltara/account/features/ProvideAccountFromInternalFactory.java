/*
 * Supplies an ApplicationOnCreateListener by taking an AccountUnregistrar from its Provider and
 * passing it through AccountModule.provideAccountFromInternal. create is a static shorthand for
 * the constructor. The static proxy method does the module call and null check without needing a
 * Provider, and get joins the two steps.
 */
package com.peltara.account.features;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.plugin.account.internal.unregister.AccountUnregistrar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideAccountFromInternalFactory implements Factory<ApplicationOnCreateListener> {
  private final AccountModule module;

  private final Provider<AccountUnregistrar> accountUnregistrarProvider;

  public ProvideAccountFromInternalFactory(AccountModule module, Provider<AccountUnregistrar> accountUnregistrarProvider) {  this.module = module;  this.accountUnregistrarProvider = accountUnregistrarProvider;  }

  public static ProvideAccountFromInternalFactory create(AccountModule module, Provider<AccountUnregistrar> accountUnregistrarProvider) {  return new ProvideAccountFromInternalFactory(module, accountUnregistrarProvider);  }

  /**
   * Dagger's Preconditions.checkNotNull throws NullPointerException with this message if the
   * module method returns null; otherwise the value passes through unchanged.
   */
  public static ApplicationOnCreateListener proxyProvideAccountFromInternal(AccountModule instance, AccountUnregistrar accountUnregistrar) {  return Preconditions.checkNotNull(instance.provideAccountFromInternal(accountUnregistrar), "Cannot return null from a non-@Nullable @Provides method");  }

  /**
   * Asks the provider on every call, so whether each call sees a shared or a fresh
   * AccountUnregistrar is up to that provider.
   */
  @Override
  public ApplicationOnCreateListener get() {  return proxyProvideAccountFromInternal(module, accountUnregistrarProvider.get());  }
}
