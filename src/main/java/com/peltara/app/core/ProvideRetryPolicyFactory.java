/*
 * Stateless GsonBuilder factory held as a single static instance, which create() always returns.
 */
package com.peltara.app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideRetryPolicyFactory implements Factory<com.google.gson.GsonBuilder> {
  private static final ProvideRetryPolicyFactory INSTANCE = new ProvideRetryPolicyFactory();

  public static ProvideRetryPolicyFactory create() {
    return INSTANCE;
  }

  /**
   * Delegates to the static AppModule.provideBackoffPolicy, so each call yields a new,
   * unconfigured GsonBuilder.
   */
  public static com.google.gson.GsonBuilder provideRetryPolicy() {
    return Preconditions.checkNotNull(AppModule.provideBackoffPolicy(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public com.google.gson.GsonBuilder get() {
    return provideRetryPolicy();
  }
}
