package com.peltara.app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless, so one shared INSTANCE serves every create() call. Each get() still builds a new
 * object.
 */
public final class ProvideRetryPolicyFactory implements Factory<c.d.c.f_2> {
  private static final ProvideRetryPolicyFactory INSTANCE = new ProvideRetryPolicyFactory();

  public static ProvideRetryPolicyFactory create() {
    return INSTANCE;
  }

  public static c.d.c.f_2 provideRetryPolicy() {
    return Preconditions.checkNotNull(AppModule.provideBackoffPolicy(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public c.d.c.f_2 get() {
    return provideRetryPolicy();
  }
}
