/*
 * Dagger factory for the StringCipher from SettingsModule.provideClock. The instance get() and the
 * static provideClock both end in the same null check.
 */
package com.peltara.app.core.device;

import com.peltara.crypto2.StringCipher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsModule_ProvideClockFactory implements Factory<StringCipher> {
  private final SettingsModule module;

  public SettingsModule_ProvideClockFactory(SettingsModule module) {
    this.module = module;
  }

  @Override
  public StringCipher get() {
    return provideClock(module);
  }

  public static SettingsModule_ProvideClockFactory create(SettingsModule module) {
    return new SettingsModule_ProvideClockFactory(module);
  }

  public static StringCipher provideClock(SettingsModule instance) {
    // If the module method returns null, this throws a NullPointerException with the message below
    // rather than passing null on.
    return Preconditions.checkNotNull(
        instance.provideClock(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
