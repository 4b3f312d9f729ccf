/*
 * Fills a threat card for one timeline event. loadThreat reads the event's resource_uri and
 * fetches the matching security resource on the IO scheduler. On the main scheduler it then shows
 * a count chosen by event type, the resource name and a threat label. For event types 5 and 3 with
 * a resolved resource, it also shows a toast and sets the button to open the encyclopedia entry
 * whose classification matches the resource's threat type; otherwise the button is hidden and its
 * action does nothing. start loads once until stop clears the subscriptions, while refresh always
 * loads again.
 */
package com.peltara.y0.e0.n.u.n0.a.b0.threatevent.threat;

import com.peltara.app.core.device.ResourceResolver;
import com.peltara.events3.ThreatStringResolver;
import com.peltara.eventstore.Event;
import com.peltara.app.threat.info.ui.ThreatInfoRepository;
import com.peltara.appssecurity.security.SecurityResource;
import com.peltara.appssecurity.security.events.ResultMapper;
import com.peltara.plugin.ui.threateducationui.encyclopedia.internal.ThreatNavigator;
import com.peltara.plugin.ui.threateducationui.encyclopedia.model.ThreatModel;
import com.peltara.scan.threat.ScanFinding;
import com.peltara.scan.threat.ThreatType;
import com.peltara.security.events.enums.Classification;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.concurrent.Callable;

import org.json.JSONException;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class ThreatPresenter {
    private final Logger log = LoggerFactory.getLogger(ThreatPresenter.class);
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    private final ThreatView view;
    private final ThreatCounts counts;
    private final Event eventSource;
    private final ThreatInfoRepository repository;
    private final ThreatStringResolver threatDescriber;
    private final Scheduler ioScheduler;
    private final Scheduler mainScheduler;
    private final ThreatNavigator encyclopedia;
    /**
     * Searched in order by findThreatModel, and the first model with a matching classification is
     * used.
     */
    private final ThreatModel[] threatModels;
    private final ResultMapper threatClassifier;
    private final ResourceResolver resourceResolver;

    public ThreatPresenter(ThreatView view, ThreatCounts counts, Event eventSource,
            ThreatInfoRepository repository, ThreatStringResolver threatDescriber,
            Scheduler ioScheduler, Scheduler mainScheduler, ThreatNavigator encyclopedia,
            ThreatModel[] threatModels, ResultMapper threatClassifier, ResourceResolver resourceResolver) {
        this.view = view;
        this.counts = counts;
        this.eventSource = eventSource;
        this.repository = repository;
        this.threatDescriber = threatDescriber;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.encyclopedia = encyclopedia;
        this.threatModels = threatModels;
        this.threatClassifier = threatClassifier;
        this.resourceResolver = resourceResolver;
    }

    /**
     * Falls back to the event's own resource_name when no resource was resolved. When that field
     * is also missing, it returns the literal string "null".
     */
    private String resourceNameOf(SecurityResource security) {
        if (security != null) {
            return security.getResourceName();
        }
        else {
            try {
                return eventSource.getData().getString("resource_name");
            }
            catch (JSONException e) {
                log.error("Error reading scan event data", e);
                return "null";
            }
        }
    }

    private void showThreatDetails(final SecurityResource securityResource) {
        final String description = describeThreat(securityResource);
        // The count depends only on the event type, not on the resource: type 4 uses the threat
        // count, type 5 the unknown count, and any other type the warning count.
        view.showText(threatCount(), resourceNameOf(securityResource), description);

        // The button and toast appear only when a resource was resolved and the event type is 5 or
        // 3, so a type 4 event never gets them.
        if (securityResource != null && (eventSource.getType() == 5
                || eventSource.getType() == 3)) {

            view.setButtonVisible(true);
            view.showToast(counts.getSafeCount(), description);
            // The classification and model lookup happen when the action runs, not when it is set.
            // findThreatModel can pass null to openThreat when no model matches.
            view.setAction(new Action0() {
                @Override
                public void call() {
                    encyclopedia.openThreat(findThreatModel(classificationOf(securityResource)));
                }
            });
        } else {
            view.setButtonVisible(false);
            // An action is set even when there is nothing to open, so the view receives one on
            // every load.
            view.setAction(new Action0() {
                @Override
                public void call() {
                    // nothing to do here
                }
            });
        }
    }

    /**
     * The resource is looked up on the IO scheduler and shown on the main one, while setDescription
     * runs right away. The description is therefore set before the details arrive and is set even
     * when reading the URI failed.
     */
    private void loadThreat() {
        try {
            // getString throws when resource_uri is absent, which lands in the catch below. The
            // null check only covers a null return value.
            final String resourceUri = eventSource.getData().getString("resource_uri");
            if (resourceUri != null) {
                // fromCallable defers the repository lookup until subscription, so the lookup runs
                // on the IO scheduler rather than on the caller's thread.
                subscriptions.add(Observable.fromCallable(new Callable<SecurityResource>() {
                    @Override
                    public SecurityResource call() {
                        return repository.getSecurityResource(resourceUri);
                    }
                }).subscribeOn(ioScheduler).observeOn(mainScheduler).subscribe(new Action1<SecurityResource>() {
                    @Override
                    public void call(final SecurityResource securityResource) {
                        showThreatDetails(securityResource);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        log.error("Error loading threat resource", throwable);
                    }
                }));
            } else {
                log.error("No resource URI in threat timeline event");
            }
        }
        catch (JSONException e) {
            log.error("Error reading scan event data", e );
        }

        view.setDescription(this.resourceResolver.getString(this.counts.getTotalCount()));

    }

    /**
     * Skips loading while any subscription from an earlier load is still held, so repeated starts
     * without a stop do not fetch again.
     */
    public void start() {
        if (subscriptions.hasSubscriptions()) {
            return;
        }

        loadThreat();
    }

    /**
     * Unlike start, always loads, adding another subscription to the set even when one is already
     * held.
     */
    public void refresh() {
        loadThreat();
    }

    /**
     * Unsubscribes pending lookups so that a result arriving after stop is not shown, and empties
     * the set for the next start.
     */
    public void stop() {
        subscriptions.clear();
    }

    /**
     * A missing resource or scan finding passes a null threat type to labelForThreat, so the
     * resolver decides the label in that case.
     */
    private String describeThreat(SecurityResource securityResource) {
        ThreatType threat = null;
        if (securityResource != null) {
            ScanFinding scan = securityResource.getScanFinding();
            if (scan != null) {
                threat = scan.getThreatType();
            }
        }
        return threatDescriber.labelForThreat(threat);
    }

    /**
     * Returns null for a missing resource or finding. findThreatModel then matches only a model
     * whose classification is null.
     */
    private Classification classificationOf(SecurityResource securityResource) {
        if (securityResource != null) {
            ScanFinding scan = securityResource.getScanFinding();
            if (scan != null) {
                return threatClassifier.toClassification(scan.getThreatType());
            }
        }

        return null;
    }

    /**
     * For example, an event of type 3 falls to the default and shows the warning count.
     */
    private int threatCount() {
        switch (eventSource.getType()) {
            case 4:
                return counts.getThreatCount();
            case 5:
                return counts.getUnknownCount();
            default:
                return counts.getWarningCount();
        }
    }

    /**
     * Compares with ==, so a model matches only when it holds the same Classification instance.
     * Returns null when nothing matches, including when the array is empty.
     */
    private ThreatModel findThreatModel(Classification classification) {
        for (ThreatModel model : threatModels) {
            if (model.getClassification() == classification) {
                return model;
            }
        }
        return null;
    }
}
