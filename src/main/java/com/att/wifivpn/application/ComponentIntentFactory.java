/*
 * Builds an Intent through AppModule.provideMainIntent for the given Context. The class is
 * abstract and declares no get(), so only the static helper is used.
 */
package com.att.wifivpn.application;

import android.content.Context;
import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ComponentIntentFactory implements Factory<Intent> {
  public static Intent provideComponentIntent(AppModule appModule, Context context) {
    return Preconditions.checkNotNull(appModule.provideMainIntent(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
