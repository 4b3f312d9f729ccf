/*
 * Supplies RegistrationParametersProvider for dependency injection from six providers, one per
 * constructor argument, which are resolved only in get.
 */
package com.peltara.l.registration;

import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.identifier.DeviceMetadataAggregator;
import com.peltara.plugin.partnercommons.MsisdnProvider;
import com.peltara.plugin.ui.common.routing.ReferrerStore;
import com.peltara.push.PushRegistrationCallbacks;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RegistrationParametersProviderFactory
    implements Factory<RegistrationParametersProvider> {
  /**
   * Supplies the DeviceMetadataAggregator, the first constructor argument.
   */
  private final Provider<DeviceMetadataAggregator> settingsProvider;

  private final Provider<PushRegistrationCallbacks> deviceInfoProvider;

  private final Provider<AccountSettingsProvider> accountInfoProvider;

  private final Provider<MsisdnProvider> partnerInfoProvider;

  /**
   * Supplies the ReferrerStore that the provider keeps in its localeProvider field and reads the
   * referrer from.
   */
  private final Provider<ReferrerStore> referrerStoreProvider;

  /**
   * Supplies the String used as the host of every parameters object.
   */
  private final Provider<String> clientIdProvider;

  public RegistrationParametersProviderFactory(
      Provider<DeviceMetadataAggregator> settingsProvider,
      Provider<PushRegistrationCallbacks> deviceInfoProvider,
      Provider<AccountSettingsProvider> accountInfoProvider,
      Provider<MsisdnProvider> partnerInfoProvider,
      Provider<ReferrerStore> referrerStoreProvider,
      Provider<String> clientIdProvider) {
    this.settingsProvider = settingsProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.accountInfoProvider = accountInfoProvider;
    this.partnerInfoProvider = partnerInfoProvider;
    this.referrerStoreProvider = referrerStoreProvider;
    this.clientIdProvider = clientIdProvider;
  }

  /**
   * Same as the constructor; it resolves no provider.
   */
  public static RegistrationParametersProviderFactory create(
      Provider<DeviceMetadataAggregator> settingsProvider,
      Provider<PushRegistrationCallbacks> deviceInfoProvider,
      Provider<AccountSettingsProvider> accountInfoProvider,
      Provider<MsisdnProvider> partnerInfoProvider,
      Provider<ReferrerStore> referrerStoreProvider,
      Provider<String> clientIdProvider) {
    return new RegistrationParametersProviderFactory(settingsProvider, deviceInfoProvider, accountInfoProvider, partnerInfoProvider, referrerStoreProvider, clientIdProvider);
  }

  /**
   * Resolves all six providers on each call and returns a new provider object, so nothing is
   * shared between calls; argument order must match the constructor.
   */
  @Override
  public RegistrationParametersProvider get() {
    return new RegistrationParametersProvider(settingsProvider.get(), deviceInfoProvider.get(), accountInfoProvider.get(), partnerInfoProvider.get(), referrerStoreProvider.get(), clientIdProvider.get());
  }
}
