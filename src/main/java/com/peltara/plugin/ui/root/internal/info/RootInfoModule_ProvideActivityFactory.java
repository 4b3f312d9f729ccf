package com.peltara.plugin.ui.root.internal.info;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Activity that RootInfoModule was made with.
 */
public final class RootInfoModule_ProvideActivityFactory implements Factory<Activity> {
  private final RootInfoModule module;

  public RootInfoModule_ProvideActivityFactory(RootInfoModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideActivity(module);
  }

  public static RootInfoModule_ProvideActivityFactory create(RootInfoModule module) {
    return new RootInfoModule_ProvideActivityFactory(module);
  }

  public static Activity provideActivity(RootInfoModule instance) {
    return Preconditions.checkNotNull(instance.provideActivity(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
