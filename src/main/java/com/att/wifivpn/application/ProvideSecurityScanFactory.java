package com.att.wifivpn.application;

import com.peltara.ota.OtaVersionStore;
import com.peltara.plugin.security.internal.scanner.SecurityScanner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideSecurityScanFactory implements Factory<OtaVersionStore> {
   private final AppModule module;
   private final Provider<SecurityScanner> scanProvider;


   public ProvideSecurityScanFactory(AppModule module, Provider<SecurityScanner> scanProvider) {
      this.module = module;
      this.scanProvider = scanProvider;
   }

   public static ProvideSecurityScanFactory create(AppModule module, Provider<SecurityScanner> scanProvider) {
      return new ProvideSecurityScanFactory(module, scanProvider);
   }

   /**
    * provideConfigSource's result is discarded and the scanner itself is returned, so the scanner
    * must also implement OtaVersionStore or the cast throws ClassCastException. A null scanner
    * reaches provideConfigSource before the check.
    */
   public static OtaVersionStore provideSecurityScan(AppModule module, SecurityScanner scanner) {
      module.provideConfigSource(scanner);
      Preconditions.checkNotNull(scanner, "Cannot return null from a non-@Nullable @Provides method");
      return (OtaVersionStore) scanner;
   }

   @Override
   public OtaVersionStore get() {
      return provideSecurityScan(this.module, this.scanProvider.get());
   }
}
