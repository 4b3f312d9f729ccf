package com.peltara.y0.e0.n.u.n0.a.b0.threatevent.scanresult;

import com.peltara.events3.ScanConfig;

import rx.Observable;
import rx.Scheduler;
import rx.Subscription;

/**
 * Shows the progress of the running scan on its card: of the batch being scanned, how many items
 * are done out of the attempts the scan makes.
 */
public class ScanResultPresenter {
    private final ScanCountsView view;
    private final Observable<ScanConfig> configs;
    private final Scheduler ioScheduler;
    private final Scheduler mainScheduler;
    private Subscription subscription;

    public ScanResultPresenter(ScanCountsView view, Observable<ScanConfig> configs, Scheduler ioScheduler,
            Scheduler mainScheduler) {
        this.view = view;
        this.configs = configs;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
    }

    public void start() {
        stop();
        subscription = configs
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(config -> view.updateCounts(config.getRetryCount(), config.getMaxAttempts()));
    }

    public void stop() {
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
    }
}
