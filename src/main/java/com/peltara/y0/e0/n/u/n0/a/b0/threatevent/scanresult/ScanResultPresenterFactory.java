/*
 * Dagger factory that builds a ScanResultPresenter from a counts view, an observable of scan
 * configs and two schedulers. It pulls one value from each provider on every get call.
 */
package com.peltara.y0.e0.n.u.n0.a.b0.threatevent.scanresult;

import com.peltara.events3.ScanConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Observable;
import rx.Scheduler;

/**
 * Field order matches the order of the presenter's constructor arguments.
 */
public final class ScanResultPresenterFactory implements Factory<ScanResultPresenter> {
    private final Provider<ScanCountsView> countsView;
    private final Provider<Observable<ScanConfig>> configs;
    private final Provider<Scheduler> ioScheduler;
    private final Provider<Scheduler> mainScheduler;

    public ScanResultPresenterFactory(Provider<ScanCountsView> countsView,
            Provider<Observable<ScanConfig>> configs, Provider<Scheduler> ioScheduler,
            Provider<Scheduler> mainScheduler) {
        this.countsView = countsView;
        this.configs = configs;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
    }

    /**
     * Static creator that forwards its providers to the constructor.
     */
    public static ScanResultPresenterFactory create(Provider<ScanCountsView> countsView,
            Provider<Observable<ScanConfig>> configs, Provider<Scheduler> ioScheduler,
            Provider<Scheduler> mainScheduler) {
        return new ScanResultPresenterFactory(countsView, configs, ioScheduler, mainScheduler);
    }

    /**
     * The IO scheduler is passed before the main one, matching the presenter's constructor order.
     */
    @Override
    public ScanResultPresenter get() {
        return new ScanResultPresenter(countsView.get(), configs.get(), ioScheduler.get(), mainScheduler.get());
    }
}
