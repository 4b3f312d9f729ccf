package com.att.wifivpn.application;

import d.c.Factory;
import d.c.Preconditions;

public final class ProvideAppNameFactory implements Factory<String> {
   /**
    * The name is whatever provideOtaDefinitionName returns; null is not allowed.
    */
   public static String provideAppName(AppModule module) {
      String name = module.provideOtaDefinitionName();
      Preconditions.checkNotNull(name, "Cannot return null from a non-@Nullable @Provides method");
      return name;
   }
}
