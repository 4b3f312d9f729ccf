/*
 * Dagger Factory supplying a SnapRequest. Each get() takes a SnapStore from its provider and
 * returns it through RegistrationModule.provideStore, typed as SnapRequest.
 */
package com.peltara.registration2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.peltara.snap.SnapStore;

@SuppressWarnings("unchecked")
public final class StoreFactory implements Factory<SnapRequest> {
  private final RegistrationModule module;
  private final Provider<SnapStore> delegateProvider;

  public StoreFactory(RegistrationModule module, Provider<SnapStore> delegateProvider) {
    this.module = module;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public SnapRequest get() {
    return provideStore(module, delegateProvider.get());
  }

  public static StoreFactory create(RegistrationModule module, Provider<SnapStore> delegateProvider) {
    return new StoreFactory(module, delegateProvider);
  }

  /**
   * checkNotNull throws NullPointerException with this message if the module returns null.
   */
  public static SnapRequest provideStore(RegistrationModule instance, SnapStore delegate) {
    return Preconditions.checkNotNull(instance.provideStore(delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
