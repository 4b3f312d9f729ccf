/*
 * Contributes a MobileThreatNetworkAdvisor as a FeatureEngagementSource through
 * WarningModule.bindThreatScanItem, which returns the advisor unchanged. get() obtains the advisor
 * from its provider, routes it through the static provideItem and throws on a null result.
 */
package com.peltara.securitywarning;

public final class ThreatScanItemFactory implements dagger.internal.Factory<com.peltara.featureengagement.FeatureEngagementSource> {
  private final com.peltara.securitywarning.WarningModule module;

  private final javax.inject.Provider<com.peltara.advisor.provider.MobileThreatNetworkAdvisor> itemProvider;

  public ThreatScanItemFactory(com.peltara.securitywarning.WarningModule module,
      javax.inject.Provider<com.peltara.advisor.provider.MobileThreatNetworkAdvisor> itemProvider) {
    this.module = module;
    this.itemProvider = itemProvider;
  }

  public static com.peltara.securitywarning.ThreatScanItemFactory create(
      com.peltara.securitywarning.WarningModule module,
      javax.inject.Provider<com.peltara.advisor.provider.MobileThreatNetworkAdvisor> itemProvider) {
    return new com.peltara.securitywarning.ThreatScanItemFactory(module, itemProvider);
  }

  public static com.peltara.featureengagement.FeatureEngagementSource provideItem(
      com.peltara.securitywarning.WarningModule instance,
      com.peltara.advisor.provider.MobileThreatNetworkAdvisor item) {
    // The module only changes the static type, so a NullPointerException with this message here
    // means the provider gave null.
    return dagger.internal.Preconditions.checkNotNull(instance.bindThreatScanItem(item), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public com.peltara.featureengagement.FeatureEngagementSource get() {
    // Each call asks the provider again; no instance is held by this factory.
    return provideItem(module, itemProvider.get());
  }
}
