package com.peltara.appcoreui.ui.launcher;

import android.app.Activity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Does not cache. Each get asks the module.
 */
public final class LoadDispatchModule_ProvideActivityFactory implements Factory<Activity> {
  private final LoadDispatchModule module;

  public LoadDispatchModule_ProvideActivityFactory(LoadDispatchModule module) {
    this.module = module;
  }

  public static LoadDispatchModule_ProvideActivityFactory create(LoadDispatchModule module) {
    return new LoadDispatchModule_ProvideActivityFactory(module);
  }

  public static Activity getActivity(LoadDispatchModule instance) {
    return Preconditions.checkNotNull(
        instance.getActivity(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public Activity get() {
    return getActivity(module);
  }
}
