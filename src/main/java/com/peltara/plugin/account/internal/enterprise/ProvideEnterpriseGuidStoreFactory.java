/*
 * Dagger factory for the enterprise SecureStore. Each get pulls the current Application from its
 * provider and passes it, with the module, to provideEnterpriseGuidStore, which delegates to
 * EnterpriseGuidModule.createEnterpriseGuidStore. The static provide method can also be called
 * without a factory instance.
 */
package com.peltara.plugin.account.internal.enterprise;

import android.app.Application;

import com.peltara.t.secure.SecureStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideEnterpriseGuidStoreFactory implements Factory<SecureStore> {
  private final EnterpriseGuidModule module;
  private final Provider<Application> applicationProvider;

  public ProvideEnterpriseGuidStoreFactory(
      EnterpriseGuidModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SecureStore get() {
    return provideEnterpriseGuidStore(module, applicationProvider.get());
  }

  public static ProvideEnterpriseGuidStoreFactory create(
      EnterpriseGuidModule module, Provider<Application> applicationProvider) {
    return new ProvideEnterpriseGuidStoreFactory(module, applicationProvider);
  }

  public static SecureStore provideEnterpriseGuidStore(
      EnterpriseGuidModule instance, Application application) {
    // A null result from the module fails here with a NullPointerException carrying this message,
    // instead of reaching injected code.
    return Preconditions.checkNotNull(
        instance.createEnterpriseGuidStore(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
