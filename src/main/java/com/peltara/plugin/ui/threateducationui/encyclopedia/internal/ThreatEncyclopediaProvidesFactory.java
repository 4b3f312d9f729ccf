/*
 * Supplies the ThreatEncyclopediaView by asking the stored ThreatEncyclopediaModule for it on
 * every get. The static provideNavigator does the work and fails with the given message if the
 * module returns null.
 */
package com.peltara.plugin.ui.threateducationui.encyclopedia.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThreatEncyclopediaProvidesFactory implements Factory<ThreatEncyclopediaView> {
  private final ThreatEncyclopediaModule module;

  public ThreatEncyclopediaProvidesFactory(ThreatEncyclopediaModule module) {
    this.module = module;
  }

  @Override
  public ThreatEncyclopediaView get() {
    return provideNavigator(module);
  }

  public static ThreatEncyclopediaProvidesFactory create(ThreatEncyclopediaModule module) {
    return new ThreatEncyclopediaProvidesFactory(module);
  }

  /**
   * Returns the module's provideView result. The static form lets callers obtain it without a
   * factory instance.
   */
  public static ThreatEncyclopediaView provideNavigator(ThreatEncyclopediaModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
