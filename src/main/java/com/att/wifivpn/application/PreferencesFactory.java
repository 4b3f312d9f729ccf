/*
 * Provides a GroupMembership that is the same instance the injected provider supplies, after that
 * instance is passed to AppModule.provideFlagOverride. Each get() pulls a fresh value from the
 * provider.
 */
package com.att.wifivpn.application;

import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesFactory implements Factory<GroupMembership> {
  private final AppModule module;
  private final Provider<GroupMembership> membershipProvider;

  public PreferencesFactory(AppModule appModule, Provider<GroupMembership> provider) {
    module = appModule;
    membershipProvider = provider;
  }

  public static PreferencesFactory create(AppModule appModule,
      Provider<GroupMembership> provider) {
    return new PreferencesFactory(appModule, provider);
  }

  public static GroupMembership providePreferences(AppModule appModule,
      GroupMembership lookoutPreferences) {
    // The module's return value is ignored. Because this call comes before the check, a null input
    // reaches the module before NullPointerException is thrown.
    appModule.provideFlagOverride(lookoutPreferences);
    Preconditions.checkNotNull(lookoutPreferences,
        "Cannot return null from a non-@Nullable @Provides method");
    // The input itself is returned, not anything the module produced.
    return lookoutPreferences;
  }

  @Override
  public GroupMembership get() {
    return providePreferences(module, membershipProvider.get());
  }
}
