/*
 * Hands out MasterTokenStore as the TokenHolder, by way of its Provider and
 * AccountModule.provideTokenStore. get fetches the store and runs the module call, and create is a
 * static shorthand for the constructor.
 */
package com.peltara.account.features;

import com.peltara.plugin.account.internal.MasterTokenStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideTokenStoreFactory implements Factory<TokenHolder> {
  private final AccountModule module;

  private final Provider<MasterTokenStore> masterTokenStoreProvider;

  public ProvideTokenStoreFactory(AccountModule module, Provider<MasterTokenStore> masterTokenStoreProvider) {  this.module = module;  this.masterTokenStoreProvider = masterTokenStoreProvider;  }

  public static ProvideTokenStoreFactory create(AccountModule module, Provider<MasterTokenStore> masterTokenStoreProvider) {  return new ProvideTokenStoreFactory(module, masterTokenStoreProvider);  }

  /**
   * Fails with NullPointerException carrying this message if the module method returns null, so
   * callers of get never receive a null TokenHolder.
   */
  public static TokenHolder proxyProvideTokenStore(AccountModule instance, MasterTokenStore masterTokenStore) {  return Preconditions.checkNotNull(instance.provideTokenStore(masterTokenStore), "Cannot return null from a non-@Nullable @Provides method");  }

  /**
   * Queries the provider on every call.
   */
  @Override
  public TokenHolder get() {  return proxyProvideTokenStore(module, masterTokenStoreProvider.get());  }
}
