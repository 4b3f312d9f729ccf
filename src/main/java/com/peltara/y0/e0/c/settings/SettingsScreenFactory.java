/*
 * Dagger factory for the settings screen. Each get() resolves the navigator and lets the module
 * wrap it in a SettingsScreen lambda.
 */
package com.peltara.y0.e0.c.settings;

import com.peltara.appcoreui.ui.view.main.settings.SettingsScreen;
import com.peltara.component.ComponentBindings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsScreenFactory implements Factory<SettingsScreen> {
  private final SettingsSubcomponentModule module;

  private final Provider<ComponentBindings> navigatorProvider;

  public SettingsScreenFactory(SettingsSubcomponentModule module,
      Provider<ComponentBindings> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public SettingsScreen get() {
    return provideSettingsScreen(module, navigatorProvider.get());
  }

  /**
   * A null screen from createSettingsScreen would make checkNotNull throw a NullPointerException
   * with the message below. The module returns a lambda, which is not null.
   */
  public static SettingsScreen provideSettingsScreen(SettingsSubcomponentModule instance,
      ComponentBindings navigator) {
    return Preconditions.checkNotNull(instance.createSettingsScreen(navigator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
