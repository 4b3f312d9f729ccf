/*
 * Dagger factory for UrlStatsStore that is fed by a Provider<SafeBrowsingPrefs>. A
 * ProvideBackendFactory fits that parameter, because it yields SafeBrowsingPrefs from the module's
 * provideBackend. bindBackend is package-private, so this factory has to stay in com.peltara.di.
 */
package com.peltara.di;

import com.peltara.safebrowsing.UrlStatsStore;
import com.peltara.safebrowsingcore.internal.SafeBrowsingPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes the SafeBrowsingPrefs from backendProvider as a UrlStatsStore, unchanged. The prefs are
 * fetched again on every get().
 */
public final class BindBackendFactory implements Factory<UrlStatsStore> {
  private final SafeBrowsingModule module;
  private final Provider<SafeBrowsingPrefs> backendProvider;

  public BindBackendFactory(
      SafeBrowsingModule module,
      Provider<SafeBrowsingPrefs> backendProvider) {
    this.module = module;
    this.backendProvider = backendProvider;
  }

  @Override
  public UrlStatsStore get() {
    return provideInstance(module, backendProvider.get());
  }

  public static BindBackendFactory create(
      SafeBrowsingModule module,
      Provider<SafeBrowsingPrefs> backendProvider) {
    return new BindBackendFactory(module, backendProvider);
  }

  /**
   * Because bindBackend returns its argument, this throws NullPointerException with the message
   * below only when backend is null.
   */
  public static UrlStatsStore provideInstance(SafeBrowsingModule module, SafeBrowsingPrefs backend) {
    return Preconditions.checkNotNull(module.bindBackend(backend), "Cannot return null from a non-@Nullable @Provides method");
  }
}
