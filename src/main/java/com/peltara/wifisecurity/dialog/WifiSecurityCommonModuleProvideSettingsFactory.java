/*
 * Dagger factory for the GroupMembership binding. It holds no providers because the module's
 * provideSettings takes no arguments, so each get() just calls it through the static
 * provideSettings and null-checks the result.
 */
package com.peltara.wifisecurity.dialog;

import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WifiSecurityCommonModuleProvideSettingsFactory implements Factory<GroupMembership> {
  private final WifiSecurityCommonModule module;

  public WifiSecurityCommonModuleProvideSettingsFactory(WifiSecurityCommonModule module) {  
    this.module = module;
  }

  public static WifiSecurityCommonModuleProvideSettingsFactory create(WifiSecurityCommonModule module) {  
    return new WifiSecurityCommonModuleProvideSettingsFactory(module);
  }

  public static GroupMembership provideSettings(WifiSecurityCommonModule module) {
    GroupMembership settings = module.provideSettings();
    // Fails with a NullPointerException if the module returns null.
    Preconditions.checkNotNull(settings, "Cannot return null from a non-@Nullable @Provides method");
    return settings;
  }

  @Override 
  public GroupMembership get() {  
    return provideSettings(module);
  }
}
