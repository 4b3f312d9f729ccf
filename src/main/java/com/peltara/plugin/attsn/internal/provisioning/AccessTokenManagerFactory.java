package com.peltara.plugin.attsn.internal.provisioning;

import com.peltara.snap.token.access.AccessTokenProvider;
import com.peltara.snap.token.access.RequestDetailsProvider;
import com.peltara.plugin.attsn.internal.provisioning.storage.AccessTokenStore;

import d.c.e_2;

import g.a.a_2;

import k.f_2;
import k.w.b_2;

/**
 * Builds a new AccessTokenManager on every get(). Each dependency is taken from its provider at
 * that moment, and nothing is cached here.
 */
public final class AccessTokenManagerFactory implements e_2<AccessTokenManager> {
  private final a_2<ServiceProvisioningClient> refreshServiceProvider;

  private final a_2<AccessTokenStore> tokenStorageProvider;

  private final a_2<TokenExpiryChecker> expiryCheckerProvider;

  private final a_2<b_2<Boolean>> authStateSubjectProvider;

  private final a_2<f_2<Void>> clearTriggerProvider;

  private final a_2<AccessTokenProvider> snapTokenSourceProvider;

  private final a_2<RequestDetailsProvider> snapServiceProvider;

  private final a_2<ResponseErrorMapper> errorMapperProvider;

  public AccessTokenManagerFactory(
      a_2<ServiceProvisioningClient> refreshServiceProvider,
      a_2<AccessTokenStore> tokenStorageProvider,
      a_2<TokenExpiryChecker> expiryCheckerProvider,
      a_2<b_2<Boolean>> authStateSubjectProvider,
      a_2<f_2<Void>> clearTriggerProvider,
      a_2<AccessTokenProvider> snapTokenSourceProvider,
      a_2<RequestDetailsProvider> snapServiceProvider,
      a_2<ResponseErrorMapper> errorMapperProvider) {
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
   * Static equivalent of the constructor. The parameter order must match the constructor and the
   * AccessTokenManager constructor.
   */
  public static AccessTokenManagerFactory create(
      a_2<ServiceProvisioningClient> refreshServiceProvider,
      a_2<AccessTokenStore> tokenStorageProvider,
      a_2<TokenExpiryChecker> expiryCheckerProvider,
      a_2<b_2<Boolean>> authStateSubjectProvider,
      a_2<f_2<Void>> clearTriggerProvider,
      a_2<AccessTokenProvider> snapTokenSourceProvider,
      a_2<RequestDetailsProvider> snapServiceProvider,
      a_2<ResponseErrorMapper> errorMapperProvider) {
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
    // The argument order must follow the AccessTokenManager constructor. Swapping the two Boolean
    // and Void subject providers would not compile, but swapping same-typed providers would.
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
