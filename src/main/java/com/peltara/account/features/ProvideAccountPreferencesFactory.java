/*
 * Yields an AasLauncher by handing the AccountController from its Provider to
 * AccountModule.provideAccountPreferences. It shares the controller type with
 * ProvideAccountFromLocalFactory, so the same controller class serves as both launcher and create
 * listener.
 */
package com.peltara.account.features;

import com.peltara.plugin.account.internal.AccountController;
import com.peltara.core.launcher.AasLauncher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideAccountPreferencesFactory implements Factory<AasLauncher> {
  private final AccountModule module;

  private final Provider<AccountController> accountProvider;

  public ProvideAccountPreferencesFactory(AccountModule module, Provider<AccountController> account) {  this.module = module;  this.accountProvider = account;  }

  public static ProvideAccountPreferencesFactory create(AccountModule module, Provider<AccountController> account) {  return new ProvideAccountPreferencesFactory(module, account);  }

  /**
   * Static path to the module call. checkNotNull turns a null result into NullPointerException
   * with this message.
   */
  public static AasLauncher proxyProvideAccountPreferences(AccountModule instance, AccountController account) {  return Preconditions.checkNotNull(instance.provideAccountPreferences(account), "Cannot return null from a non-@Nullable @Provides method");  }

  @Override
  public AasLauncher get() {  return proxyProvideAccountPreferences(module, accountProvider.get());  }
}
