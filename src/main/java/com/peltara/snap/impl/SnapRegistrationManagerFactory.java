/*
 * Dagger factory that builds a new SnapRegistrationManager on every get(). Each call resolves all
 * five dependencies from their providers, so every manager gets whatever instances the providers
 * return at that time.
 */
package com.peltara.snap.impl;

import com.peltara.analytics2.Analytics;
import com.peltara.registration2.RegistrationParametersSupplier;
import com.peltara.registration2.RegistrationTracker;
import com.peltara.net.auth.AccessTokenSource;
import com.peltara.provisioning.state.ProvisioningGate;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SnapRegistrationManagerFactory implements Factory<SnapRegistrationManager> {
  /**
   * Gives the tracker that reports whether registration is done and performs it.
   */
  private final Provider<RegistrationTracker> stateProvider;

  private final Provider<RegistrationParametersSupplier> paramsProvider;

  /**
   * Gives the gate whose flag decides whether a token request is skipped.
   */
  private final Provider<ProvisioningGate> provisioningGateProvider;

  private final Provider<Analytics> eventReporterProvider;

  private final Provider<AccessTokenSource> tokenServiceProvider;

  public SnapRegistrationManagerFactory(Provider<RegistrationTracker> stateProvider,
      Provider<RegistrationParametersSupplier> paramsProvider,
      Provider<ProvisioningGate> provisioningGateProvider,
      Provider<Analytics> eventReporterProvider,
      Provider<AccessTokenSource> tokenServiceProvider) {
    this.stateProvider = stateProvider;
    this.paramsProvider = paramsProvider;
    this.provisioningGateProvider = provisioningGateProvider;
    this.eventReporterProvider = eventReporterProvider;
    this.tokenServiceProvider = tokenServiceProvider;
  }

  @Override
  public SnapRegistrationManager get() {
    // The provider results are passed in the constructor's order: tracker, parameter supplier,
    // provisioning gate, analytics, token source.
    return new SnapRegistrationManager(stateProvider.get(), paramsProvider.get(), provisioningGateProvider.get(), eventReporterProvider.get(), tokenServiceProvider.get());
  }

  /**
   * Static entry point that only stores the five providers, so no dependency is created until
   * get() is called.
   */
  public static SnapRegistrationManagerFactory create(
      Provider<RegistrationTracker> stateProvider,
      Provider<RegistrationParametersSupplier> paramsProvider,
      Provider<ProvisioningGate> provisioningGateProvider,
      Provider<Analytics> eventReporterProvider, Provider<AccessTokenSource> tokenServiceProvider) {
    return new SnapRegistrationManagerFactory(stateProvider, paramsProvider, provisioningGateProvider, eventReporterProvider, tokenServiceProvider);
  }
}
