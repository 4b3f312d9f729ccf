package com.peltara.appcoreui.ui.launcher;

import android.content.Intent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Does not cache. Each get asks the module.
 */
public final class LoadDispatchModule_ProvideIntentFactory implements Factory<Intent> {
  private final LoadDispatchModule module;

  public LoadDispatchModule_ProvideIntentFactory(LoadDispatchModule module) {
    this.module = module;
  }

  public static LoadDispatchModule_ProvideIntentFactory create(LoadDispatchModule module) {
    return new LoadDispatchModule_ProvideIntentFactory(module);
  }

  public static Intent getIntent(LoadDispatchModule instance) {
    return Preconditions.checkNotNull(
        instance.getIntent(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public Intent get() {
    return getIntent(module);
  }
}
