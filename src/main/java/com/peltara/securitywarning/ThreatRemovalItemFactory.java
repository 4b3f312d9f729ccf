/*
 * Contributes a PrivacyAdvisor as a FeatureEngagementSource through
 * WarningModule.bindThreatRemovalItem, which returns the advisor as given. get() fetches the
 * advisor from its provider, passes it through the static provideItem and fails fast on null.
 */
package com.peltara.securitywarning;

public final class ThreatRemovalItemFactory implements dagger.internal.Factory<com.peltara.featureengagement.FeatureEngagementSource> {
  private final com.peltara.securitywarning.WarningModule module;

  private final javax.inject.Provider<com.peltara.advisor.provider.PrivacyAdvisor> itemProvider;

  public ThreatRemovalItemFactory(com.peltara.securitywarning.WarningModule module,
      javax.inject.Provider<com.peltara.advisor.provider.PrivacyAdvisor> itemProvider) {
    this.module = module;
    this.itemProvider = itemProvider;
  }

  public static com.peltara.securitywarning.ThreatRemovalItemFactory create(
      com.peltara.securitywarning.WarningModule module,
      javax.inject.Provider<com.peltara.advisor.provider.PrivacyAdvisor> itemProvider) {
    return new com.peltara.securitywarning.ThreatRemovalItemFactory(module, itemProvider);
  }

  public static com.peltara.featureengagement.FeatureEngagementSource provideItem(
      com.peltara.securitywarning.WarningModule instance,
      com.peltara.advisor.provider.PrivacyAdvisor item) {
    // Since the module returns its argument, this NullPointerException with this message can only
    // come from a null advisor.
    return dagger.internal.Preconditions.checkNotNull(instance.bindThreatRemovalItem(item), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public com.peltara.featureengagement.FeatureEngagementSource get() {
    // The provider is queried on every call rather than once.
    return provideItem(module, itemProvider.get());
  }
}
