/*
 * Supplies the SourceProvider binding by resolving a RetryPolicy and passing it through
 * RestClientModule.provideRetryPolicy.
 */
package com.peltara.l.restclient;

import com.peltara.app.core.injection.SourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RestClientModuleProvideFactory implements Factory<SourceProvider> {
  private final RestClientModule module;

  private final Provider<RetryPolicy> retryPolicyProvider;

  public RestClientModuleProvideFactory(
      RestClientModule module,
      Provider<RetryPolicy> retryPolicyProvider) {
    this.module = module;
    this.retryPolicyProvider = retryPolicyProvider;
  }

  public static RestClientModuleProvideFactory create(
      RestClientModule module,
      Provider<RetryPolicy> retryPolicyProvider) {
    return new RestClientModuleProvideFactory(module, retryPolicyProvider);
  }

  /**
   * checkNotNull throws a NullPointerException with this message if the module returns null, so a
   * null RetryPolicy fails here rather than later.
   */
  public static SourceProvider provideRetryPolicy(
      RestClientModule module,
      RetryPolicy retryPolicy) {
    return Preconditions.checkNotNull(
        module.provideRetryPolicy(retryPolicy),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Resolves the RetryPolicy anew on each call; the module is the one given at construction.
   */
  @Override
  public SourceProvider get() {
    return provideRetryPolicy(module, retryPolicyProvider.get());
  }
}
