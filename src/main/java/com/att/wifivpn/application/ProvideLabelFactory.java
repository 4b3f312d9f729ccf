/*
 * Supplies a String label from AppModule.provideEmptyString; get() forwards to the static method.
 */
package com.att.wifivpn.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideLabelFactory implements Factory<String> {
   private final AppModule module;


   public ProvideLabelFactory(AppModule module) {
      this.module = module;
   }

   public static ProvideLabelFactory create(AppModule module) {
      return new ProvideLabelFactory(module);
   }

   /**
    * The null check turns a null from the module into NullPointerException, so consumers of this
    * binding never receive null.
    */
   public static String provideLabel(AppModule module) {
      String label = module.provideEmptyString();
      Preconditions.checkNotNull(label, "Cannot return null from a non-@Nullable @Provides method");
      return label;
   }

   @Override
   public String get() {
      return provideLabel(this.module);
   }
}
