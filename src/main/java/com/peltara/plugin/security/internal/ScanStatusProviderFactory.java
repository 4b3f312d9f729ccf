/*
 * Creates a new ScanStatusProvider around the ThreatRepository from its provider on every get();
 * the threat-count cache lives in each instance, so separate instances do not share it.
 */
package com.peltara.plugin.security.internal;

import com.peltara.events3.ThreatRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanStatusProviderFactory implements Factory<ScanStatusProvider> {
  private final Provider<ThreatRepository> sourceProvider;

  public ScanStatusProviderFactory(Provider<ThreatRepository> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public ScanStatusProvider get() {
    return new ScanStatusProvider(sourceProvider.get());
  }

  public static ScanStatusProviderFactory create(Provider<ThreatRepository> sourceProvider) {
    return new ScanStatusProviderFactory(sourceProvider);
  }
}
