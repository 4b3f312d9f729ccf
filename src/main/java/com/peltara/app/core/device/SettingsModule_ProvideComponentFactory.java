/*
 * Dagger factory for the InstanceHolder from SettingsModule.provideComponent. Both get() and the
 * static method run the module call through one null check.
 */
package com.peltara.app.core.device;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsModule_ProvideComponentFactory implements Factory<InstanceHolder> {
  private final SettingsModule module;

  public SettingsModule_ProvideComponentFactory(SettingsModule module) {
    this.module = module;
  }

  @Override
  public InstanceHolder get() {
    return provideComponent(module);
  }

  public static SettingsModule_ProvideComponentFactory create(SettingsModule module) {
    return new SettingsModule_ProvideComponentFactory(module);
  }

  public static InstanceHolder provideComponent(SettingsModule instance) {
    // If the module returns null, this throws a NullPointerException carrying the message instead
    // of injecting null.
    return Preconditions.checkNotNull(
        instance.provideComponent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
