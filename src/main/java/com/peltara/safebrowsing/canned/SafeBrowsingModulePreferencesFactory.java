package com.peltara.safebrowsing.canned;

import android.content.SharedPreferences;

import com.peltara.vpn.PermissionStateSource;

import d.c.e_2;
import d.c.i_2;

import g.a.a_2;

/**
 * Supplies the permission state source built from the SharedPreferences that preferencesProvider
 * gives.
 */
public final class SafeBrowsingModulePreferencesFactory implements e_2<PermissionStateSource> {
  private final SafeBrowsingModule module;

  private final a_2<SharedPreferences> preferencesProvider;

  public SafeBrowsingModulePreferencesFactory(
      SafeBrowsingModule module, a_2<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PermissionStateSource get() {
    // The preferences are fetched on each get(), so each call builds its source from the
    // provider's current value.
    return providePreferences(module, preferencesProvider.get());
  }

  public static SafeBrowsingModulePreferencesFactory create(
      SafeBrowsingModule module, a_2<SharedPreferences> preferencesProvider) {
    return new SafeBrowsingModulePreferencesFactory(module, preferencesProvider);
  }

  /**
   * Static form used by get(); callers can also pass preferences directly.
   */
  public static PermissionStateSource providePreferences(
      SafeBrowsingModule module, SharedPreferences preferences) {
    PermissionStateSource stateSource = module.providePreferences(preferences);
    i_2.a(stateSource, "Cannot return null from a non-@Nullable @Provides method");
    return stateSource;
  }
}
