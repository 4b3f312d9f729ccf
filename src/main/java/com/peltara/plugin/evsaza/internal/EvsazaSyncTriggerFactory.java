/*
 * Both providers are resolved only inside get(). Each trigger built subscribes to the registration
 * stream when its onCreate runs, so several triggers whose onCreate is called each request a sync
 * for every registration event.
 */
package com.peltara.plugin.evsaza.internal;

import com.peltara.push.PushRegistrationCallbacks;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for EvsazaSyncTrigger. Each get() builds a new trigger from a
 * EvsazaResetHandler and the PushRegistrationCallbacks.
 */
public final class EvsazaSyncTriggerFactory implements Factory<EvsazaSyncTrigger> {
  private final Provider<EvsazaResetHandler> stateManagerProvider;

  private final Provider<PushRegistrationCallbacks> eventBusProvider;

  public EvsazaSyncTriggerFactory(Provider<EvsazaResetHandler> stateManagerProvider,
      Provider<PushRegistrationCallbacks> eventBusProvider) {
    this.stateManagerProvider = stateManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public EvsazaSyncTrigger get() {
    return new EvsazaSyncTrigger(stateManagerProvider.get(), eventBusProvider.get());
  }

  /**
   * Static entry point, the same as calling the constructor.
   */
  public static EvsazaSyncTriggerFactory create(
      Provider<EvsazaResetHandler> stateManagerProvider,
      Provider<PushRegistrationCallbacks> eventBusProvider) {
    return new EvsazaSyncTriggerFactory(stateManagerProvider, eventBusProvider);
  }
}
