/*
 * Supplies the push app key String from PushConfigModule.getAppKey, which returns a fixed literal,
 * so every get() yields an equal value.
 */
package com.att.wifivpn.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideApiKeyFactory implements Factory<String> {
   private final PushConfigModule module;


   public ProvideApiKeyFactory(PushConfigModule module) {
      this.module = module;
   }

   public static ProvideApiKeyFactory create(PushConfigModule module) {
      return new ProvideApiKeyFactory(module);
   }

   /**
    * Throws NullPointerException if the module returns null; otherwise returns the key as is.
    */
   public static String provideApiKey(PushConfigModule module) {
      String key = module.getAppKey();
      Preconditions.checkNotNull(key, "Cannot return null from a non-@Nullable @Provides method");
      return key;
   }

   @Override
   public String get() {
      return provideApiKey(this.module);
   }
}
