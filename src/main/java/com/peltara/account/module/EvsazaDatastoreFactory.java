/*
 * Provides an AndroidEvsazaDatastore through AccountServiceModule.provideDatastore. It fetches the
 * Application only when get is called, and the module constructs a new datastore each time.
 */
package com.peltara.account.module;

import android.app.Application;

import com.peltara.evsaza.android.AndroidEvsazaDatastore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EvsazaDatastoreFactory
  implements Factory<AndroidEvsazaDatastore>
{
  private final Provider<Application> applicationProvider;
  private final AccountServiceModule module;

  public EvsazaDatastoreFactory(AccountServiceModule module, Provider<Application> applicationProvider)
  {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static EvsazaDatastoreFactory create(AccountServiceModule module, Provider<Application> applicationProvider)
  {
    return new EvsazaDatastoreFactory(module, applicationProvider);
  }

  /**
   * Static form for callers that already hold the Application. A null datastore from the module
   * raises NullPointerException with the given message.
   */
  public static AndroidEvsazaDatastore provideDatastore(AccountServiceModule module, Application application)
  {
    return Preconditions.checkNotNull(module.provideDatastore(application), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AndroidEvsazaDatastore get()
  {
    // No caching here, so two get calls return two distinct datastores built on the same
    // application.
    return provideDatastore(this.module, this.applicationProvider.get());
  }
}
