/*
 * Dagger Factory that builds an AccountInitializer from four providers. Each get() queries every
 * provider again and constructs a new AccountInitializer, so whether instances are shared depends
 * on how the providers are scoped. create() is a static shorthand for the constructor.
 */
package com.peltara.plugin.account.internal;

import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.account.features.Refreshable;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Observable;

public final class AccountInitializerFactory implements Factory<AccountInitializer> {
  private final Provider<Observable<Void>> startSignalProvider;

  private final Provider<AccountSettingsProvider> accountStoreProvider;

  private final Provider<Observable<Boolean>> featureCheckSignalProvider;

  private final Provider<Refreshable> featuresFetcherProvider;

  public AccountInitializerFactory(Provider<Observable<Void>> startSignalProvider,
      Provider<AccountSettingsProvider> accountStoreProvider,
      Provider<Observable<Boolean>> featureCheckSignalProvider,
      Provider<Refreshable> featuresFetcherProvider) {
    this.startSignalProvider = startSignalProvider;
    this.accountStoreProvider = accountStoreProvider;
    this.featureCheckSignalProvider = featureCheckSignalProvider;
    this.featuresFetcherProvider = featuresFetcherProvider;
  }

  @Override
  public AccountInitializer get() {
    // Arguments follow the AccountInitializer constructor: start signal, settings provider,
    // feature check signal, refreshable. The two signals are Observables with different element
    // types (Void and Boolean), so swapping them would not compile; the order of the other
    // arguments must still match the constructor.
    return new AccountInitializer(startSignalProvider.get(), accountStoreProvider.get(), featureCheckSignalProvider.get(), featuresFetcherProvider.get());
  }

  public static AccountInitializerFactory create(Provider<Observable<Void>> startSignalProvider,
      Provider<AccountSettingsProvider> accountStoreProvider,
      Provider<Observable<Boolean>> featureCheckSignalProvider,
      Provider<Refreshable> featuresFetcherProvider) {
    return new AccountInitializerFactory(startSignalProvider, accountStoreProvider, featureCheckSignalProvider, featuresFetcherProvider);
  }
}
