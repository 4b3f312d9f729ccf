/*
 * Dagger factory that produces an ExplicitIntentFactory, despite its class name. get fetches the
 * Application from applicationProvider and passes it with the stored module to provideClient.
 * provideClient calls module.provideAuthClient, which as shown builds a new ExplicitIntentFactory
 * on each call.
 */
package com.peltara.rootdetectionfeature.internal;

import android.app.Application;

import com.peltara.app.notification.ExplicitIntentFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationProviderFactory implements Factory<ExplicitIntentFactory> {
  private final RootDetectionModule module;

  private final Provider<Application> applicationProvider;

  public ApplicationProviderFactory(RootDetectionModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static ApplicationProviderFactory create(RootDetectionModule module,
      Provider<Application> applicationProvider) {
    return new ApplicationProviderFactory(module, applicationProvider);
  }

  public static ExplicitIntentFactory provideClient(RootDetectionModule instance,
      Application application) {
    // Throws NullPointerException with this message if provideAuthClient returns null.
    return Preconditions.checkNotNull(instance.provideAuthClient(application), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ExplicitIntentFactory get() {
    // The Application is requested on every get, not at construction.
    return provideClient(module, applicationProvider.get());
  }
}
