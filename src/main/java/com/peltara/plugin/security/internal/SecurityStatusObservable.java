/*
 * Produces a stream of ScanConfig snapshots that updates when a SecurityEvent is posted to the
 * Otto bus, and from a one-second timer otherwise. Bus signals and timer ticks are merged, sampled
 * at most once per 300 ms, mapped to a fresh status from ScanStatusProvider and deduplicated.
 * replay(1).refCount() shares one upstream subscription, and so one bus registration, among all
 * observers, and a late observer immediately gets the last status.
 */
package com.peltara.plugin.security.internal;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import com.peltara.scan.events.model.SecurityEvent;
import com.peltara.events3.ScanConfig;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.subscriptions.Subscriptions;

/**
 * Security scanner status observable.
 * It exposes observable that automatically binds
 * to device event bus and allows observing status
 * changes.
 */
public class SecurityStatusObservable {
    /**
     * Holds the active inner subscriber; a non-null value means this object is registered on the
     * bus, and notifySubscriber pushes into it.
     */
    private volatile AtomicReference<Subscriber<? super Void>> subscriber = new AtomicReference<>();
    private final ScanStatusProvider statusSource;
    private final Bus eventBus;

    public SecurityStatusObservable(ScanStatusProvider statusSource,
                                    Bus eventBus, Scheduler scheduler) {
        this.statusSource = statusSource;
        this.eventBus = eventBus;
    }

    public Observable<ScanConfig> observeStatus() {
        return Observable.merge(
                Observable.create((Observable.OnSubscribe<Object>) s -> {
                    // getAndSet claims the slot atomically, so a second upstream subscription made
                    // while one is active receives an IllegalStateException.
                    if (subscriber.getAndSet(s) != null) {
                        s.onError(new IllegalStateException("Should have only one subscription."));
                        return;
                    }

                    // Push first value and register to bus
                    s.onNext(null);
                    // The null emitted first gives the sampler a value, so an initial status
                    // appears within about 300 ms without waiting for an event. Registering
                    // afterwards routes bus events to handleSecurityEvent.
                    eventBus.register(this);
                    // Runs on unsubscribe, which refCount triggers when the last observer leaves.
                    // It drops the bus registration and clears the slot so a later subscription
                    // can register again.
                    s.add(Subscriptions.create(() -> {
                        eventBus.unregister(this);
                        subscriber.set(null);
                    }));
                }),
                // Additionally emit status on a one-second timer when there are no events
                Observable.interval(1, TimeUnit.SECONDS)
        )
        .sample(300, TimeUnit.MILLISECONDS)
        .onBackpressureLatest()
        .map((val) -> statusSource.getStatus())
        .distinctUntilChanged()
        .replay(1)
        .refCount();
    }

    /**
     * If no stream is active the signal is dropped. Because only null is emitted, the map step
     * re-reads the whole status instead of using anything from the event.
     */
    public void notifySubscriber() {
        Subscriber<? super Void> subscribed = subscriber.get();
        if (subscribed != null) {
            subscribed.onNext(null);
        }
    }

    /**
     * Otto delivers SecurityEvent posts here only while this object is registered, which is only
     * while the stream has a subscriber.
     */
    @Subscribe
    public void handleSecurityEvent(SecurityEvent event) {
        notifySubscriber();
    }
}
