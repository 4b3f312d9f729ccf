/*
 * Supplies the RetryPolicy binding. get() resolves the Application and passes it through
 * provideRetryPolicy to the module.
 */
package com.peltara.plugin.evsaza.internal;

import android.app.Application;

import com.peltara.restclient.RetryPolicy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory that delegates to EvsazaModule.createRetryPolicy. Each get() builds a new
 * RetryPolicy with the module's fixed values.
 */
public final class RetryPolicyFactory implements Factory<RetryPolicy> {
  private final EvsazaModule module;

  private final Provider<Application> applicationProvider;

  public RetryPolicyFactory(EvsazaModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RetryPolicy get() {
    return provideRetryPolicy(module, applicationProvider.get());
  }

  public static RetryPolicyFactory create(EvsazaModule module,
      Provider<Application> applicationProvider) {
    return new RetryPolicyFactory(module, applicationProvider);
  }

  /**
   * Throws NullPointerException via Preconditions.checkNotNull on a null result. The module builds
   * a new policy on each call, so two injection points get separate objects with the same
   * constructor arguments unless a caller keeps and shares one.
   */
  public static RetryPolicy provideRetryPolicy(EvsazaModule module, Application application) {
    RetryPolicy provided = module.createRetryPolicy(application);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
