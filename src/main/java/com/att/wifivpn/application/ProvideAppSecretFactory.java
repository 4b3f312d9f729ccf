/*
 * Provides the app secret String: get() takes a Context from contextProvider and hands it with the
 * module to provideAppSecret, which asks getAppSecretFromContext and rejects null.
 */
package com.att.wifivpn.application;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideAppSecretFactory implements Factory<String> {
  private final PushConfigModule module;

  private final Provider<Context> contextProvider;

  public ProvideAppSecretFactory(PushConfigModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ProvideAppSecretFactory create(PushConfigModule module,
      Provider<Context> contextProvider) {
    return new ProvideAppSecretFactory(module, contextProvider);
  }

  public static String provideAppSecret(PushConfigModule module, Context context) {
    // An empty string passes this check, because only null is rejected. Its content is whatever
    // the module reads from the Context.
    String instance = module.getAppSecretFromContext(context);
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  @Override
  public String get() {
    return provideAppSecret(module, contextProvider.get());
  }
}
