/*
 * Dagger factory that builds a new PlayServicesChecker on every get(), reading the Context from
 * its provider at that moment rather than at construction.
 */
package com.peltara.androidcommons.util;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlayServicesCheckerFactory implements Factory<PlayServicesChecker> {
  private final Provider<Context> contextProvider;

  public PlayServicesCheckerFactory(Provider<Context> contextProvider) {
  
    this.contextProvider = contextProvider;
  }

  public static PlayServicesCheckerFactory create(Provider<Context> contextProvider) {
    return new PlayServicesCheckerFactory(contextProvider);
  }

  @Override public PlayServicesChecker get() {
  
    return new PlayServicesChecker(contextProvider.get());
  }
}
