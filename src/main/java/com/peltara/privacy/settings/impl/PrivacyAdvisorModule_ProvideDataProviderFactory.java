/*
 * Dagger factory that yields the AttributeSource bound by PrivacyAdvisorModule.bindDataProvider.
 * get() takes a data provider from its Provider and passes it, with the module, to
 * provideDataProvider. That method calls the module method and throws NullPointerException with
 * the given message if the result is null. bindDataProvider returns its argument, so the result is
 * the same PrivacyAdvisorDataProvider instance.
 */
package com.peltara.privacy.settings.impl;

import com.peltara.provider.settings.AttributeSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrivacyAdvisorModule_ProvideDataProviderFactory implements Factory<AttributeSource> {
  private final PrivacyAdvisorModule module;

  private final Provider<PrivacyAdvisorDataProvider> dataProviderProvider;

  public PrivacyAdvisorModule_ProvideDataProviderFactory(PrivacyAdvisorModule module,
      Provider<PrivacyAdvisorDataProvider> dataProviderProvider) {
    this.module = module;
    this.dataProviderProvider = dataProviderProvider;
  }

  @Override
  public AttributeSource get() {
    return provideDataProvider(module, dataProviderProvider.get());
  }

  public static PrivacyAdvisorModule_ProvideDataProviderFactory create(PrivacyAdvisorModule module,
      Provider<PrivacyAdvisorDataProvider> dataProviderProvider) {
    return new PrivacyAdvisorModule_ProvideDataProviderFactory(module, dataProviderProvider);
  }

  public static AttributeSource provideDataProvider(PrivacyAdvisorModule instance,
      PrivacyAdvisorDataProvider source) {
    return Preconditions.checkNotNull(instance.bindDataProvider(source), "Cannot return null from a non-@Nullable @Provides method");
  }
}
