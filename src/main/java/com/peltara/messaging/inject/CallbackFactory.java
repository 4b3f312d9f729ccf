package com.peltara.messaging.inject;

import com.peltara.component.ApplicationOnCreateListener;

import g.a.a_2;

import d.c.e_2;
import d.c.i_2;

/**
 * Provides the listener through MessagingModule.provideCallback. A relay is requested from
 * relayProvider on every get().
 */
public final class CallbackFactory implements e_2<ApplicationOnCreateListener> {
  private final MessagingModule module;

  private final a_2<MessageRelay> relayProvider;

  public CallbackFactory(MessagingModule module, a_2<MessageRelay> relayProvider) {
    this.module = module;
    this.relayProvider = relayProvider;
  }

  public static CallbackFactory create(MessagingModule module,
      a_2<MessageRelay> relayProvider) {
    return new CallbackFactory(module, relayProvider);
  }

  public static ApplicationOnCreateListener provideCallback(MessagingModule instance,
      MessageRelay relay) {
    return i_2.a(instance.provideCallback(relay), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ApplicationOnCreateListener get() {
    // The relay's lifetime follows whatever scoping relayProvider has, since nothing is kept here.
    return provideCallback(module, relayProvider.get());
  }
}
