/*
 * Dagger factory that obtains an ActionBarExtension by calling ThreatModule.getIcon with the
 * string from nameProvider, and rejects a null result.
 */
package com.peltara.threatinfo.ui;

import com.peltara.plugin.ui.common.model.ActionBarExtensions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThreatModuleFactory implements Factory<ActionBarExtensions.ActionBarExtension> {
  private final ThreatModule module;
    private final Provider<String> nameProvider;

    public ThreatModuleFactory(ThreatModule module, Provider<String> nameProvider) {
    this.module = module;
        this.nameProvider = nameProvider;
  }

  public static ThreatModuleFactory create(ThreatModule module, Provider<String> nameProvider) {
        return new ThreatModuleFactory(module, nameProvider);
  }

  public static ActionBarExtensions.ActionBarExtension provideIcon(ThreatModule module, String name) {
    ActionBarExtensions.ActionBarExtension result = module.getIcon(name);
    // Dagger's checkNotNull throws NullPointerException with this message, so a null from the
    // module fails here instead of being handed to the consumer.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public ActionBarExtensions.ActionBarExtension get() {
      // The name is read from its provider on every call, so each result reflects the value that
      // provider returns at that moment.
      return provideIcon(module, nameProvider.get());
  }
}
