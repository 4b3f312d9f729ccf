/*
 * Dagger factory that exposes NewFeaturesAnnouncementType as an AttributeSource through
 * AnalyticsModule.provideAttributes and rejects a null result.
 */
package com.peltara.y0.n.analytics;

import com.peltara.provider.settings.AttributeSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AttributesModuleFactory implements Factory<AttributeSource> {
  private final AnalyticsModule module;
  private final Provider<NewFeaturesAnnouncementType> attributesProvider;

  public AttributesModuleFactory(
      AnalyticsModule module,
      Provider<NewFeaturesAnnouncementType> attributesProvider) {
    this.module = module;
    this.attributesProvider = attributesProvider;
  }

  @Override
  public AttributeSource get() {
    // Takes a new value from the provider on every call and routes it through the static helper.
    return provideAttributes(module, attributesProvider.get());
  }

  public static AttributesModuleFactory create(
      AnalyticsModule module,
      Provider<NewFeaturesAnnouncementType> attributesProvider) {
    return new AttributesModuleFactory(module, attributesProvider);
  }

  public static AttributeSource provideAttributes(
      AnalyticsModule module,
      NewFeaturesAnnouncementType attributes) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    // Because provideAttributes returns its argument, this happens only when the provider supplied
    // null.
    return Preconditions.checkNotNull(
        module.provideAttributes(attributes),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
