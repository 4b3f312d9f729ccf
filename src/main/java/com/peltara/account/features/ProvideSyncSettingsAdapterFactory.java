/*
 * Supplies an AttributeSource backed by EnterpriseGuidProvider, passed from its Provider through
 * AccountModule.provideSyncSettingsAdapter. It returns the same interface as
 * ProvideSettingsAdapterFactory but from a different source object. The constructor and create
 * only record the module and provider; all work happens when get or the static proxy runs.
 */
package com.peltara.account.features;

import com.peltara.plugin.account.internal.enterprise.EnterpriseGuidProvider;
import com.peltara.provider.settings.AttributeSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideSyncSettingsAdapterFactory implements Factory<AttributeSource> {
  private final AccountModule module;

  private final Provider<EnterpriseGuidProvider> enterpriseGuidProviderProvider;

  public ProvideSyncSettingsAdapterFactory(AccountModule module, Provider<EnterpriseGuidProvider> enterpriseGuidProvider) {  this.module = module;  this.enterpriseGuidProviderProvider = enterpriseGuidProvider;  }

  public static ProvideSyncSettingsAdapterFactory create(AccountModule module, Provider<EnterpriseGuidProvider> enterpriseGuidProvider) {  return new ProvideSyncSettingsAdapterFactory(module, enterpriseGuidProvider);  }

  /**
   * Calls the module directly with an instance already in hand. checkNotNull throws
   * NullPointerException with the message if that call returns null.
   */
  public static AttributeSource proxyProvideSyncSettingsAdapter(AccountModule instance, EnterpriseGuidProvider enterpriseGuidProvider) {  return Preconditions.checkNotNull(instance.provideSyncSettingsAdapter(enterpriseGuidProvider), "Cannot return null from a non-@Nullable @Provides method");  }

  /**
   * Fetches from the provider on every call; any caching belongs to the provider, not to this
   * factory.
   */
  @Override
  public AttributeSource get() {  return proxyProvideSyncSettingsAdapter(module, enterpriseGuidProviderProvider.get());  }
}
