/*
 * Turns the DeviceGuidAttributes from its Provider into an AttributeSource through
 * AccountModule.provideSettingsAdapter. This is one of two AttributeSource factories in the
 * package; ProvideSyncSettingsAdapterFactory supplies the other, from EnterpriseGuidProvider.
 */
package com.peltara.account.features;

import com.peltara.plugin.account.internal.guid.DeviceGuidAttributes;
import com.peltara.provider.settings.AttributeSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideSettingsAdapterFactory implements Factory<AttributeSource> {
  private final AccountModule module;

  private final Provider<DeviceGuidAttributes> providerProvider;

  public ProvideSettingsAdapterFactory(AccountModule module, Provider<DeviceGuidAttributes> provider) {  this.module = module;  this.providerProvider = provider;  }

  public static ProvideSettingsAdapterFactory create(AccountModule module, Provider<DeviceGuidAttributes> provider) {  return new ProvideSettingsAdapterFactory(module, provider);  }

  /**
   * A null from provideSettingsAdapter makes checkNotNull throw NullPointerException with this
   * message.
   */
  public static AttributeSource proxyProvideSettingsAdapter(AccountModule instance, DeviceGuidAttributes provider) {  return Preconditions.checkNotNull(instance.provideSettingsAdapter(provider), "Cannot return null from a non-@Nullable @Provides method");  }

  /**
   * Resolves the provider each time it is called.
   */
  @Override
  public AttributeSource get() {  return proxyProvideSettingsAdapter(module, providerProvider.get());  }
}
