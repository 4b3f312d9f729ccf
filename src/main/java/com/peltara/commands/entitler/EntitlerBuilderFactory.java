/*
 * Creates an EntitlerCommandBuilder around an AccountStateUpdater taken from its provider, making
 * a new builder on each get.
 */
package com.peltara.commands.entitler;

import com.peltara.plugin.ui.attsb.account.AccountStateUpdater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EntitlerBuilderFactory implements Factory<EntitlerCommandBuilder> {
  private final Provider<AccountStateUpdater> accountSettingsProvider;

  public EntitlerBuilderFactory(Provider<AccountStateUpdater> accountSettingsProvider) {
    this.accountSettingsProvider = accountSettingsProvider;
  }

  public static EntitlerBuilderFactory create(Provider<AccountStateUpdater> accountSettingsProvider) {
    return new EntitlerBuilderFactory(accountSettingsProvider);
  }

  @Override
  public EntitlerCommandBuilder get() {
    // The provider is asked on every call, so builders share the updater only if the provider
    // returns the same instance.
    return new EntitlerCommandBuilder(accountSettingsProvider.get());
  }
}
