package com.peltara.plugin.ui.attcommon.internal.help;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelpModule_GetActivityFactory implements Factory<Activity> {
  private final HelpModule module;

  public HelpModule_GetActivityFactory(HelpModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return proxyGetActivity(module);
  }

  public static HelpModule_GetActivityFactory create(HelpModule module) {
    return new HelpModule_GetActivityFactory(module);
  }

  public static Activity proxyGetActivity(HelpModule instance) {
    return Preconditions.checkNotNull(instance.getActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
