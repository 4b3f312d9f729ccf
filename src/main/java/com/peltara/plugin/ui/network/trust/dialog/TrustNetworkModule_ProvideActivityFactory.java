package com.peltara.plugin.ui.network.trust.dialog;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrustNetworkModule_ProvideActivityFactory implements Factory<Activity> {
  private final TrustNetworkModule module;

  public TrustNetworkModule_ProvideActivityFactory(TrustNetworkModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return proxyProvideActivity(module);
  }

  public static TrustNetworkModule_ProvideActivityFactory create(TrustNetworkModule module) {
    return new TrustNetworkModule_ProvideActivityFactory(module);
  }

  public static Activity proxyProvideActivity(TrustNetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
