/*
 * Supplies the list of threat key names from FeatureModule.threatKeys, which returns three fixed
 * strings.
 */
package com.peltara.account.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ThreatKeysFactory implements Factory<List<String>> {
  private final FeatureModule module;

  public ThreatKeysFactory(FeatureModule module) {
    this.module = module;
  }

  @Override
  public List<String> get() {
    // Each call returns a new fixed-size list, so callers cannot add to it or remove from it.
    return provideThreatKeys(module);
  }

  public static ThreatKeysFactory create(FeatureModule module) {
    return new ThreatKeysFactory(module);
  }

  public static List<String> provideThreatKeys(FeatureModule instance) {
    List<String> result = instance.threatKeys();
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
