package com.peltara.messaging.inject;

import com.peltara.app.membership.GroupMembership;
import com.peltara.metron.MetronEventSender;
import com.squareup.wire.Message;

import k.f_2;
import k.i_2;

/**
 * messaging relay
 */
public class MessageRelay {
    private final GroupMembership broker;
    private final MetronEventSender client;
    private final f_2<Message> messages;
    private final i_2 scheduler;

    public MessageRelay(MetronEventSender client,
                        f_2<Message> messages,
                        i_2 scheduler,
                        GroupMembership broker) {
        this.client = client;
        this.messages = messages;
        this.scheduler = scheduler;
        this.broker = broker;
    }

    /**
     * Invoked by the listener from MessagingModule.provideCallback when the application is
     * created. A false status selects f_2.v() in place of the messages stream.
     */
    public void subscribe() {
        // forward messages to the sender only while the membership flag is set
        broker.getMembership2().m(status -> status ? messages : f_2.v()).i()
                .a(scheduler)
                .d(message -> sendMessage(message));
    }

    /**
     * Every forwarded message goes to the single sender given at construction.
     */
    private void sendMessage(Message message) {
        client.send(message);
    }
}
