/*
 * Dagger factory that builds a new ConnectivityHelper on every get(), taking the Context from the
 * provider at that moment rather than at construction; create is a static shorthand for the
 * constructor.
 */
package com.peltara.androidcommons.util;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConnectivityHelperFactory implements Factory<ConnectivityHelper> {
  private final Provider<Context> contextProvider;

  public ConnectivityHelperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ConnectivityHelperFactory create(Provider<Context> contextProvider) {
    return new ConnectivityHelperFactory(contextProvider);
  }

  @Override
  public ConnectivityHelper get() {
    return new ConnectivityHelper(contextProvider.get());
  }
}
