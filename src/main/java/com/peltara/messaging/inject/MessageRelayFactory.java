package com.peltara.messaging.inject;

import com.peltara.app.membership.GroupMembership;
import com.peltara.metron.MetronEventSender;
import com.squareup.wire.Message;

import g.a.a_2;

import d.c.e_2;

import k.f_2;
import k.i_2;

/**
 * Builds a new MessageRelay on every get(). Nothing is cached here, so each call resolves all four
 * providers again.
 */
public final class MessageRelayFactory implements e_2<MessageRelay> {
  private final a_2<MetronEventSender> clientProvider;

  private final a_2<f_2<Message>> messagesProvider;

  private final a_2<i_2> schedulerProvider;

  private final a_2<GroupMembership> brokerProvider;

  public MessageRelayFactory(
      a_2<MetronEventSender> clientProvider,
      a_2<f_2<Message>> messagesProvider,
      a_2<i_2> schedulerProvider,
      a_2<GroupMembership> brokerProvider) {
    this.clientProvider = clientProvider;
    this.messagesProvider = messagesProvider;
    this.schedulerProvider = schedulerProvider;
    this.brokerProvider = brokerProvider;
  }

  public static MessageRelayFactory create(
      a_2<MetronEventSender> clientProvider,
      a_2<f_2<Message>> messagesProvider,
      a_2<i_2> schedulerProvider,
      a_2<GroupMembership> brokerProvider) {
    return new MessageRelayFactory(clientProvider, messagesProvider, schedulerProvider, brokerProvider);
  }

  @Override
  public MessageRelay get() {
    // Argument order must match the MessageRelay constructor: client, messages, scheduler, broker.
    // This differs from that class's field order.
    return new MessageRelay(clientProvider.get(), messagesProvider.get(), schedulerProvider.get(), brokerProvider.get());
  }
}
