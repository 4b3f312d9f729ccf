/*
 * Supplies the push sender ID String that PushConfigModule.getSenderId reads from a string
 * resource through a Context. get() takes the Context from its provider on every call.
 */
package com.att.wifivpn.application;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideSenderIdFactory implements Factory<String> {
   private final PushConfigModule module;
   private final Provider<Context> contextProvider;


   public ProvideSenderIdFactory(PushConfigModule module, Provider<Context> contextProvider) {
      this.module = module;
      this.contextProvider = contextProvider;
   }

   public static ProvideSenderIdFactory create(PushConfigModule module, Provider<Context> contextProvider) {
      return new ProvideSenderIdFactory(module, contextProvider);
   }

   /**
    * The Context must resolve the app's string resources, and a null from the module raises
    * NullPointerException. The module's getFallbackSenderId reads the same resource but is not
    * used here.
    */
   public static String provideSenderId(PushConfigModule module, Context context) {
      String senderId = module.getSenderId(context);
      Preconditions.checkNotNull(senderId, "Cannot return null from a non-@Nullable @Provides method");
      return senderId;
   }

   @Override
   public String get() {
      return provideSenderId(this.module, this.contextProvider.get());
   }
}
