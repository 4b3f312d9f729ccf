/*
 * Supplies a push API key String that PushConfigModule reads from a string resource through a
 * Context. The Context comes from its provider on each get() call.
 */
package com.att.wifivpn.application;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideBrazeKeyFactory implements Factory<String> {
   private final PushConfigModule module;
   private final Provider<Context> contextProvider;


   public ProvideBrazeKeyFactory(PushConfigModule module, Provider<Context> contextProvider) {
      this.module = module;
      this.contextProvider = contextProvider;
   }

   public static ProvideBrazeKeyFactory create(PushConfigModule module, Provider<Context> contextProvider) {
      return new ProvideBrazeKeyFactory(module, contextProvider);
   }

   /**
    * Needs a Context that can resolve the app's resources. A null result from the module fails the
    * check with NullPointerException rather than passing an absent key on.
    */
   public static String provideBrazeKey(PushConfigModule module, Context context) {
      String apiKey = module.getBrazeApiKey(context);
      Preconditions.checkNotNull(apiKey, "Cannot return null from a non-@Nullable @Provides method");
      return apiKey;
   }

   @Override
   public String get() {
      return provideBrazeKey(this.module, this.contextProvider.get());
   }
}
