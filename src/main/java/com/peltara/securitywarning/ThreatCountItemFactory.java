/*
 * Contributes a FileSecurityAdvisor as a FeatureEngagementSource through
 * WarningModule.bindThreatCountItem, which returns the advisor unchanged. get() pulls the advisor
 * from its provider, routes it through the static provideItem and throws if the result is null.
 */
package com.peltara.securitywarning;

public final class ThreatCountItemFactory implements dagger.internal.Factory<com.peltara.featureengagement.FeatureEngagementSource> {
  private final com.peltara.securitywarning.WarningModule module;

  private final javax.inject.Provider<com.peltara.advisor.provider.FileSecurityAdvisor> itemProvider;

  public ThreatCountItemFactory(com.peltara.securitywarning.WarningModule module,
      javax.inject.Provider<com.peltara.advisor.provider.FileSecurityAdvisor> itemProvider) {
    this.module = module;
    this.itemProvider = itemProvider;
  }

  public static com.peltara.securitywarning.ThreatCountItemFactory create(
      com.peltara.securitywarning.WarningModule module,
      javax.inject.Provider<com.peltara.advisor.provider.FileSecurityAdvisor> itemProvider) {
    return new com.peltara.securitywarning.ThreatCountItemFactory(module, itemProvider);
  }

  public static com.peltara.featureengagement.FeatureEngagementSource provideItem(
      com.peltara.securitywarning.WarningModule instance,
      com.peltara.advisor.provider.FileSecurityAdvisor item) {
    // The module returns its argument, so this check fails only when the provider supplied null.
    // It then throws NullPointerException with this message.
    return dagger.internal.Preconditions.checkNotNull(instance.bindThreatCountItem(item), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public com.peltara.featureengagement.FeatureEngagementSource get() {
    // The provider is asked again on every call.
    return provideItem(module, itemProvider.get());
  }
}
