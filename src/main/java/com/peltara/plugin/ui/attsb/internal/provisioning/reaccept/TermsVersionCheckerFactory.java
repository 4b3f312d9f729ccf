/*
 * Dagger factory for TermsVersionChecker. Each get() calls get() on all three providers and
 * constructs a new checker from the current version key, the store holding the saved version, and
 * the converter.
 */
package com.peltara.plugin.ui.attsb.internal.provisioning.reaccept;

import com.peltara.di.providers.ScopedKey;
import com.peltara.attsb.provisioning.data.version.VersionConverter;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TermsVersionCheckerFactory implements Factory<TermsVersionChecker> {
  private final Provider<ScopedKey> appVersionInfoProvider;
  private final Provider<ProvisioningStateAnnouncementType> storeProvider;
  private final Provider<VersionConverter> converterProvider;

  public TermsVersionCheckerFactory(
      Provider<ScopedKey> appVersionInfoProvider,
      Provider<ProvisioningStateAnnouncementType> storeProvider,
      Provider<VersionConverter> converterProvider) {
    this.appVersionInfoProvider = appVersionInfoProvider;
    this.storeProvider = storeProvider;
    this.converterProvider = converterProvider;
  }

  /**
   * The argument order is appVersionInfo, store, converter, matching the constructor. The first
   * two are different types, so a swap here would not compile.
   */
  @Override
  public TermsVersionChecker get() {
    return new TermsVersionChecker(
        appVersionInfoProvider.get(),
        storeProvider.get(),
        converterProvider.get());
  }

  /**
   * Static creation helper that takes the same three providers the constructor takes and forwards
   * them unchanged.
   */
  public static TermsVersionCheckerFactory create(
      Provider<ScopedKey> appVersionInfoProvider,
      Provider<ProvisioningStateAnnouncementType> storeProvider,
      Provider<VersionConverter> converterProvider) {
    return new TermsVersionCheckerFactory(
        appVersionInfoProvider, storeProvider, converterProvider);
  }
}
