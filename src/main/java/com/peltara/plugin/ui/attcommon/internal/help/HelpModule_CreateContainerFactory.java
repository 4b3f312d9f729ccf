package com.peltara.plugin.ui.attcommon.internal.help;

import com.peltara.plugin.ui.common.leaf.LeafStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelpModule_CreateContainerFactory implements Factory<LeafStack> {
  private final HelpModule module;

  public HelpModule_CreateContainerFactory(HelpModule module) {
    this.module = module;
  }

  @Override
  public LeafStack get() {
    return proxyCreateContainer(module);
  }

  public static HelpModule_CreateContainerFactory create(HelpModule module) {
    return new HelpModule_CreateContainerFactory(module);
  }

  public static LeafStack proxyCreateContainer(HelpModule instance) {
    return Preconditions.checkNotNull(instance.createContainer(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
