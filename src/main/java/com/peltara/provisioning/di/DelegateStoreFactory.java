/*
 * Produces an ApplicationOnCreateListener binding from a SharedPrefsTermsStore. Each get() pulls
 * the store from its provider and passes it to ProvisioningModule.provideDelegateStoreAsTarget,
 * which returns it unchanged. The same store class also backs the ProfileMapper binding in
 * DelegateStoreTargetFactory.
 */
package com.peltara.provisioning.di;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.provisioning.terms.SharedPrefsTermsStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DelegateStoreFactory implements Factory<ApplicationOnCreateListener> {
  private final ProvisioningModule module;
  private final Provider<SharedPrefsTermsStore> provider;

  public DelegateStoreFactory(ProvisioningModule module, Provider<SharedPrefsTermsStore> provider) {
    this.module = module;
    this.provider = provider;
  }

  /**
   * Each call fetches the store from the provider anew; no instance is kept in the factory.
   */
  @Override public ApplicationOnCreateListener get() {
    return provideDelegateStoreAsTarget(module, provider.get());
  }

  public static DelegateStoreFactory create(ProvisioningModule module, Provider<SharedPrefsTermsStore> provider) {
    return new DelegateStoreFactory(module, provider);
  }

  /**
   * Static form used without a factory; a null from the module throws NullPointerException rather
   * than being returned.
   */
  public static ApplicationOnCreateListener provideDelegateStoreAsTarget(ProvisioningModule module, SharedPrefsTermsStore sharedPrefsTermsStore) {
    return Preconditions.checkNotNull(module.provideDelegateStoreAsTarget(sharedPrefsTermsStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
