/*
 * Dagger factory that builds a new MockRequestHeaders from the TokenProvider it is given.
 */
package com.peltara.net.headers.impl;

import com.peltara.api.request.TokenProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MockRequestHeadersFactory implements Factory<MockRequestHeaders> {
  private final Provider<TokenProvider> mockValueProvider;

  public MockRequestHeadersFactory(Provider<TokenProvider> mockValueProvider) {
    this.mockValueProvider = mockValueProvider;
  }

  @Override
  public MockRequestHeaders get() {
    // The TokenProvider is looked up on each get(), so every result receives whatever instance the
    // provider returns at that moment.
    return new MockRequestHeaders(mockValueProvider.get());
  }

  /**
   * Static equivalent of the public constructor.
   */
  public static MockRequestHeadersFactory create(Provider<TokenProvider> mockValueProvider) {
    return new MockRequestHeadersFactory(mockValueProvider);
  }
}
