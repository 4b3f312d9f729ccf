/*
 * Dagger factory that builds a new FileSecurityControllerProvider on each get, reading Context and
 * Analytics from their Providers at that moment.
 */
package com.peltara.filesecurity.provider;

import android.content.Context;

import com.peltara.analytics2.Analytics;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FileSecurityControllerProviderFactory implements Factory<FileSecurityControllerProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<Analytics> dependenciesProvider;

  public FileSecurityControllerProviderFactory(
      Provider<Context> contextProvider, Provider<Analytics> dependenciesProvider) {
    this.contextProvider = contextProvider;
    this.dependenciesProvider = dependenciesProvider;
  }

  public static FileSecurityControllerProviderFactory create(
      Provider<Context> contextProvider, Provider<Analytics> dependenciesProvider) {
    return new FileSecurityControllerProviderFactory(contextProvider, dependenciesProvider);
  }

  @Override
  public FileSecurityControllerProvider get() {
    // Each call yields a fresh provider, yet all of them return the one static controller, so
    // these arguments matter only if this provider is the first to create it.
    return new FileSecurityControllerProvider(contextProvider.get(), dependenciesProvider.get());
  }
}
