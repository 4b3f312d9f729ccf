package com.peltara.messaging.inject;

import com.squareup.wire.Message;

import d.c.e_2;
import d.c.i_2;

import k.w.b_2;

public final class BrokerFactory implements e_2<b_2<Message>> {
  private final MessagingModule module;

  public BrokerFactory(MessagingModule module) {
    this.module = module;
  }

  public static BrokerFactory create(MessagingModule module) {
    return new BrokerFactory(module);
  }

  /**
   * Yields whatever provideMessageSubject returns. Nothing is cached here, so sharing one subject
   * depends on how this binding is scoped.
   */
  public static b_2<Message> provideMessageBroker(MessagingModule instance) {
    return i_2.a(instance.provideMessageSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public b_2<Message> get() {
    return provideMessageBroker(module);
  }
}
