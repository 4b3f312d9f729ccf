/*
 * Dagger factory that turns a SecurityStatusObservable from its provider into an
 * Observable<ScanConfig> through the module on each get call.
 */
package com.peltara.plugin.security.internal;

import com.peltara.events3.ScanConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class SecurityStatusObservableFactory implements Factory<Observable<ScanConfig>> {
  private final ScanModule module;

  private final Provider<SecurityStatusObservable> provider;

  public SecurityStatusObservableFactory(ScanModule module,
      Provider<SecurityStatusObservable> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Observable<ScanConfig> get() {
    return provideStatusObservable(module, provider.get());
  }

  public static SecurityStatusObservableFactory create(ScanModule module,
      Provider<SecurityStatusObservable> provider) {
    return new SecurityStatusObservableFactory(module, provider);
  }

  /**
   * This factory returns the module's result, unlike the factories here that return their input. A
   * null from provideStatusObservable throws NullPointerException with the message below instead
   * of reaching callers.
   */
  public static Observable<ScanConfig> provideStatusObservable(ScanModule module,
      SecurityStatusObservable statusObservable) {
    Observable<ScanConfig> provided = module.provideStatusObservable(statusObservable);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
