/*
 * Provides the fallback sender ID String: each get() takes a Context from contextProvider and
 * passes it to PushConfigModule.getFallbackSenderId.
 */
package com.att.wifivpn.application;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideFallbackSenderIdFactory implements Factory<String> {
  private final PushConfigModule module;

  private final Provider<Context> contextProvider;

  public ProvideFallbackSenderIdFactory(PushConfigModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ProvideFallbackSenderIdFactory create(PushConfigModule module,
      Provider<Context> contextProvider) {
    return new ProvideFallbackSenderIdFactory(module, contextProvider);
  }

  public static String provideFallbackSenderId(PushConfigModule module, Context context) {
    String instance = module.getFallbackSenderId(context);
    // Only null is rejected here, so any non-null string the module returns, including an empty
    // one, is bound.
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  @Override
  public String get() {
    return provideFallbackSenderId(module, contextProvider.get());
  }
}
