package com.peltara.messaging.inject;

import com.peltara.app.membership.GroupMembership;
import com.peltara.metron.MetronEventSender;
import com.squareup.wire.Message;

import rx.Observable;
import rx.Scheduler;

/**
 * messaging relay
 */
public class MessageRelay {
    private final GroupMembership broker;
    private final MetronEventSender client;
    private final Observable<Message> messages;
    private final Scheduler scheduler;

    public MessageRelay(MetronEventSender client,
                        Observable<Message> messages,
                        Scheduler scheduler,
                        GroupMembership broker) {
        this.client = client;
        this.messages = messages;
        this.scheduler = scheduler;
        this.broker = broker;
    }

    /**
     * Invoked by the listener from MessagingModule.provideCallback when the application is
     * created. A false status selects Observable.never() in place of the messages stream.
     */
    public void subscribe() {
        // forward messages to the sender only while the membership flag is set
        broker.getMembership().switchMap(status -> status ? messages : Observable.<Message>never()).onBackpressureBuffer()
                .observeOn(scheduler)
                .subscribe(message -> sendMessage(message));

    }

    /**
     * Every forwarded message goes to the single sender given at construction.
     */
    private void sendMessage(Message message) {
        client.send(message);
    }
}
