/*
 * Constructs a new MessageRelay on each get() from four providers. These are the event sender, the
 * message stream, the scheduler that delivery is observed on, and the membership source whose flag
 * gates forwarding. No module method or null check is involved; the relay only stores the values
 * until its subscribe() is called.
 */
package com.peltara.messaging.inject;

import com.peltara.app.membership.GroupMembership;
import com.peltara.metron.MetronEventSender;
import com.squareup.wire.Message;

import javax.inject.Provider;

import dagger.internal.Factory;

import rx.Observable;
import rx.Scheduler;

public final class MessageRelayFactory implements Factory<MessageRelay> {
  private final Provider<MetronEventSender> clientProvider;

  private final Provider<Observable<Message>> messagesProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<GroupMembership> brokerProvider;

  public MessageRelayFactory(
      Provider<MetronEventSender> clientProvider,
      Provider<Observable<Message>> messagesProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<GroupMembership> brokerProvider) {
    this.clientProvider = clientProvider;
    this.messagesProvider = messagesProvider;
    this.schedulerProvider = schedulerProvider;
    this.brokerProvider = brokerProvider;
  }

  public static MessageRelayFactory create(
      Provider<MetronEventSender> clientProvider,
      Provider<Observable<Message>> messagesProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<GroupMembership> brokerProvider) {
    return new MessageRelayFactory(clientProvider, messagesProvider, schedulerProvider, brokerProvider);
  }

  @Override
  public MessageRelay get() {
    // Argument order follows the MessageRelay constructor: sender, messages, scheduler,
    // membership.
    return new MessageRelay(clientProvider.get(), messagesProvider.get(), schedulerProvider.get(), brokerProvider.get());
  }
}
