/*
 * Builds a FirebaseTokenProvider on each get() from eight providers: the membership flag, four
 * String settings for the secondary Firebase app, the default registration source, an Rx scheduler
 * and a Context. The four String providers share one type, so only their position tells them
 * apart, here and in the create and constructor signatures.
 */
package com.peltara.plugin.mparticle.internal;

import android.content.Context;

import com.peltara.app.membership.GroupMembership;
import com.peltara.push.PushRegistrationCallbacks;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class FirebaseTokenProviderFactory implements Factory<FirebaseTokenProvider> {
  private final Provider<GroupMembership> networkStatusProvider;

  private final Provider<String> appIdProvider;

  private final Provider<String> apiKeyProvider;

  private final Provider<String> projectIdProvider;

  private final Provider<String> storageBucketProvider;

  private final Provider<PushRegistrationCallbacks> tokenSourceProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Context> contextProvider;

  public FirebaseTokenProviderFactory(Provider<GroupMembership> networkStatusProvider,
      Provider<String> appIdProvider, Provider<String> apiKeyProvider,
      Provider<String> projectIdProvider, Provider<String> storageBucketProvider,
      Provider<PushRegistrationCallbacks> tokenSourceProvider, Provider<Scheduler> schedulerProvider,
      Provider<Context> contextProvider) {
    this.networkStatusProvider = networkStatusProvider;
    this.appIdProvider = appIdProvider;
    this.apiKeyProvider = apiKeyProvider;
    this.projectIdProvider = projectIdProvider;
    this.storageBucketProvider = storageBucketProvider;
    this.tokenSourceProvider = tokenSourceProvider;
    this.schedulerProvider = schedulerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseTokenProvider get() {
    // Order must stay app ID, API key, project ID, storage bucket to match the
    // FirebaseTokenProvider constructor; since all four are String, a swap would compile and
    // misconfigure the Firebase options. The returned provider publishes nothing until
    // observeNetwork is called on it.
    return new FirebaseTokenProvider(networkStatusProvider.get(), appIdProvider.get(), apiKeyProvider.get(), projectIdProvider.get(), storageBucketProvider.get(), tokenSourceProvider.get(), schedulerProvider.get(), contextProvider.get());
  }

  /**
   * Static shorthand for the constructor with identical parameter order.
   */
  public static FirebaseTokenProviderFactory create(
      Provider<GroupMembership> networkStatusProvider, Provider<String> appIdProvider,
      Provider<String> apiKeyProvider, Provider<String> projectIdProvider,
      Provider<String> storageBucketProvider,
      Provider<PushRegistrationCallbacks> tokenSourceProvider,
      Provider<Scheduler> schedulerProvider, Provider<Context> contextProvider) {
    return new FirebaseTokenProviderFactory(networkStatusProvider, appIdProvider, apiKeyProvider, projectIdProvider, storageBucketProvider, tokenSourceProvider, schedulerProvider, contextProvider);
  }
}
