/*
 * Dagger factory that exposes a ModuleSettings instance as the AttributeSource binding, after the
 * module has configured it. Each get call pulls a ModuleSettings from its provider and passes it
 * through provideModuleSettings.
 */
package com.peltara.plugin.ui.common.notifications.toggle;

import com.peltara.provider.settings.AttributeSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleSettingsFactory implements Factory<AttributeSource>
{
  private final NotificationModule module;
  private final Provider<ModuleSettings> settingsProvider;

  public ModuleSettingsFactory(NotificationModule module, Provider<ModuleSettings> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public AttributeSource get() {
    return provideModuleSettings(module, settingsProvider.get());
  }

  public static ModuleSettingsFactory create(NotificationModule module, Provider<ModuleSettings> settingsProvider) {
    return new ModuleSettingsFactory(module, settingsProvider);
  }

  public static AttributeSource provideModuleSettings(NotificationModule instance, ModuleSettings settings) {
    // The module configures the settings object in place and that same instance is returned.
    // checkNotNull throws if it is null.
    instance.configure(settings);
    return Preconditions.checkNotNull(settings, "Cannot return null from a non-@Nullable @Provides method");
  }
}
