/*
 * Creates a ProfileUpdateCommandBuilder with its no-argument constructor and then sets its
 * refresher from the provider through the members injector's static method. Each get() therefore
 * returns a new builder holding the refresher current at that call.
 */
package com.peltara.vpn.profile.update;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileUpdateCommandBuilderFactory implements Factory<ProfileUpdateCommandBuilder> {
  private final Provider<VpnProfileRefresher> refresherProvider;

  public ProfileUpdateCommandBuilderFactory(Provider<VpnProfileRefresher> refresherProvider) {
    this.refresherProvider = refresherProvider;
  }

  @Override
  public ProfileUpdateCommandBuilder get() {
    ProfileUpdateCommandBuilder instance = new ProfileUpdateCommandBuilder();
    ProfileUpdateCommandBuilderMembersInjector.injectRefresher(instance, refresherProvider.get());
    return instance;
  }

  public static ProfileUpdateCommandBuilderFactory create(
      Provider<VpnProfileRefresher> refresherProvider) {
    return new ProfileUpdateCommandBuilderFactory(refresherProvider);
  }
}
