/*
 * Supplies the push app secret String from PushConfigModule.getAppSecret, which returns a fixed
 * literal, so every get() yields an equal value.
 */
package com.att.wifivpn.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideSecretFactory implements Factory<String> {
   private final PushConfigModule module;


   public ProvideSecretFactory(PushConfigModule module) {
      this.module = module;
   }

   public static ProvideSecretFactory create(PushConfigModule module) {
      return new ProvideSecretFactory(module);
   }

   /**
    * A null from the module fails with NullPointerException; otherwise the string is returned
    * unchanged.
    */
   public static String provideSecret(PushConfigModule module) {
      String secret = module.getAppSecret();
      Preconditions.checkNotNull(secret, "Cannot return null from a non-@Nullable @Provides method");
      return secret;
   }

   @Override
   public String get() {
      return provideSecret(this.module);
   }
}
