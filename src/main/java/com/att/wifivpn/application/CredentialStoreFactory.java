/*
 * Provides a GroupMembership that is the same instance the injected provider supplies, after that
 * instance is handed to AppModule.provideFlagPassthrough. Each get() pulls a fresh value from the
 * provider.
 */
package com.att.wifivpn.application;

import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CredentialStoreFactory implements Factory<GroupMembership> {
  private final AppModule module;
  private final Provider<GroupMembership> groupMembershipProvider;

  public CredentialStoreFactory(AppModule appModule, Provider<GroupMembership> provider) {
    module = appModule;
    groupMembershipProvider = provider;
  }

  public static CredentialStoreFactory create(AppModule appModule,
      Provider<GroupMembership> provider) {
    return new CredentialStoreFactory(appModule, provider);
  }

  public static GroupMembership provideCredentialStore(AppModule appModule,
      GroupMembership securePreferences) {
    // The module's return value is ignored. Because this call comes before the check, a null input
    // reaches the module before NullPointerException is thrown.
    appModule.provideFlagPassthrough(securePreferences);
    Preconditions.checkNotNull(securePreferences,
        "Cannot return null from a non-@Nullable @Provides method");
    // The input itself is returned, not anything the module produced.
    return securePreferences;
  }

  @Override
  public GroupMembership get() {
    return provideCredentialStore(module, groupMembershipProvider.get());
  }
}
