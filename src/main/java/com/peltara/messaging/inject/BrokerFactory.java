/*
 * Supplies the message PublishSubject by delegating to MessagingModule.provideMessageSubject with
 * a null check. That method calls PublishSubject.create(), so each get() on this factory returns a
 * new subject with no subscribers.
 */
package com.peltara.messaging.inject;

import com.squareup.wire.Message;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.subjects.PublishSubject;

public final class BrokerFactory implements Factory<PublishSubject<Message>> {
  private final MessagingModule module;

  public BrokerFactory(MessagingModule module) {
    this.module = module;
  }

  public static BrokerFactory create(MessagingModule module) {
    return new BrokerFactory(module);
  }

  public static PublishSubject<Message> provideMessageBroker(MessagingModule instance) {
    // A null from the module throws a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideMessageSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PublishSubject<Message> get() {
    return provideMessageBroker(module);
  }
}
