/*
 * Dagger factory for the PermissionStateSource binding. Each get fetches the SharedPreferences
 * from its provider, passes them to the module's providePreferences and rejects a null result with
 * NullPointerException.
 */
package com.peltara.safebrowsing.canned;

import android.content.SharedPreferences;

import com.peltara.vpn.PermissionStateSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SafeBrowsingModulePreferencesFactory implements Factory<PermissionStateSource> {
  private final SafeBrowsingModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  public SafeBrowsingModulePreferencesFactory(
      SafeBrowsingModule module, Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PermissionStateSource get() {
    // The preferences are resolved first, so a failure in their provider surfaces before the
    // module is called.
    return providePreferences(module, preferencesProvider.get());
  }

  /**
   * Builds a new factory each time, the same as the public constructor.
   */
  public static SafeBrowsingModulePreferencesFactory create(
      SafeBrowsingModule module, Provider<SharedPreferences> preferencesProvider) {
    return new SafeBrowsingModulePreferencesFactory(module, preferencesProvider);
  }

  public static PermissionStateSource providePreferences(
      SafeBrowsingModule module, SharedPreferences preferences) {
    PermissionStateSource stateSource = module.providePreferences(preferences);
    Preconditions.checkNotNull(stateSource, "Cannot return null from a non-@Nullable @Provides method");
    return stateSource;
  }
}
