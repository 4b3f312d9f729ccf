/*
 * Provides the app key String by passing a Context from contextProvider to
 * PushConfigModule.getAppKeyFromContext, and throws NullPointerException if that yields null.
 */
package com.att.wifivpn.application;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideAppKeyFactory implements Factory<String> {
  private final PushConfigModule module;

  private final Provider<Context> contextProvider;

  public ProvideAppKeyFactory(PushConfigModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ProvideAppKeyFactory create(PushConfigModule module,
      Provider<Context> contextProvider) {
    return new ProvideAppKeyFactory(module, contextProvider);
  }

  public static String provideAppKey(PushConfigModule module, Context context) {
    String instance = module.getAppKeyFromContext(context);
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  @Override
  public String get() {
    // The Context is fetched from its provider on each get(), and the module is asked again, so
    // nothing is remembered between calls.
    return provideAppKey(module, contextProvider.get());
  }
}
