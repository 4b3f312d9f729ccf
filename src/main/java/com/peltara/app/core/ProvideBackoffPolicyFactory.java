/*
 * Stateless Gson factory shared as one static instance; get() calls AppModule.provideRetryPolicy,
 * which needs no module object.
 */
package com.peltara.app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideBackoffPolicyFactory implements Factory<com.google.gson.Gson> {
  private static final ProvideBackoffPolicyFactory INSTANCE = new ProvideBackoffPolicyFactory();

  public static ProvideBackoffPolicyFactory create() {
    return INSTANCE;
  }

  /**
   * Each call returns a new default Gson from AppModule.provideRetryPolicy.
   */
  public static com.google.gson.Gson provideBackoffPolicy() {
    return Preconditions.checkNotNull(AppModule.provideRetryPolicy(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public com.google.gson.Gson get() {
    return provideBackoffPolicy();
  }
}
