/*
 * Supplies the EvsazaDatastore binding by resolving the Application at each get() and passing it
 * through provideDatastore.
 */
package com.peltara.plugin.evsaza.internal;

import android.app.Application;

import com.peltara.evsaza.EvsazaDatastore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory that delegates to EvsazaModule.createDatastore. Each get() builds a new
 * AndroidEvsazaDatastore.
 */
public final class EvsazaDatastoreFactory implements Factory<EvsazaDatastore> {
  private final EvsazaModule module;

  private final Provider<Application> applicationProvider;

  public EvsazaDatastoreFactory(EvsazaModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EvsazaDatastore get() {
    return provideDatastore(module, applicationProvider.get());
  }

  public static EvsazaDatastoreFactory create(EvsazaModule module,
      Provider<Application> applicationProvider) {
    return new EvsazaDatastoreFactory(module, applicationProvider);
  }

  /**
   * Throws a NullPointerException via Preconditions.checkNotNull if the module returns null. The
   * result is typed as the interface, so it does not by itself satisfy a
   * Provider<AndroidEvsazaDatastore> such as the one EvsazaInitiatorParserFactory takes.
   */
  public static EvsazaDatastore provideDatastore(EvsazaModule module, Application application) {
    EvsazaDatastore provided = module.createDatastore(application);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
