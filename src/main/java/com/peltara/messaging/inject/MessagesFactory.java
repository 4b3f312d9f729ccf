package com.peltara.messaging.inject;

import com.squareup.wire.Message;

import g.a.a_2;

import d.c.e_2;
import d.c.i_2;

import k.f_2;
import k.w.b_2;

/**
 * Hands back whatever subjectProvider yields, under the f_2 type. No new stream is built per
 * get().
 */
public final class MessagesFactory implements e_2<f_2<Message>> {
  private final MessagingModule module;

  private final a_2<b_2<Message>> subjectProvider;

  public MessagesFactory(MessagingModule module, a_2<b_2<Message>> subjectProvider) {
    this.module = module;
    this.subjectProvider = subjectProvider;
  }

  public static MessagesFactory create(MessagingModule module,
      a_2<b_2<Message>> subjectProvider) {
    return new MessagesFactory(module, subjectProvider);
  }

  public static f_2<Message> provideMessages(MessagingModule instance,
      b_2<Message> messages) {
    return i_2.a(instance.provideMessages(messages), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public f_2<Message> get() {
    return provideMessages(module, subjectProvider.get());
  }
}
