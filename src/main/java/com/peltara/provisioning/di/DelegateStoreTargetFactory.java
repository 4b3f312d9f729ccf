/*
 * Produces the ProfileMapper binding. Each get() takes a SharedPrefsTermsStore from its provider
 * and passes it to ProvisioningModule.provideDelegateStore, which returns the store itself as
 * ProfileMapper. The class names differ from the module method names, so go by the method each one
 * calls.
 */
package com.peltara.provisioning.di;

import com.peltara.provisioning.terms.SharedPrefsTermsStore;
import com.peltara.vpn.mapper.ProfileMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DelegateStoreTargetFactory implements Factory<ProfileMapper> {
  private final ProvisioningModule module;
  private final Provider<SharedPrefsTermsStore> provider;

  public DelegateStoreTargetFactory(ProvisioningModule module, Provider<SharedPrefsTermsStore> provider) {
    this.module = module;
    this.provider = provider;
  }

  /**
   * Asks the provider on every call; this factory holds only the module and provider.
   */
  @Override public ProfileMapper get() {
    return provideDelegateStore(module, provider.get());
  }

  public static DelegateStoreTargetFactory create(ProvisioningModule module, Provider<SharedPrefsTermsStore> provider) {
    return new DelegateStoreTargetFactory(module, provider);
  }

  /**
   * If the module returns null, checkNotNull throws NullPointerException with the message shown.
   */
  public static ProfileMapper provideDelegateStore(ProvisioningModule module, SharedPrefsTermsStore sharedPrefsTermsStore) {
    return Preconditions.checkNotNull(module.provideDelegateStore(sharedPrefsTermsStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
