/*
 * Dagger factory that builds a new DeviceOwnerChecker from the provided Context on each get()
 * call; the static create method is equivalent to calling the constructor.
 */
package com.peltara.androidcommons.util;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContextBasedFactory implements Factory<DeviceOwnerChecker> {
  private final Provider<Context> contextProvider;

  public ContextBasedFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceOwnerChecker get() {
    return new DeviceOwnerChecker(contextProvider.get());
  }

  public static ContextBasedFactory create(Provider<Context> contextProvider) {
    return new ContextBasedFactory(contextProvider);
  }
}
