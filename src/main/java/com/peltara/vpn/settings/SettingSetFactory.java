/*
 * Dagger Factory that supplies the module's set of SettingsSource objects, which SettingsModule
 * returns as an empty set.
 */
package com.peltara.vpn.settings;

import java.util.Set;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingSetFactory implements Factory<Set<SettingsSource>> {
  private final SettingsModule module;

  public SettingSetFactory(SettingsModule module) {
    this.module = module;
  }

  @Override
  public Set<SettingsSource> get() {
    return provideEmptySettingSet(module);
  }

  public static SettingSetFactory create(SettingsModule module) {
    return new SettingSetFactory(module);
  }

  public static Set<SettingsSource> provideEmptySettingSet(SettingsModule instance) {
    // Collections.emptySet is immutable, so code that receives this set cannot add sources to it.
    return Preconditions.checkNotNull(instance.provideEmptySettingSet(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
