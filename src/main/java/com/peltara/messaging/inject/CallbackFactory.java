/*
 * Produces the application start-up listener. get() fetches a MessageRelay from relayProvider and
 * hands it to MessagingModule.provideCallback, whose listener calls relay.subscribe() when it is
 * invoked. The relay is resolved when get() runs, not when the listener fires, so the listener
 * holds that one relay.
 */
package com.peltara.messaging.inject;

import com.peltara.component.ApplicationOnCreateListener;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CallbackFactory implements Factory<ApplicationOnCreateListener> {
  private final MessagingModule module;

  private final Provider<MessageRelay> relayProvider;

  public CallbackFactory(MessagingModule module, Provider<MessageRelay> relayProvider) {
    this.module = module;
    this.relayProvider = relayProvider;
  }

  public static CallbackFactory create(MessagingModule module,
      Provider<MessageRelay> relayProvider) {
    return new CallbackFactory(module, relayProvider);
  }

  public static ApplicationOnCreateListener provideCallback(MessagingModule instance,
      MessageRelay relay) {
    // Throws a NullPointerException if the module returns a null listener.
    return Preconditions.checkNotNull(instance.provideCallback(relay), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ApplicationOnCreateListener get() {
    // A relay is created or fetched on every call to get().
    return provideCallback(module, relayProvider.get());
  }
}
