/*
 * Dagger factory that builds a ScanPresenter from five providers, taking one value from each on
 * every get call.
 */
package com.peltara.y0.e0.n.u.n0.a.b0.threatevent.scan;

import com.peltara.eventstore.Event;
import com.peltara.app.threat.info.ui.ThreatInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Each provider field matches one ScanPresenter constructor parameter.
 */
public final class ScanPresenterFactory implements Factory<ScanPresenter> {
    private final Provider<ScanView> view;
    private final Provider<Event> eventSource;
    private final Provider<ThreatInfoRepository> repository;
    private final Provider<Scheduler> ioScheduler;
    private final Provider<Scheduler> mainScheduler;

    public ScanPresenterFactory(Provider<ScanView> view, Provider<Event> eventSource,
            Provider<ThreatInfoRepository> repository, Provider<Scheduler> ioScheduler,
            Provider<Scheduler> mainScheduler) {
        this.view = view;
        this.eventSource = eventSource;
        this.repository = repository;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
    }

    /**
     * Static creator that forwards its providers to the constructor.
     */
    public static ScanPresenterFactory create(Provider<ScanView> view,
            Provider<Event> eventSource, Provider<ThreatInfoRepository> repository,
            Provider<Scheduler> ioScheduler, Provider<Scheduler> mainScheduler) {
        return new ScanPresenterFactory(view, eventSource, repository, ioScheduler, mainScheduler);
    }

    /**
     * Provider values are taken in constructor order, and a new presenter is built on every call.
     */
    @Override
    public ScanPresenter get() {
        return new ScanPresenter(view.get(), eventSource.get(), repository.get(), ioScheduler.get(), mainScheduler.get());
    }
}
