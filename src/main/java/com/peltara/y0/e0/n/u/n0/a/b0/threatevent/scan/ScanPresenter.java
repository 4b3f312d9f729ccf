/*
 * Drives a scan summary card. It reads scan counts from one stored event and fills in the view's
 * totals. It then loads up to three safe apps and shows each app's name and icon at index 0, 1 or
 * 2. Subscriptions are kept in a CompositeSubscription, so start loads only when none are held,
 * and stop clears them.
 */
package com.peltara.y0.e0.n.u.n0.a.b0.threatevent.scan;

import com.peltara.eventstore.Event;
import com.peltara.threatinfo.ui.ThreatDisplayInfo;
import com.peltara.app.threat.info.ui.ThreatInfoRepository;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import org.apache.commons.lang3.tuple.Pair;
import org.json.JSONException;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Action1;
import rx.functions.Func2;
import rx.subscriptions.CompositeSubscription;

public class ScanPresenter {
    private final Logger log = LoggerFactory.getLogger(ScanPresenter.class);
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private final ScanView view;
    private final Event eventSource;
    private final ThreatInfoRepository repository;
    private final Scheduler ioScheduler;
    private final Scheduler mainScheduler;

    public ScanPresenter(ScanView view, Event eventSource, ThreatInfoRepository repository, Scheduler ioScheduler, Scheduler mainScheduler) {
        this.view = view;
        this.eventSource = eventSource;
        this.repository = repository;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
    }

    /**
     * Zipping with range(0, 3) caps the stream at three items and tags each with its position. The
     * first three safe apps land in slots 0 to 2, and any further apps are dropped.
     */
    private Observable<Pair<ThreatDisplayInfo, Integer>> buildScanStream() {
        return repository.getSafeApps().zipWith(Observable.range(0, 3), new Func2<ThreatDisplayInfo, Integer, Pair<ThreatDisplayInfo, Integer>>() {
            @Override
            public Pair<ThreatDisplayInfo, Integer> call(ThreatDisplayInfo info, Integer index) {
                return Pair.of(info, index);
            }
        });
    }

    private void loadSafeAppData() {
        // Read on the IO scheduler; the card's views are set on the main thread that owns them.
        subscriptions.add(buildScanStream()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new Action1<Pair<ThreatDisplayInfo, Integer>>() {
                    @Override
                    public void call(Pair<ThreatDisplayInfo, Integer> p) {
                        showScanResult(p.getLeft(), p.getRight());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable t) {
                        log.error("Error in getting safeapp data = ", t);
                    }
                }));

    }

    /**
     * Returns early while a subscription is held, so a second start before stop does not load
     * again.
     */
    public void start() {
        if (subscriptions.hasSubscriptions()) {
            return;
        }

        loadSafeAppData();
    }

    public void onScanEvent() {
        try {

            // getInt throws when num_apps_scanned is missing. That skips the view updates but
            // still reaches the load below. num_threats_detected defaults to 0 when absent.
            int numScanned = eventSource.getData().getInt("num_apps_scanned");
            int numThreats = eventSource.getData().optInt("num_threats_detected", 0);

            // The count passed to showSafe leaves out the three apps shown by name and is clamped
            // at zero. For example, 10 scanned with 2 threats gives showTotals(8, 10) and
            // showSafe(5). 2 scanned with no threats gives showScanned(2) and showSafe(0).
            if (numThreats == 0) {
                view.showScanned(numScanned);
                view.showSafe(Math.max(0, numScanned - 3));
            }
            else {
                int numSafe = numScanned - numThreats;

                view.showTotals(numSafe, numScanned);
                view.showSafe(Math.max(0, numSafe - 3));
            }
        }
        catch (JSONException e) {
            log.error("Error reading scan event data",e );
        }
        // Runs on every scan event whether or not start was called, and adds a new subscription to
        // the same set.
        loadSafeAppData();
    }

    /**
     * clear unsubscribes and empties the set, so the next start loads again.
     */
    public void stop() {
        subscriptions.clear();
    }

    private void showScanResult(ThreatDisplayInfo info, Integer index) {
        view.showThreatName(index.intValue(), info.getName());
        view.showThreatIcon(index.intValue(), info.getIcon());
    }
}
