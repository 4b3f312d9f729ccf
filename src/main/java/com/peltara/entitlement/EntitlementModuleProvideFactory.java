/*
 * Supplies the EntitlementApi binding by taking an EntitlementApiImpl from its provider on each
 * get() and passing it through EntitlementModule.toApi, which returns the same object typed as the
 * interface. The static provideEntitlementApi does the same work without a factory instance and
 * rejects a null result.
 */
package com.peltara.entitlement;

import com.peltara.entitlement.network.EntitlementApiImpl;

import com.peltara.entitlement.api.EntitlementApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EntitlementModuleProvideFactory implements Factory<EntitlementApi> {
  private final EntitlementModule module;

  private final Provider<EntitlementApiImpl> apiProvider;

  public EntitlementModuleProvideFactory(
      EntitlementModule module, Provider<EntitlementApiImpl> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public EntitlementApi get() {
    return provideEntitlementApi(module, apiProvider.get());
  }

  public static EntitlementModuleProvideFactory create(
      EntitlementModule module, Provider<EntitlementApiImpl> apiProvider) {
    return new EntitlementModuleProvideFactory(module, apiProvider);
  }

  public static EntitlementApi provideEntitlementApi(
      EntitlementModule instance, EntitlementApiImpl entitlementApi) {
    // checkNotNull throws with this message if toApi yields null, for example when the provider
    // supplied null.
    return Preconditions.checkNotNull(
        instance.toApi(entitlementApi),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
