package com.peltara.plugin.ui.network.trust.dialog;


import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrustNetworkModule_ProvideStringsFactory implements Factory<TrustDialogStrings> {
  private final TrustNetworkModule module;

  public TrustNetworkModule_ProvideStringsFactory(TrustNetworkModule module) {
    this.module = module;
  }

  @Override
  public TrustDialogStrings get() {
    return proxyProvideStrings(module);
  }

  public static TrustNetworkModule_ProvideStringsFactory create(TrustNetworkModule module) {
    return new TrustNetworkModule_ProvideStringsFactory(module);
  }

  public static TrustDialogStrings proxyProvideStrings(TrustNetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideStrings(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
