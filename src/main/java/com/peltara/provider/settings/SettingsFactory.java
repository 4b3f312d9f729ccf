/*
 * Dagger factory that returns the GroupMembership produced by SettingsModule, rejecting a null
 * result.
 */
package com.peltara.provider.settings;

import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsFactory
  implements Factory<GroupMembership>
{
  private final SettingsModule module;

  public SettingsFactory(SettingsModule module)
  {
    this.module = module;
  }

  public static SettingsFactory create(SettingsModule module)
  {
    return new SettingsFactory(module);
  }

  public static GroupMembership provideSettings(SettingsModule module)
  {
    // Calls the module anew on each get, so the factory keeps no instance of its own; a null from
    // the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideSettings(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GroupMembership get()
  {
    return provideSettings(this.module);
  }
}
