/*
 * Supplies an OtaVersionStore by taking a SharedPreferencesOtaVersionStore from its provider and
 * passing it to AppModule.provideConfigSource. It returns that same store, typed as
 * OtaVersionStore. get() fetches the store anew on each call.
 */
package com.att.wifivpn.application;

import com.peltara.ota.OtaVersionStore;
import com.peltara.plugin.security.internal.scanning.SharedPreferencesOtaVersionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideSecurityScanFactory implements Factory<OtaVersionStore> {
   private final AppModule module;
   /**
    * Source of the concrete store. Its binding decides whether get() sees one shared store or a
    * new one each time.
    */
   private final Provider<SharedPreferencesOtaVersionStore> otaVersionStoreProvider;


   public ProvideSecurityScanFactory(AppModule module, Provider<SharedPreferencesOtaVersionStore> otaVersionStoreProvider) {
      this.module = module;
      this.otaVersionStoreProvider = otaVersionStoreProvider;
   }

   public static ProvideSecurityScanFactory create(AppModule module, Provider<SharedPreferencesOtaVersionStore> otaVersionStoreProvider) {
      return new ProvideSecurityScanFactory(module, otaVersionStoreProvider);
   }

   /**
    * provideConfigSource's result is discarded and the store itself is returned. A null store
    * reaches provideConfigSource before the check.
    */
   public static OtaVersionStore provideSecurityScan(AppModule module, SharedPreferencesOtaVersionStore scanner) {
      module.provideConfigSource(scanner);
      Preconditions.checkNotNull(scanner, "Cannot return null from a non-@Nullable @Provides method");
      return scanner;
   }

   @Override
   public OtaVersionStore get() {
      // The store is requested before the module is called, so the module always sees the store
      // this call will return.
      return provideSecurityScan(this.module, this.otaVersionStoreProvider.get());
   }
}
