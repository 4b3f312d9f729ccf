/*
 * Builds InstallRelayImpl instances for Dagger, asking the TargetVersionChecker provider for a
 * checker on every get.
 */
package com.peltara.plugin.security.internal.broadcast;

import com.peltara.androidcommons.util.TargetVersionChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstallRelay_Factory implements Factory<InstallRelayImpl> {
  private final Provider<TargetVersionChecker> settingsProvider;

  public InstallRelay_Factory(Provider<TargetVersionChecker> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public InstallRelayImpl get() {
    // There is no caching here: each call creates a new relay. Any sharing must come from the
    // scope of whoever holds this factory.
    return new InstallRelayImpl(settingsProvider.get());
  }

  public static InstallRelay_Factory create(
      Provider<TargetVersionChecker> settingsProvider) {
    return new InstallRelay_Factory(settingsProvider);
  }
}
