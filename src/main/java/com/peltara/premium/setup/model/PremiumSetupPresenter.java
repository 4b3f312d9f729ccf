/*
 * Drives the premium setup screen: start picks the page to show from saved preferences, shows it,
 * and subscribes to the membership stream so each emitted value reaches the view's loading
 * indicator on observeScheduler. stop clears that subscription, so start and stop should be
 * paired; calling start twice without stop leaves two live subscriptions. onContinueClicked
 * records a button analytics event through trackEvent.
 */
package com.peltara.premium.setup.model;

import android.content.SharedPreferences;

import com.peltara.analytics2.Analytics;
import com.peltara.analytics2.AnalyticsEvent;
import com.peltara.app.membership.GroupMembership;

import java.util.List;

import rx.Scheduler;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Shows the premium setup pages and tracks analytics for them.
 */
public class PremiumSetupPresenter {
    private final SetupView view;
    private final List<PremiumSetupPage> pages;
    private final SharedPreferences preferences;
    private final Analytics analytics;
    private final GroupMembership scheduler;
    private final Scheduler observeScheduler;
    private final CompositeSubscription subscriptions =
            rx.subscriptions.Subscriptions.from(new Subscription[0]);

    public PremiumSetupPresenter(SetupView view, List<PremiumSetupPage> pages,
                          SharedPreferences preferences, Analytics analytics,
                          SetupNavigator navigator, GroupMembership scheduler, Scheduler observeScheduler, Scheduler ioScheduler) {
        this.view = view;
        this.pages = pages;
        this.preferences = preferences;
        this.analytics = analytics;
        this.scheduler = scheduler;
        this.observeScheduler = observeScheduler;
    }

    /**
     * Grab the most recent page from shared preferences to be shown on start.
     */
    public void start() {
        // The saved index falls back to the first page when setup was completed or the index is
        // past the end; e.g. with three pages, a saved index of 3 shows page 0. The list must not
        // be empty, since pages.get(0) would then throw.
        int index = preferences.getInt("userLastSeenPremiumSetupPageIndex", 0);
        if (preferences.getBoolean("userHasCompletedPremiumSetup", false) || index >= pages.size()) {
            index = 0;
        }
        view.showPage(pages.get(index));

        subscriptions.add(scheduler.getMembership().observeOn(observeScheduler)
                .subscribe(loading -> view.showLoading(loading)));
    }

    /**
     * Clear the subscriptions made on start.
     */
    public void stop() {
        // clear unsubscribes everything added so far but keeps the composite usable, so a later
        // start can subscribe again.
        subscriptions.clear();
    }

    public void onContinueClicked() {
        trackEvent("Premium Onboarding", "X");
    }

    private void trackEvent(String category, String action) {
        AnalyticsEvent.Builder builder = AnalyticsEvent.builder();
        builder.setSeverity(AnalyticsEvent.EventSeverity.USER_ACTION);
        builder.setActionType(AnalyticsEvent.ActionType.BUTTON);
        builder.setCategory(category);
        builder.setAction(action);
        analytics.track(builder.build());
    }

    public interface SetupNavigator {
    }
}
