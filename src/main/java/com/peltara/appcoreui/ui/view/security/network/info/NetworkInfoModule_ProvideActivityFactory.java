package com.peltara.appcoreui.ui.view.security.network.info;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Does not cache. Each get asks the module.
 */
public final class NetworkInfoModule_ProvideActivityFactory implements Factory<Activity> {
  private final NetworkInfoModule module;

  public NetworkInfoModule_ProvideActivityFactory(NetworkInfoModule module) {
    this.module = module;
  }

  public static NetworkInfoModule_ProvideActivityFactory create(NetworkInfoModule module) {
    return new NetworkInfoModule_ProvideActivityFactory(module);
  }

  public static Activity provideActivity(NetworkInfoModule instance) {
    return Preconditions.checkNotNull(
        instance.provideActivity(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public Activity get() {
    return provideActivity(module);
  }
}
