/*
 * Supplies the feature engagement source as the SafeBrowsingFeature taken from its provider, first
 * passing it through SafeBrowsingModule.provideFeatureEngagementSource.
 */
package com.peltara.safebrowsing2;

import com.peltara.safebrowsing.feature.SafeBrowsingFeature;
import com.peltara.featureengagement.FeatureEngagementSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScanFeatureFactory
  implements Factory<FeatureEngagementSource>
{
  private final SafeBrowsingModule module;
  private final Provider<SafeBrowsingFeature> featureProvider;
  
  public ScanFeatureFactory(SafeBrowsingModule module, Provider<SafeBrowsingFeature> featureProvider)
  {
    this.module = module;
    this.featureProvider = featureProvider;
  }
  
  public static ScanFeatureFactory create(SafeBrowsingModule module, Provider<SafeBrowsingFeature> featureProvider)
  {
    return new ScanFeatureFactory(module, featureProvider);
  }
  
  public static FeatureEngagementSource provideFeatureEngagementSource(SafeBrowsingModule module, SafeBrowsingFeature feature)
  {
    // The module method returns its argument unchanged, so the returned feature matches the
    // module's result; the null check covers the provider's value, and a null throws
    // NullPointerException with the message given.
    module.provideFeatureEngagementSource(feature);
    Preconditions.checkNotNull(feature, "Cannot return null from a non-@Nullable @Provides method");
    return feature;
  }
  
  @Override
  public FeatureEngagementSource get()
  {
    return provideFeatureEngagementSource(module, featureProvider.get());
  }
}
