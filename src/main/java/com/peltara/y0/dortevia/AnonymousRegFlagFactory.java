/*
 * Supplies Dagger with an Observable<Boolean> for the anonymous registration flag. On each get it
 * resolves the account settings and registration prefs, then delegates to
 * DorteviaModule.provideAnonymousRegFlag, which picks its branch at once.
 */
package com.peltara.y0.dortevia;

import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.registration.RegistrationPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class AnonymousRegFlagFactory implements Factory<Observable<Boolean>> {
  private final DorteviaModule module;
  private final Provider<AccountSettingsProvider> accountSettingsProvider;
  private final Provider<RegistrationPrefs> registrationPrefs;

  public AnonymousRegFlagFactory(DorteviaModule module,
                           Provider<AccountSettingsProvider> accountSettingsProvider,
                           Provider<RegistrationPrefs> registrationPrefs) {
    this.module = module;
    this.accountSettingsProvider = accountSettingsProvider;
    this.registrationPrefs = registrationPrefs;
  }

  @Override
  public Observable<Boolean> get() {
    // Because the module checks registration when called, the branch is fixed at get time: a user
    // who registers after this call still gets the unregistered stream from this Observable.
    return provideAnonymousRegFlag(module,  accountSettingsProvider.get(), registrationPrefs.get());
  }

  public static Observable<Boolean> provideAnonymousRegFlag(DorteviaModule module,
                                                     AccountSettingsProvider accountSettingsProvider,
                                                     RegistrationPrefs registrationPrefs) {
    // NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(module.provideAnonymousRegFlag(accountSettingsProvider, registrationPrefs), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AnonymousRegFlagFactory create(DorteviaModule module,
                                               Provider<AccountSettingsProvider> accountSettingsProvider,
                                               Provider<RegistrationPrefs> registrationPrefs) {
    return new AnonymousRegFlagFactory(module, accountSettingsProvider, registrationPrefs);
  }
}
