/*
 * Offers only a static method that asks AppModule.provideLogUi for an EmailBodyFormatter built
 * from a Context, throwing NullPointerException on a null result. The abstract class has no
 * instances of its own and no get().
 */
package com.att.wifivpn.application;

import android.content.Context;

import com.peltara.logmanagerui.internal.EmailBodyFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideLogUiFactory implements Factory<EmailBodyFormatter> {
   public static EmailBodyFormatter provideLogUi(AppModule module, Context context) {
      EmailBodyFormatter formatter = module.provideLogUi(context);
      Preconditions.checkNotNull(formatter, "Cannot return null from a non-@Nullable @Provides method");
      return formatter;
   }
}
