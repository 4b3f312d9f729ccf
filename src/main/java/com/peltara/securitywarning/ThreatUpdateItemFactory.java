/*
 * Contributes a SystemAdvisor as a FeatureEngagementSource through
 * WarningModule.bindThreatUpdateItem, which returns the advisor as is. get() pulls the advisor
 * from its provider, passes it through the static provideItem and rejects null.
 */
package com.peltara.securitywarning;

public final class ThreatUpdateItemFactory implements dagger.internal.Factory<com.peltara.featureengagement.FeatureEngagementSource> {
  private final com.peltara.securitywarning.WarningModule module;

  private final javax.inject.Provider<com.peltara.advisor.provider.SystemAdvisor> itemProvider;

  public ThreatUpdateItemFactory(com.peltara.securitywarning.WarningModule module,
      javax.inject.Provider<com.peltara.advisor.provider.SystemAdvisor> itemProvider) {
    this.module = module;
    this.itemProvider = itemProvider;
  }

  public static com.peltara.securitywarning.ThreatUpdateItemFactory create(
      com.peltara.securitywarning.WarningModule module,
      javax.inject.Provider<com.peltara.advisor.provider.SystemAdvisor> itemProvider) {
    return new com.peltara.securitywarning.ThreatUpdateItemFactory(module, itemProvider);
  }

  public static com.peltara.featureengagement.FeatureEngagementSource provideItem(
      com.peltara.securitywarning.WarningModule instance,
      com.peltara.advisor.provider.SystemAdvisor item) {
    // The module returns its input, so this NullPointerException with this message is reached only
    // when the advisor is null.
    return dagger.internal.Preconditions.checkNotNull(instance.bindThreatUpdateItem(item), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public com.peltara.featureengagement.FeatureEngagementSource get() {
    // The provider is consulted anew on every call.
    return provideItem(module, itemProvider.get());
  }
}
