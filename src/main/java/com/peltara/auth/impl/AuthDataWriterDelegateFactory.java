/*
 * Dagger factory that builds a new writer delegate on every get(), asking its provider for the
 * store at that moment rather than when the factory is created.
 */
package com.peltara.auth.impl;

import com.peltara.auth.api.AuthDataStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuthDataWriterDelegateFactory implements Factory<AuthDataWriterDelegate> {
  private final Provider<AuthDataStore> storeProvider;

  public AuthDataWriterDelegateFactory(Provider<AuthDataStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public AuthDataWriterDelegate get() {
    return new AuthDataWriterDelegate(storeProvider.get());
  }

  /**
   * Static entry point that only keeps the provider, so the store is not resolved until get()
   * runs.
   */
  public static AuthDataWriterDelegateFactory create(Provider<AuthDataStore> storeProvider) {
    return new AuthDataWriterDelegateFactory(storeProvider);
  }
}
