/*
 * Supplies the capability provider by handing the BuildInfo from its provider to
 * SafeBrowsingModule.provideFeatureConfig, and fails with NullPointerException if the module
 * returns null. get() resolves BuildInfo again on every call, so each call yields a separate
 * capability provider bound to the BuildInfo current at that time.
 */
package com.peltara.safebrowsing2;

import com.peltara.app.device.BuildInfo;
import com.peltara.provider.capability.CapabilityProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FeatureConfigFactory
  implements Factory<CapabilityProvider>
{
  private final SafeBrowsingModule module;
  private final Provider<BuildInfo> configProvider;
  
  public FeatureConfigFactory(SafeBrowsingModule module, Provider<BuildInfo> configProvider)
  {
    this.module = module;
    this.configProvider = configProvider;
  }
  
  public static FeatureConfigFactory create(SafeBrowsingModule module, Provider<BuildInfo> configProvider)
  {
    return new FeatureConfigFactory(module, configProvider);
  }
  
  public static CapabilityProvider provideFeatureConfig(SafeBrowsingModule module, BuildInfo buildInfo)
  {
    CapabilityProvider capabilityProvider = module.provideFeatureConfig(buildInfo);
    Preconditions.checkNotNull(capabilityProvider, "Cannot return null from a non-@Nullable @Provides method");
    return capabilityProvider;
  }
  
  @Override
  public CapabilityProvider get()
  {
    return provideFeatureConfig(module, configProvider.get());
  }
}
