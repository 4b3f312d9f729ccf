/*
 * Dagger factory that resolves the Application on each get() and builds a BackupContentResolver
 * through its public constructor. That constructor reads the application's ContentResolver, so the
 * Application provider must return a usable instance.
 */
package com.peltara.billing.backup.resolver;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BackupContentResolverFactory implements Factory<BackupContentResolver> {
  private final Provider<Application> applicationProvider;

  public BackupContentResolverFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BackupContentResolver get() {
    return new BackupContentResolver(applicationProvider.get());
  }

  public static BackupContentResolverFactory create(Provider<Application> applicationProvider) {
    return new BackupContentResolverFactory(applicationProvider);
  }
}
