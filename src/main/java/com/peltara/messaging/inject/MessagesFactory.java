/*
 * Exposes the message stream that MessageRelay consumes. It passes the subject from
 * subjectProvider through MessagingModule.provideMessages, which returns it unchanged, and then
 * checks it for null. BrokerFactory creates a new subject on each get(), so publishers and relays
 * meet on one stream only when subjectProvider hands both of them the same instance.
 */
package com.peltara.messaging.inject;

import com.squareup.wire.Message;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Hands back whatever subjectProvider yields, under the Observable type. No new stream is built per
 * get().
 */
public final class MessagesFactory implements Factory<Observable<Message>> {
  private final MessagingModule module;

  private final Provider<PublishSubject<Message>> subjectProvider;

  public MessagesFactory(MessagingModule module, Provider<PublishSubject<Message>> subjectProvider) {
    this.module = module;
    this.subjectProvider = subjectProvider;
  }

  public static MessagesFactory create(MessagingModule module,
      Provider<PublishSubject<Message>> subjectProvider) {
    return new MessagesFactory(module, subjectProvider);
  }

  public static Observable<Message> provideMessages(MessagingModule instance,
      PublishSubject<Message> messages) {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMessages(messages), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Observable<Message> get() {
    // A subject is requested from subjectProvider on every call; nothing is held between calls.
    return provideMessages(module, subjectProvider.get());
  }
}
