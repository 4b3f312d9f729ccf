/*
 * Supplies an OtaRepository that AppModule.provideSafeBrowsingConfig builds from the Application.
 * get() fetches the Application from its provider on each call and hands it to the static method,
 * which rejects a null repository.
 */
package com.att.wifivpn.application;

import android.app.Application;

import com.peltara.ota.OtaRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideAppSettingsFactory implements Factory<OtaRepository> {
   private final AppModule module;
   private final Provider<Application> applicationProvider;


   public ProvideAppSettingsFactory(AppModule module, Provider<Application> applicationProvider) {
      this.module = module;
      this.applicationProvider = applicationProvider;
   }

   public static ProvideAppSettingsFactory create(AppModule module, Provider<Application> applicationProvider) {
      return new ProvideAppSettingsFactory(module, applicationProvider);
   }

   public static OtaRepository provideAppSettings(AppModule module, Application application) {
      OtaRepository repository = module.provideSafeBrowsingConfig(application);
      Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
      return repository;
   }

   @Override
   public OtaRepository get() {
      // The Application is requested before the module runs, so a failing provider stops the call
      // before provideSafeBrowsingConfig is reached.
      return provideAppSettings(this.module, this.applicationProvider.get());
   }
}
