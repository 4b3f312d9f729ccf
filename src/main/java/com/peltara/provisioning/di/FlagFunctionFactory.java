/*
 * Supplies Observable<Boolean> by passing a PublishSubject to
 * ProvisioningModule.provideFlagObservable, which returns the same object typed as Observable.
 * Subscribers therefore receive whatever is published to that exact subject, but they cannot
 * publish through the narrowed type.
 */
package com.peltara.provisioning.di;

import rx.Observable;
import rx.subjects.PublishSubject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the Observable view of the flag subject. The subject is fetched from its provider each time
 * get() runs.
 */
public final class FlagFunctionFactory implements Factory<Observable<Boolean>> {
  private final ProvisioningModule module;
  private final Provider<PublishSubject<Boolean>> provider;

  public FlagFunctionFactory(ProvisioningModule module, Provider<PublishSubject<Boolean>> provider) {
    this.module = module;
    this.provider = provider;
  }

  /**
   * The result is the provider's subject itself, so its identity follows whatever that provider
   * returns on this call.
   */
  @Override public Observable<Boolean> get() {
    return provideFlagObservable(module, provider.get());
  }

  public static FlagFunctionFactory create(ProvisioningModule module, Provider<PublishSubject<Boolean>> provider) {
    return new FlagFunctionFactory(module, provider);
  }

  /**
   * A null from the module throws NullPointerException with the message shown.
   */
  public static Observable<Boolean> provideFlagObservable(ProvisioningModule module, PublishSubject<Boolean> subject) {
    return Preconditions.checkNotNull(module.provideFlagObservable(subject), "Cannot return null from a non-@Nullable @Provides method");
  }
}
