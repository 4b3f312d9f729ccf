/*
 * Dagger factory for the PrefsStringSet from SettingsModule.provideMonitor. Both get() and the
 * static method route the module call through one null check.
 */
package com.peltara.app.core.device;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsModule_ProvideMonitorFactory implements Factory<PrefsStringSet> {
  private final SettingsModule module;

  public SettingsModule_ProvideMonitorFactory(SettingsModule module) {
    this.module = module;
  }

  @Override
  public PrefsStringSet get() {
    return provideMonitor(module);
  }

  public static SettingsModule_ProvideMonitorFactory create(SettingsModule module) {
    return new SettingsModule_ProvideMonitorFactory(module);
  }

  public static PrefsStringSet provideMonitor(SettingsModule instance) {
    // If the module returns null, this throws a NullPointerException with this message instead of
    // injecting it.
    return Preconditions.checkNotNull(
        instance.provideMonitor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
