package com.peltara.plugin.partnercommons;

import com.peltara.plugin.partnercommons.provider.PartnerIdSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new PartnerAttributesProvider on every get(). Its constructor is visible to this
 * package only, so the app graph reaches it through this factory.
 */
public final class PartnerAttributesProvider_Factory implements Factory<PartnerAttributesProvider> {
  private final Provider<PartnerIdSource> partnerSourceProvider;
  private final Provider<PartnerService> partnerIdProvider;

  public PartnerAttributesProvider_Factory(Provider<PartnerIdSource> partnerSourceProvider,
      Provider<PartnerService> partnerIdProvider) {
    this.partnerSourceProvider = partnerSourceProvider;
    this.partnerIdProvider = partnerIdProvider;
  }

  @Override
  public PartnerAttributesProvider get() {
    return new PartnerAttributesProvider(partnerSourceProvider.get(), partnerIdProvider.get());
  }

  public static PartnerAttributesProvider_Factory create(Provider<PartnerIdSource> partnerSourceProvider,
      Provider<PartnerService> partnerIdProvider) {
    return new PartnerAttributesProvider_Factory(partnerSourceProvider, partnerIdProvider);
  }
}
