/*
 * Assigns the refresher field of an existing ProfileUpdateCommandBuilder. injectMembers takes the
 * value from the stored provider, and the static injectRefresher takes a value the caller
 * supplies; the builder factory uses the static form.
 */
package com.peltara.vpn.profile.update;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileUpdateCommandBuilderMembersInjector implements MembersInjector<ProfileUpdateCommandBuilder> {
  private final Provider<VpnProfileRefresher> refresherProvider;

  public ProfileUpdateCommandBuilderMembersInjector(
      Provider<VpnProfileRefresher> refresherProvider) {
    this.refresherProvider = refresherProvider;
  }

  @Override
  public void injectMembers(ProfileUpdateCommandBuilder instance) {
    injectRefresher(instance, refresherProvider.get());
  }

  public static void injectRefresher(ProfileUpdateCommandBuilder instance,
      VpnProfileRefresher refresher) {
    instance.refresher = refresher;
  }
}
