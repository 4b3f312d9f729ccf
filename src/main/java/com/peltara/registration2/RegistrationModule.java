/*
 * Module whose methods pass each concrete class through unchanged, typed as the interface the
 * registration code depends on. The only object it creates is a PublishSubject of
 * PushTokenSigningKeyDetails. provideRegistrationObserver returns that same subject typed as a
 * plain Observable, so holders of the Observable type can subscribe but cannot push.
 */
package com.peltara.registration2;

import rx.Observable;
import rx.subjects.PublishSubject;

import com.peltara.api.request.extra.AttributesProvider;
import com.peltara.net.headers.impl.ctn.CtnIdHeaderProvider;
import com.peltara.snap.SnapStore;
import com.peltara.snap.core.net.api.dispatch.DispatcherSource;
import com.peltara.y0.c.d.d.snaptoken.SchedulerSource;
import com.peltara.snap.token.ClientSource;
import com.peltara.pushtoken.PushTokenSigningKeyDetails;
import com.peltara.snap.token.access.RequestDetailsProvider;
import com.peltara.snap.token.generator.SnapTokenGenerator;
import com.peltara.snap.token.result.TokenResultSource;

public class RegistrationModule {


    /**
     * Each call creates a new subject, so producers and subscribers see the same events only if
     * they are handed the same instance.
     */
    PublishSubject<PushTokenSigningKeyDetails> provideRegistrationSubject() {
        return PublishSubject.create();
    }

    AttributesProvider provideDeviceEventHandler(CtnIdHeaderProvider delegate) {
        return delegate;
    }

    SnapRequest provideStore(SnapStore delegate) {
        return delegate;
    }

    RequestDetailsProvider provideClient(ClientSource delegate) {
        return delegate;
    }

    TokenResultSource provideDispatcher(DispatcherSource delegate) {
        return delegate;
    }

    SnapTokenGenerator provideScheduler(SchedulerSource delegate) {
        return delegate;
    }

    Observable<PushTokenSigningKeyDetails> provideRegistrationObserver(PublishSubject<PushTokenSigningKeyDetails> delegate) {
        return delegate;
    }
}
