/*
 * Binds a ScanView to two Boolean streams and a query subject across the screen lifecycle. onStart
 * subscribes to enablement and progress updates, delivered on scheduler, and then asks the loader
 * to load. onStop clears both subscription groups, onResume hands the feature handle to the view,
 * and onDestroy hides progress. Typed queries are pushed into queryChanges for whatever subscribes
 * to it.
 */
package com.peltara.screens.scan.presentation;

import com.peltara.plugin.ui.common.model.FeatureHandle;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.Scheduler;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;

public class ScanPresenter {
    private static final Logger logger = LoggerFactory.getLogger(ScanPresenter.class);
    private ScanView view;
    private FeatureHandle featureHandle;
    private Observable<Boolean> enabledUpdates;
    private Observable<Boolean> progressUpdates;
    private Scheduler scheduler;
    private ScanLoader loader;
    private CompositeSubscription subscriptions;
    private BehaviorSubject<String> queryChanges;
    private CompositeSubscription viewSubscriptions;

    public ScanPresenter(ScanView view, FeatureHandle featureHandle, Observable<Boolean> enabledUpdates,
            Observable<Boolean> progressUpdates, Scheduler scheduler, ScanLoader loader,
            CompositeSubscription subscriptions, BehaviorSubject<String> queryChanges,
            CompositeSubscription viewSubscriptions) {
        this.view = view;
        this.featureHandle = featureHandle;
        this.enabledUpdates = enabledUpdates;
        this.progressUpdates = progressUpdates;
        this.scheduler = scheduler;
        this.loader = loader;
        this.subscriptions = subscriptions;
        this.queryChanges = queryChanges;
        this.viewSubscriptions = viewSubscriptions;
    }

    public void onStart() {
        subscriptions.add(enabledUpdates.observeOn(scheduler).subscribe(view::setEnabled,
                error -> logger.error("Error while observing vendor selection updates", error)));

        // A true value shows vendor selection and a false value shows the progress indicator.
        subscriptions.add(progressUpdates.observeOn(scheduler).subscribe(enabled -> {
                    if (enabled) {
                        view.showVendorSelection();
                    } else {
                        view.showProgress();
                    }
                },
                error -> logger.error("Error while observing progress bar updates", error)));

        loader.load();
    }

    public void onStop() {
        // clear() unsubscribes the current members but, unlike unsubscribe(), leaves both groups
        // usable, so a later onStart can add fresh subscriptions.
        subscriptions.clear();
        viewSubscriptions.clear();
    }

    public void onResume() {
        view.setFeatureHandle(featureHandle);
    }

    public void onDestroy() {
        view.hideProgress();
    }

    public void onQueryChanged(String query) {
        // The BehaviorSubject keeps the latest query and replays it to each new subscriber.
        queryChanges.onNext(query);
    }
}
