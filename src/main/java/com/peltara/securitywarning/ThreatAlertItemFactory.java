/*
 * Contributes an AppSecurityAdvisor as a FeatureEngagementSource through
 * WarningModule.bindFirstThreatItem, which returns the advisor as is. get() obtains the advisor,
 * passes it through the static provideItem and guards against null, the same shape the other item
 * factories here use with other advisor types.
 */
package com.peltara.securitywarning;

public final class ThreatAlertItemFactory implements dagger.internal.Factory<com.peltara.featureengagement.FeatureEngagementSource> {
  private final com.peltara.securitywarning.WarningModule module;

  private final javax.inject.Provider<com.peltara.advisor.provider.AppSecurityAdvisor> itemProvider;

  public ThreatAlertItemFactory(com.peltara.securitywarning.WarningModule module,
      javax.inject.Provider<com.peltara.advisor.provider.AppSecurityAdvisor> itemProvider) {
    this.module = module;
    this.itemProvider = itemProvider;
  }

  public static com.peltara.securitywarning.ThreatAlertItemFactory create(
      com.peltara.securitywarning.WarningModule module,
      javax.inject.Provider<com.peltara.advisor.provider.AppSecurityAdvisor> itemProvider) {
    return new com.peltara.securitywarning.ThreatAlertItemFactory(module, itemProvider);
  }

  public static com.peltara.featureengagement.FeatureEngagementSource provideItem(
      com.peltara.securitywarning.WarningModule instance,
      com.peltara.advisor.provider.AppSecurityAdvisor item) {
    // Throws NullPointerException with this message when the module yields null, which only
    // happens if the advisor itself was null.
    return dagger.internal.Preconditions.checkNotNull(instance.bindFirstThreatItem(item), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public com.peltara.featureengagement.FeatureEngagementSource get() {
    // Nothing is cached: each get() queries the provider again.
    return provideItem(module, itemProvider.get());
  }
}
