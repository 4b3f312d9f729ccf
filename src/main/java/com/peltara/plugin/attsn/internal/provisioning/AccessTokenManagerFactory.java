/*
 * Builds a new AccessTokenManager each time get is called, pulling every dependency from its
 * Provider at that moment. The providers themselves are kept, not their values, so whether two
 * managers share a storage, subject or client is decided by how each Provider is bound. create is
 * a static shorthand for the constructor with the same argument order.
 */
package com.peltara.plugin.attsn.internal.provisioning;

import com.peltara.snap.token.access.AccessTokenProvider;
import com.peltara.snap.token.access.RequestDetailsProvider;
import com.peltara.plugin.attsn.internal.provisioning.storage.AccessTokenStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Implements dagger.internal.Factory, so the injection graph can call get wherever an
 * AccessTokenManager is needed.
 */
public final class AccessTokenManagerFactory implements Factory<AccessTokenManager> {
  private final Provider<ServiceProvisioningClient> refreshServiceProvider;

  private final Provider<AccessTokenStore> tokenStorageProvider;

  private final Provider<TokenExpiryChecker> expiryCheckerProvider;

  /**
   * Supplies the subject on which the manager emits true after saving tokens and false after
   * clearing them.
   */
  private final Provider<PublishSubject<Boolean>> authStateSubjectProvider;

  /**
   * Supplies the stream whose emissions clear stored tokens once the manager's onCreate has run.
   */
  private final Provider<Observable<Void>> clearTriggerProvider;

  private final Provider<AccessTokenProvider> snapTokenSourceProvider;

  private final Provider<RequestDetailsProvider> snapServiceProvider;

  private final Provider<ResponseErrorMapper> errorMapperProvider;

  /**
   * Only stores the providers; no dependency is created until get runs.
   */
  public AccessTokenManagerFactory(
      Provider<ServiceProvisioningClient> refreshServiceProvider,
      Provider<AccessTokenStore> tokenStorageProvider,
      Provider<TokenExpiryChecker> expiryCheckerProvider,
      Provider<PublishSubject<Boolean>> authStateSubjectProvider,
      Provider<Observable<Void>> clearTriggerProvider,
      Provider<AccessTokenProvider> snapTokenSourceProvider,
      Provider<RequestDetailsProvider> snapServiceProvider,
      Provider<ResponseErrorMapper> errorMapperProvider) {
    this.refreshServiceProvider = refreshServiceProvider;
    this.tokenStorageProvider = tokenStorageProvider;
    this.expiryCheckerProvider = expiryCheckerProvider;
    this.authStateSubjectProvider = authStateSubjectProvider;
    this.clearTriggerProvider = clearTriggerProvider;
    this.snapTokenSourceProvider = snapTokenSourceProvider;
    this.snapServiceProvider = snapServiceProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  /**
   * Arguments are passed through unchanged, in the constructor's order.
   */
  public static AccessTokenManagerFactory create(
      Provider<ServiceProvisioningClient> refreshServiceProvider,
      Provider<AccessTokenStore> tokenStorageProvider,
      Provider<TokenExpiryChecker> expiryCheckerProvider,
      Provider<PublishSubject<Boolean>> authStateSubjectProvider,
      Provider<Observable<Void>> clearTriggerProvider,
      Provider<AccessTokenProvider> snapTokenSourceProvider,
      Provider<RequestDetailsProvider> snapServiceProvider,
      Provider<ResponseErrorMapper> errorMapperProvider) {
    return new AccessTokenManagerFactory(
        refreshServiceProvider,
        tokenStorageProvider,
        expiryCheckerProvider,
        authStateSubjectProvider,
        clearTriggerProvider,
        snapTokenSourceProvider,
        snapServiceProvider,
        errorMapperProvider);
  }

  @Override
  public AccessTokenManager get() {
    // Each get call invokes all eight providers and returns a fresh manager; a Provider that
    // throws makes get throw before any manager exists.
    return new AccessTokenManager(
        refreshServiceProvider.get(),
        tokenStorageProvider.get(),
        expiryCheckerProvider.get(),
        authStateSubjectProvider.get(),
        clearTriggerProvider.get(),
        snapTokenSourceProvider.get(),
        snapServiceProvider.get(),
        errorMapperProvider.get());
  }
}
