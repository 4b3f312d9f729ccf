/*
 * Dagger factory that creates a new MsisdnProvider on each get call from the injected Application;
 * constructing it opens the "msisdn_provider" preferences and runs the token migration from the
 * stored version up to version 2.
 */
package com.peltara.plugin.partnercommons;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MsisdnProviderFactory implements Factory<MsisdnProvider> {
  private final Provider<Application> applicationProvider;

  public MsisdnProviderFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static MsisdnProviderFactory create(Provider<Application> applicationProvider) {
    return new MsisdnProviderFactory(applicationProvider);
  }

  @Override
  public MsisdnProvider get() {
    return new MsisdnProvider(applicationProvider.get());
  }
}
