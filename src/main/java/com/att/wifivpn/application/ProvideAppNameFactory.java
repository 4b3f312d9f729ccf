package com.att.wifivpn.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideAppNameFactory implements Factory<String> {
   /**
    * The name is whatever provideOtaDefinitionsConfigName returns; null is not allowed.
    */
   public static String provideAppName(AppModule module) {
      String name = module.provideOtaDefinitionsConfigName();
      Preconditions.checkNotNull(name, "Cannot return null from a non-@Nullable @Provides method");
      return name;
   }
}
