package com.peltara.plugin.ui.network.trust.dialog;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DisconnectVpnModule_ProvideActivityFactory implements Factory<Activity> {
  private final DisconnectVpnModule module;

  public DisconnectVpnModule_ProvideActivityFactory(DisconnectVpnModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return proxyProvideActivity(module);
  }

  public static DisconnectVpnModule_ProvideActivityFactory create(DisconnectVpnModule module) {
    return new DisconnectVpnModule_ProvideActivityFactory(module);
  }

  public static Activity proxyProvideActivity(DisconnectVpnModule instance) {
    return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
