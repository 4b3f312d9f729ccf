/*
 * Supplies RegistrationRequestFactory instances for dependency injection from five providers,
 * which are resolved only when get is called.
 */
package com.peltara.l.registration;

import com.peltara.plugin.partnercommons.MsisdnProvider;
import com.peltara.plugin.partnercommons.TokenGenerator;
import com.peltara.plugin.ui.common.routing.ReferrerStore;
import com.peltara.push.PushRegistrationCallbacks;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RegistrationHelperFactory implements Factory<RegistrationRequestFactory> {
  /**
   * Supplies the PushRegistrationCallbacks passed first to the constructor.
   */
  private final Provider<PushRegistrationCallbacks> pushTokenManagerProvider;

  private final Provider<TokenGenerator> partnerSourceProvider;

  private final Provider<MsisdnProvider> msisdnProviderProvider;

  private final Provider<ReferrerStore> referrerStoreProvider;

  /**
   * Supplies the host string, passed as the last constructor argument.
   */
  private final Provider<String> serverHostProvider;

  public RegistrationHelperFactory(
      Provider<PushRegistrationCallbacks> pushTokenManagerProvider,
      Provider<TokenGenerator> partnerSourceProvider,
      Provider<MsisdnProvider> msisdnProviderProvider,
      Provider<ReferrerStore> referrerStoreProvider,
      Provider<String> serverHostProvider) {
    this.pushTokenManagerProvider = pushTokenManagerProvider;
    this.partnerSourceProvider = partnerSourceProvider;
    this.msisdnProviderProvider = msisdnProviderProvider;
    this.referrerStoreProvider = referrerStoreProvider;
    this.serverHostProvider = serverHostProvider;
  }

  /**
   * Same as the constructor; no provider is resolved here.
   */
  public static RegistrationHelperFactory create(
      Provider<PushRegistrationCallbacks> pushTokenManagerProvider,
      Provider<TokenGenerator> partnerSourceProvider,
      Provider<MsisdnProvider> msisdnProviderProvider,
      Provider<ReferrerStore> referrerStoreProvider,
      Provider<String> serverHostProvider) {
    return new RegistrationHelperFactory(pushTokenManagerProvider, partnerSourceProvider, msisdnProviderProvider, referrerStoreProvider, serverHostProvider);
  }

  /**
   * Calls each provider once per call in constructor order and returns a new
   * RegistrationRequestFactory every time; nothing is cached between calls.
   */
  @Override
  public RegistrationRequestFactory get() {
    return new RegistrationRequestFactory(pushTokenManagerProvider.get(), partnerSourceProvider.get(), msisdnProviderProvider.get(), referrerStoreProvider.get(), serverHostProvider.get());
  }
}
