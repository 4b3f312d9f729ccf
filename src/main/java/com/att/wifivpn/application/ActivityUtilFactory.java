/*
 * Supplies a ServiceChecker by calling AppModule.provideActivityUtil with a Context taken from the
 * injected provider, and fails fast on a null result.
 */
package com.att.wifivpn.application;

import android.content.Context;

import com.peltara.androidcommons.util.ServiceChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityUtilFactory implements Factory<ServiceChecker> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public ActivityUtilFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ServiceChecker get() {
    // The Context is fetched on each get, and the module builds a new ServiceChecker each time, so
    // instances are not shared between callers.
    return provideActivityUtil(module, contextProvider.get());
  }

  public static ActivityUtilFactory create(AppModule module, Provider<Context> contextProvider) {
    return new ActivityUtilFactory(module, contextProvider);
  }

  public static ServiceChecker provideActivityUtil(AppModule instance, Context context) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideActivityUtil(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
