/*
 * Holds the provider methods for messaging. These build a MetronEventSender from the application
 * context, a new PublishSubject for messages, that same subject re-exposed as an Observable, and a
 * start-up listener that subscribes a MessageRelay. The constructor stores nothing from its
 * argument.
 */
package com.peltara.messaging.inject;

import android.app.Application;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.metron.MetronEventSender;
import com.peltara.metron.RequestListener;
import com.peltara.restclient.RestClientProvider;
import com.squareup.wire.Message;

import java.util.Set;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * messaging dependencies
 */
public class MessagingModule {

    public MessagingModule(MessagingDependencies dependencies) {

    }

    MetronEventSender provideClient(Application application, RestClientProvider restClientFactory,
                           Set<RequestListener> configs) {
        // The sender receives the application context, not the Application object itself.
        return new MetronEventSender(application.getApplicationContext(), restClientFactory, configs);
    }

    PublishSubject<Message> provideMessageSubject() {
        // Each call returns a new subject. A PublishSubject delivers items only to subscribers
        // present at emission, so messages sent before MessageRelay.subscribe runs are not seen by
        // the relay.
        return PublishSubject.create();
    }

    ApplicationOnCreateListener provideCallback(MessageRelay relay) {
        // The lambda defers subscribe() until the listener is invoked; creating the listener alone
        // starts nothing.
        return () -> relay.subscribe();
    }

    /**
     * Returns the subject itself under the Observable type, so MessageRelay reads the same object the PublishSubject
     * binding provides.
     */
    Observable<Message> provideMessages(PublishSubject<Message> messages) {
        return messages;
    }
}
