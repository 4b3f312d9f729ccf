package com.peltara.plugin.ui.root.internal.warning;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Activity that RootWarningModule was made with.
 */
public final class RootWarningModule_ProvideActivityFactory implements Factory<Activity> {
  private final RootWarningModule module;

  public RootWarningModule_ProvideActivityFactory(RootWarningModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideActivity(module);
  }

  public static RootWarningModule_ProvideActivityFactory create(RootWarningModule module) {
    return new RootWarningModule_ProvideActivityFactory(module);
  }

  public static Activity provideActivity(RootWarningModule instance) {
    return Preconditions.checkNotNull(instance.provideActivity(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
