package com.peltara.appcoreui.ui.view.security.network;

import android.app.Activity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Does not cache. Each get asks the module.
 */
public final class NetworkSecurityWarningModule_ProvideActivityFactory implements Factory<Activity> {
  private final NetworkSecurityWarningModule module;

  public NetworkSecurityWarningModule_ProvideActivityFactory(NetworkSecurityWarningModule module) {
    this.module = module;
  }

  public static NetworkSecurityWarningModule_ProvideActivityFactory create(NetworkSecurityWarningModule module) {
    return new NetworkSecurityWarningModule_ProvideActivityFactory(module);
  }

  public static Activity provideActivity(NetworkSecurityWarningModule instance) {
    return Preconditions.checkNotNull(
        instance.provideActivity(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public Activity get() {
    return provideActivity(module);
  }
}
