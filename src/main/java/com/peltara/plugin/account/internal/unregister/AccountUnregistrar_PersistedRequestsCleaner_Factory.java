package com.peltara.plugin.account.internal.unregister;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new PersistedRequestsCleaner on every get(). The cleaner is visible to this package
 * only, so the app graph reaches it through this factory.
 */
public final class AccountUnregistrar_PersistedRequestsCleaner_Factory
    implements Factory<AccountUnregistrar.PersistedRequestsCleaner> {
  private final Provider<Application> applicationProvider;

  public AccountUnregistrar_PersistedRequestsCleaner_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AccountUnregistrar.PersistedRequestsCleaner get() {
    return new AccountUnregistrar.PersistedRequestsCleaner(applicationProvider.get());
  }

  public static AccountUnregistrar_PersistedRequestsCleaner_Factory create(
      Provider<Application> applicationProvider) {
    return new AccountUnregistrar_PersistedRequestsCleaner_Factory(applicationProvider);
  }
}
