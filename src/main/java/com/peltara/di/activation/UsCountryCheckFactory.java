/*
 * Dagger factory that builds a UsCountryCheck from telephony info and a LocaleSource supplied by
 * its providers.
 */
package com.peltara.di.activation;

import com.peltara.platform.core.telephony.TelephonyInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsCountryCheckFactory implements Factory<UsCountryCheck>
{
  private final Provider<TelephonyInfo> telephonyInfoProvider;
  private final Provider<UsCountryCheck.LocaleSource> localeSourceProvider;

  public UsCountryCheckFactory(Provider<TelephonyInfo> telephonyInfoProvider, Provider<UsCountryCheck.LocaleSource> localeSourceProvider)
  {
    this.telephonyInfoProvider = telephonyInfoProvider;
    this.localeSourceProvider = localeSourceProvider;
  }

  public static UsCountryCheckFactory create(Provider<TelephonyInfo> telephonyInfoProvider, Provider<UsCountryCheck.LocaleSource> localeSourceProvider)
  {
    UsCountryCheckFactory usCountryCheckFactory = new UsCountryCheckFactory(telephonyInfoProvider, localeSourceProvider);
    return usCountryCheckFactory;
  }

  @Override
  public UsCountryCheck get()
  {
    // Both providers are called on every get(), and a new UsCountryCheck is returned each time;
    // the country itself is read only when its membership is subscribed to.
    return new UsCountryCheck(this.telephonyInfoProvider.get(), this.localeSourceProvider.get());
  }
}
