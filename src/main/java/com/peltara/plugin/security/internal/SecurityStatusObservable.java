package com.peltara.plugin.security.internal;

import c.g.a.b_2;
import c.g.a.h_2;

import com.peltara.scan.events.model.SecurityEvent;
import com.peltara.events3.ScanConfig;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import k.Observable;
import k.i_2;
import k.l;
import k.x.e_2;

/**
 * Security scanner status observable.
 * It exposes observable that automatically binds
 * to device event bus and allows observing status
 * changes.
 */
public class SecurityStatusObservable {
    /**
     * Holds the one active subscriber, or null when nobody is subscribed.
     */
    private volatile AtomicReference<l<? super Void>> subscriber = new AtomicReference<>();
    private final ScanStatusProvider statusSource;
    private final b_2 eventBus;

    public SecurityStatusObservable(ScanStatusProvider statusSource,
                                    b_2 eventBus, i_2 scheduler) {
        this.statusSource = statusSource;
        this.eventBus = eventBus;
    }

    public Observable<ScanConfig> observeStatus() {
        return Observable.c(
                Observable.a((Observable.a_2<Object>) s -> {
                    // Only one subscription at a time; a second subscriber receives
                    // IllegalStateException instead of values.
                    if (subscriber.getAndSet(s) != null) {
                        s.a(new IllegalStateException("Should have only one subscription."));
                        return;
                    }

                    // Push first value and register to bus
                    s.b(null);
                    eventBus.b(this);
                    // On unsubscribe, unregisters from the bus and clears the slot so a later
                    // subscription is accepted.
                    s.a(e_2.a(() -> {
                        eventBus.c(this);
                        subscriber.set(null);
                    }));
                }),
                // Additionally emit status on a one-second timer when there are no events
                Observable.c(1, TimeUnit.SECONDS)
        )
        .a(300, TimeUnit.MILLISECONDS)
        .j()
        .h((val) -> statusSource.getStatus())
        .f()
        .a(1)
        .x();
    }

    /**
     * Pushes a signal to the current subscriber; does nothing when there is none.
     */
    public void notifySubscriber() {
        l<? super Void> subscribed = subscriber.get();
        if (subscribed != null) {
            subscribed.b(null);
        }
    }

    /**
     * Every SecurityEvent, whatever its content, triggers notifySubscriber.
     */
    @h_2
    public void handleSecurityEvent(SecurityEvent event) {
        notifySubscriber();
    }
}
