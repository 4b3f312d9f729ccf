/*
 * Dagger factory that creates a new AccountJsonEncoder on every get(), taking the membership
 * config from its provider at that moment.
 */
package com.peltara.registration.impl;

import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountJsonEncoderFactory implements Factory<AccountJsonEncoder> {
  private final Provider<GroupMembership> configProvider;

  public AccountJsonEncoderFactory(Provider<GroupMembership> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public AccountJsonEncoder get() {
    return new AccountJsonEncoder(configProvider.get());
  }

  /**
   * Only stores the provider; the config is not resolved here.
   */
  public static AccountJsonEncoderFactory create(Provider<GroupMembership> configProvider) {
    return new AccountJsonEncoderFactory(configProvider);
  }
}
