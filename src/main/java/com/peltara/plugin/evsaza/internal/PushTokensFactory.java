/*
 * Supplies the PendingRequestQueue binding by resolving the Application at each get() and passing
 * it to the module.
 */
package com.peltara.plugin.evsaza.internal;

import android.app.Application;

import com.peltara.pendingqueue.PendingRequestQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory that delegates to EvsazaModule.createPushTokens. Each get() builds a new
 * PendingRequestQueue named "push_tokens".
 */
public final class PushTokensFactory implements Factory<PendingRequestQueue> {
  private final EvsazaModule module;

  private final Provider<Application> applicationProvider;

  public PushTokensFactory(EvsazaModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PendingRequestQueue get() {
    return providePushTokens(module, applicationProvider.get());
  }

  public static PushTokensFactory create(EvsazaModule module,
      Provider<Application> applicationProvider) {
    return new PushTokensFactory(module, applicationProvider);
  }

  /**
   * createPushTokens is package-private, so this method must stay in EvsazaModule's package. Each
   * call returns a new queue object, all with the same name. A null result throws
   * NullPointerException via Preconditions.checkNotNull.
   */
  public static PendingRequestQueue providePushTokens(EvsazaModule module, Application application) {
    PendingRequestQueue provided = module.createPushTokens(application);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
