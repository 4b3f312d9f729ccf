/*
 * Dagger factory that supplies the PartnerIdSource binding from a PartnerIdHolder, which it takes
 * from its provider on each get call.
 */
package com.peltara.plugin.partnercommons.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PartnerIdSourceFactory implements Factory<PartnerIdSource> {
  private final PartnerIdModule module;

  private final Provider<PartnerIdHolder> holderProvider;

  public PartnerIdSourceFactory(PartnerIdModule module,
      Provider<PartnerIdHolder> holderProvider) {
    this.module = module;
    this.holderProvider = holderProvider;
  }

  @Override
  public PartnerIdSource get() {
    return providePartnerIdSource(module, holderProvider.get());
  }

  public static PartnerIdSourceFactory create(PartnerIdModule module,
      Provider<PartnerIdHolder> holderProvider) {
    return new PartnerIdSourceFactory(module, holderProvider);
  }

  /**
   * The module method is called with the holder, then the holder itself is null-checked and
   * returned. Partner id consumers therefore get the same holder instance the provider gave.
   */
  public static PartnerIdSource providePartnerIdSource(PartnerIdModule module,
      PartnerIdHolder holder) {
    module.providePartnerIdSource(holder);
    Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
    return holder;
  }
}
