/*
 * Dagger factory that builds a new SharedPreferencesOtaVersionStore on each get(), from a
 * membership and preferences drawn from their providers at that moment. The store holds no state
 * beyond these two references, so instances built on the same preferences file read and write the
 * same version value.
 */
package com.peltara.plugin.security.internal.scanning;

import android.content.SharedPreferences;

import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SharedPreferencesOtaVersionStore_Factory
    implements Factory<SharedPreferencesOtaVersionStore> {
  private final Provider<GroupMembership> membershipProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public SharedPreferencesOtaVersionStore_Factory(
      Provider<GroupMembership> membershipProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.membershipProvider = membershipProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SharedPreferencesOtaVersionStore get() {
    // Membership comes first, matching the order of the store's constructor.
    return new SharedPreferencesOtaVersionStore(
        membershipProvider.get(), preferencesProvider.get());
  }

  public static SharedPreferencesOtaVersionStore_Factory create(
      Provider<GroupMembership> membershipProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new SharedPreferencesOtaVersionStore_Factory(membershipProvider, preferencesProvider);
  }
}
