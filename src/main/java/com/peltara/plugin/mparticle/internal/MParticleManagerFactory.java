/*
 * Assembles an MParticleManager from thirteen providers, resolving each one afresh on every get().
 * Among them are the Config built by MParticleConfigFactory, the FirebaseTokenProvider that
 * supplies push registrations, the ConnectivityStateProvider, and three separate String providers
 * for API key, app ID and sender ID. Component settings, scheduler, API key, sender ID and count
 * source are also passed into Config, so both copies match only when their providers hand back the
 * same values.
 */
package com.peltara.plugin.mparticle.internal;

import android.app.Application;
import android.content.SharedPreferences;

import com.peltara.androidcommons.util.ConnectivityHelper;
import com.peltara.app.membership.GroupMembership;
import com.peltara.components.ComponentSettings;
import com.peltara.count.CountSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class MParticleManagerFactory implements Factory<MParticleManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<MParticleManager.Config> configProvider;

  private final Provider<ComponentSettings> clientProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<String> apiKeyProvider;

  /**
   * Resolved anew on each get(); with FirebaseTokenProviderFactory behind it, that gives a new
   * FirebaseTokenProvider with no cached registration and nothing published until observeNetwork
   * runs.
   */
  private final Provider<FirebaseTokenProvider> firebaseTokenProvider;

  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<ConnectivityHelper> appInfoProvider;

  /**
   * With ConnectivityStateProviderFactory behind this, each get() gives a new provider whose
   * enabled state starts at false.
   */
  private final Provider<ConnectivityStateProvider> connectivityProvider;

  private final Provider<String> appIdProvider;

  private final Provider<String> senderIdProvider;

  private final Provider<GroupMembership> networkProvider;

  private final Provider<CountSource> lifecycleProvider;

  public MParticleManagerFactory(Provider<Application> applicationProvider,
      Provider<MParticleManager.Config> configProvider, Provider<ComponentSettings> clientProvider,
      Provider<Scheduler> schedulerProvider, Provider<String> apiKeyProvider,
      Provider<FirebaseTokenProvider> firebaseTokenProvider,
      Provider<SharedPreferences> prefsProvider, Provider<ConnectivityHelper> appInfoProvider,
      Provider<ConnectivityStateProvider> connectivityProvider, Provider<String> appIdProvider,
      Provider<String> senderIdProvider, Provider<GroupMembership> networkProvider,
      Provider<CountSource> lifecycleProvider) {
    this.applicationProvider = applicationProvider;
    this.configProvider = configProvider;
    this.clientProvider = clientProvider;
    this.schedulerProvider = schedulerProvider;
    this.apiKeyProvider = apiKeyProvider;
    this.firebaseTokenProvider = firebaseTokenProvider;
    this.prefsProvider = prefsProvider;
    this.appInfoProvider = appInfoProvider;
    this.connectivityProvider = connectivityProvider;
    this.appIdProvider = appIdProvider;
    this.senderIdProvider = senderIdProvider;
    this.networkProvider = networkProvider;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public MParticleManager get() {
    // Of the thirteen positional arguments, apiKey, appId and senderId are all String, so their
    // positions (fifth, tenth and eleventh) are checked only by matching the MParticleManager
    // constructor, not by the compiler.
    return new MParticleManager(applicationProvider.get(), configProvider.get(), clientProvider.get(), schedulerProvider.get(), apiKeyProvider.get(), firebaseTokenProvider.get(), prefsProvider.get(), appInfoProvider.get(), connectivityProvider.get(), appIdProvider.get(), senderIdProvider.get(), networkProvider.get(), lifecycleProvider.get());
  }

  /**
   * Static shorthand for the constructor, taking the same thirteen providers in the same order.
   */
  public static MParticleManagerFactory create(Provider<Application> applicationProvider,
      Provider<MParticleManager.Config> configProvider, Provider<ComponentSettings> clientProvider,
      Provider<Scheduler> schedulerProvider, Provider<String> apiKeyProvider,
      Provider<FirebaseTokenProvider> firebaseTokenProvider,
      Provider<SharedPreferences> prefsProvider, Provider<ConnectivityHelper> appInfoProvider,
      Provider<ConnectivityStateProvider> connectivityProvider, Provider<String> appIdProvider,
      Provider<String> senderIdProvider, Provider<GroupMembership> networkProvider,
      Provider<CountSource> lifecycleProvider) {
    return new MParticleManagerFactory(applicationProvider, configProvider, clientProvider, schedulerProvider, apiKeyProvider, firebaseTokenProvider, prefsProvider, appInfoProvider, connectivityProvider, appIdProvider, senderIdProvider, networkProvider, lifecycleProvider);
  }
}
