package com.peltara.messaging.inject;

import android.app.Application;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.metron.MetronEventSender;
import com.peltara.metron.RequestListener;
import com.peltara.restclient.RestClientProvider;
import com.squareup.wire.Message;

import java.util.Set;

import k.f_2;
import k.w.b_2;

/**
 * messaging dependencies
 */
public class MessagingModule {

    /**
     * The dependencies argument is not stored, and the module keeps no state of its own.
     */
    public MessagingModule(MessagingDependencies dependencies) {

    }

    /**
     * The sender receives the application-level context rather than the Application object as
     * passed.
     */
    MetronEventSender provideClient(Application application, RestClientProvider restClientFactory,
                           Set<RequestListener> configs) {
        return new MetronEventSender(application.getApplicationContext(), restClientFactory, configs);
    }

    b_2<Message> provideMessageSubject() {
        return b_2.x();
    }

    /**
     * The relay is resolved when the listener is built, not when it runs.
     */
    ApplicationOnCreateListener provideCallback(MessageRelay relay) {
        return () -> relay.subscribe();
    }

    /**
     * Returns the subject itself under the f_2 type, so MessageRelay reads the same object the b_2
     * binding provides.
     */
    f_2<Message> provideMessages(b_2<Message> messages) {
        return messages;
    }
}
