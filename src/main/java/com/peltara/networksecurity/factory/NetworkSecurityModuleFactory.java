/*
 * Assembles a NetworkSecurityStore from nine injected providers. get() resolves each provider once
 * and passes the results positionally to the store's constructor, so every call yields a new store
 * with freshly fetched dependencies. The constructor only stores the providers, so the factory can
 * be wired before any dependency exists, and create is a static equivalent of the constructor.
 */
package com.peltara.networksecurity.factory;

import android.app.Application;

import com.peltara.androidcommons.util.PermissionChecker;
import com.peltara.app.device.BuildInfo;
import com.peltara.probing.ProbingController;
import com.peltara.networksecurity.factory.event.NetworkConnectionEventPublisher;
import com.peltara.u0.assessment.AssessmentLoader;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory class for {@link NetworkSecurityStore} instances
 */
public final class NetworkSecurityModuleFactory implements Factory<NetworkSecurityStore> {

  private final Provider<Application> application;
  private final Provider<NetworkAnalyticsTracker> tracker;
  private final Provider<BuildInfo> networkState;
  private final Provider<NetworkConnectionEventPublisher> sessionStore;
  private final Provider<LastConnectionDateStore> connectionDateStore;
  private final Provider<ProbingController> probingFacade;
  private final Provider<AssessmentLoader> scheduler;
  private final Provider<PermissionChecker> scanner;
  /**
   * This provider's type is the NetworkSecurityStore in the provider package, distinct from the
   * NetworkSecurityStore this factory builds, which lives in the factory package.
   */
  private final Provider<com.peltara.networksecurity.provider.NetworkSecurityStore> connectionStore;

  public NetworkSecurityModuleFactory(Provider<Application> application,
                                      Provider<NetworkAnalyticsTracker> analyticsTracker,
                                      Provider<BuildInfo> networkStateProvider,
                                      Provider<NetworkConnectionEventPublisher> connectionEventPublisher,
                                      Provider<LastConnectionDateStore> connectionDateStore,
                                      Provider<ProbingController> probingFacade,
                                      Provider<AssessmentLoader> scheduler,
                                      Provider<PermissionChecker> scanner,
                                      Provider<com.peltara.networksecurity.provider.NetworkSecurityStore> connectionStore) {
    this.application = application;
    // The parameter analyticsTracker is kept as tracker, and several later fields also differ in
    // name from their parameters, so match them by type when editing.
    this.tracker = analyticsTracker;
    this.networkState = networkStateProvider;
    this.sessionStore = connectionEventPublisher;
    this.connectionDateStore = connectionDateStore;
    this.probingFacade = probingFacade;
    this.scheduler = scheduler;
    this.scanner = scanner;
    this.connectionStore = connectionStore;
  }

  @Override
  public NetworkSecurityStore get() {
    // Arguments are evaluated left to right, so a provider that throws stops the build before
    // later providers run. Any single shared store must come from the caller's scoping, since each
    // call constructs a new one.
    return new NetworkSecurityStore(application.get(), tracker.get(), networkState.get(), sessionStore.get(),
        connectionDateStore.get(), probingFacade.get(), scheduler.get(), scanner.get(), connectionStore.get());
  }

  public static NetworkSecurityModuleFactory create(
          Provider<Application> application,
          Provider<NetworkAnalyticsTracker> analyticsTracker,
          Provider<BuildInfo> networkStateProvider,
          Provider<NetworkConnectionEventPublisher> connectionEventPublisher,
          Provider<LastConnectionDateStore> connectionDateStore,
          Provider<ProbingController> probingFacade,
          Provider<AssessmentLoader> scheduler,
          Provider<PermissionChecker> scanner,
          Provider<com.peltara.networksecurity.provider.NetworkSecurityStore> connectionStore) {
    // The parameter order here must stay in step with the constructor's, since each position is
    // passed straight through.
    return new NetworkSecurityModuleFactory(
            application,
            analyticsTracker,
            networkStateProvider,
            connectionEventPublisher,
            connectionDateStore,
            probingFacade,
            scheduler,
            scanner,
            connectionStore);
  }
}
