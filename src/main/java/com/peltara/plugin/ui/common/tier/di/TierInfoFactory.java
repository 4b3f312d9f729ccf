/*
 * Supplies TierInfo by taking a DefaultTierInfo from the provider and passing it through
 * TierInfoModule.toTierInfo, which returns it unchanged. Both get() and proxyToTierInfo reject a
 * null result with a NullPointerException carrying the given message.
 */
package com.peltara.plugin.ui.common.tier.di;

import com.peltara.plugin.ui.common.tier.DefaultTierInfo;
import com.peltara.plugin.ui.common.tier.TierInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TierInfoFactory implements Factory<TierInfo> {
  private final TierInfoModule module;

  private final Provider<DefaultTierInfo> tierInfoProvider;

  public TierInfoFactory(TierInfoModule module, Provider<DefaultTierInfo> tierInfoProvider) {
    this.module = module;
    this.tierInfoProvider = tierInfoProvider;
  }

  @Override public TierInfo get() {
    return Preconditions.checkNotNull(module.toTierInfo(tierInfoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TierInfoFactory create(
      TierInfoModule module,
      Provider<DefaultTierInfo> tierInfoProvider) {
    return new TierInfoFactory(module, tierInfoProvider);
  }

  /**
   * Same mapping and null check as get(), for a caller that already holds the module and a
   * DefaultTierInfo, so no provider is involved.
   */
  public static TierInfo proxyToTierInfo(TierInfoModule instance, DefaultTierInfo defaultTierInfo) {
    return Preconditions.checkNotNull(instance.toTierInfo(defaultTierInfo),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
