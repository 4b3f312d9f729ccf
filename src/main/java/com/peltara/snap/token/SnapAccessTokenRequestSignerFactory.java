package com.peltara.snap.token;

import com.peltara.crypto2.StringCipher;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new SnapAccessTokenRequestSigner over the given cipher on each get().
 */
public final class SnapAccessTokenRequestSignerFactory implements Factory<SnapAccessTokenRequestSigner> {
  private final Provider<StringCipher> hmacSignerProvider;

  public SnapAccessTokenRequestSignerFactory(Provider<StringCipher> hmacSignerProvider) {
    this.hmacSignerProvider = hmacSignerProvider;
  }

  @Override
  public SnapAccessTokenRequestSigner get() {
    return new SnapAccessTokenRequestSigner(hmacSignerProvider.get());
  }

  public static SnapAccessTokenRequestSignerFactory create(Provider<StringCipher> hmacSignerProvider) {
    return new SnapAccessTokenRequestSignerFactory(hmacSignerProvider);
  }
}
