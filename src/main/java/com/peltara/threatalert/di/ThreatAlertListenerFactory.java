/*
 * Dagger factory that supplies the ApplicationOnCreateListener built by
 * ThreatAlertModule.provideListener from a ThreatAlertSubscriber, which itself implements that
 * interface. get() takes a subscriber from its provider on each call, and the static
 * provideListener rejects a null result with a NullPointerException.
 */
package com.peltara.threatalert.di;

import com.peltara.component.ApplicationOnCreateListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThreatAlertListenerFactory implements Factory<ApplicationOnCreateListener> {
  private final ThreatAlertModule module;

  private final Provider<ThreatAlertSubscriber> subscriberProvider;

  public ThreatAlertListenerFactory(ThreatAlertModule module,
      Provider<ThreatAlertSubscriber> subscriberProvider) {
    this.module = module;
    this.subscriberProvider = subscriberProvider;
  }

  @Override
  public ApplicationOnCreateListener get() {
    // Whether the subscriber is shared or new is up to the provider; this class keeps none.
    return provideListener(module, subscriberProvider.get());
  }

  public static ThreatAlertListenerFactory create(ThreatAlertModule module,
      Provider<ThreatAlertSubscriber> subscriberProvider) {
    return new ThreatAlertListenerFactory(module, subscriberProvider);
  }

  public static ApplicationOnCreateListener provideListener(ThreatAlertModule module,
      ThreatAlertSubscriber subscriber) {
    return Preconditions.checkNotNull(module.provideListener(subscriber), "Cannot return null from a non-@Nullable @Provides method");
  }
}
