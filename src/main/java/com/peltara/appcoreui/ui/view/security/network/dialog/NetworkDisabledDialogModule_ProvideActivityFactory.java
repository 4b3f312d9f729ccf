package com.peltara.appcoreui.ui.view.security.network.dialog;

import android.app.Activity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Does not cache. Each get asks the module.
 */
public final class NetworkDisabledDialogModule_ProvideActivityFactory implements Factory<Activity> {
  private final NetworkDisabledDialogModule module;

  public NetworkDisabledDialogModule_ProvideActivityFactory(NetworkDisabledDialogModule module) {
    this.module = module;
  }

  public static NetworkDisabledDialogModule_ProvideActivityFactory create(NetworkDisabledDialogModule module) {
    return new NetworkDisabledDialogModule_ProvideActivityFactory(module);
  }

  public static Activity provideActivity(NetworkDisabledDialogModule instance) {
    return Preconditions.checkNotNull(
        instance.provideActivity(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public Activity get() {
    return provideActivity(module);
  }
}
