/*
 * Watches the forced-update flag from ForcedUpdateConfigProvider after the application is created.
 * onCreate sets up at most two subscriptions. The first clears all status-bar notifications the
 * first time the flag is true, and stores the current getPort() value in SharedPreferences so that
 * later launches with the same value skip this step. The second follows resumed and paused
 * activities. While a non-excluded activity is the latest resumed one, each true flag value
 * finishes that activity and starts the screen behind screenLauncher.
 * PostUpdatePermissionRequester also reads the stored preference value.
 */
package com.peltara.plugin.ui.forcedupdate.flow;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.SharedPreferences;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.app.activity.lifecycle.ActivityLifecycleEvent;
import com.peltara.components.ComponentSettings;
import com.peltara.forcedupdate.ForcedUpdateConfigProvider;
import com.peltara.plugin.ui.common.lifecycle.Startable;
import com.peltara.plugin.ui.forcedupdate.ActivityClassProvider;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Set;

import rx.Observable;
import rx.Scheduler;

public class ForcedUpdateIntroController implements ApplicationOnCreateListener {

    private final ForcedUpdateConfigProvider foregroundState;
    private final SharedPreferences prefs;
    private final Scheduler scheduler;
    private final NotificationManager notificationManager;
    private final Observable<ActivityLifecycleEvent> activityLifecycle;
    private final Startable screenLauncher;
    private final Logger logger = LoggerFactory.getLogger(ForcedUpdateIntroController.class);
    private final ComponentSettings versionProvider;
    private final Set<ActivityClassProvider> exclusions;

    public ForcedUpdateIntroController(SharedPreferences prefs, ForcedUpdateConfigProvider foregroundState, Scheduler scheduler,
            Observable<ActivityLifecycleEvent> activityLifecycle, Startable screenLauncher,
            NotificationManager notificationManager,
            ComponentSettings versionProvider, Set<ActivityClassProvider> exclusions) {
        this.prefs = prefs;
        this.foregroundState = foregroundState;
        this.scheduler = scheduler;
        this.activityLifecycle = activityLifecycle;
        this.screenLauncher = screenLauncher;
        this.notificationManager = notificationManager;
        this.versionProvider = versionProvider;
        this.exclusions = exclusions;
    }

    private void cancelNotificationsAndMarkShown() {
        notificationManager.cancelAll();
        markIntroShown();
    }

    private boolean isIntroShown() {
        // Compares the stored int with the current getPort() value, treating a missing value as 0.
        // A value stored under a different getPort() counts as not shown: stored 41 against
        // getPort() 42 gives false.
        return prefs.getInt("ForcedUpdate.IntroNotificationShown", 0) == versionProvider.getPort();
    }

    private void markIntroShown() {
        prefs.edit().putInt("ForcedUpdate.IntroNotificationShown", versionProvider.getPort()).apply();
    }

    /**
     * The enabled filter re-reads the preference on each emission. take(1) completes the chain
     * after the first qualifying value, so cancelAll runs at most once per onCreate call. The
     * activity chain is set up on every call, whatever the preference holds.
     */
    @Override
    public void onCreate() {
        // When already shown for this getPort() value, the notification subscription below is not set up;
        // the activity replacement always is.
        if (!isIntroShown()) {
            // once forced update is enabled, cancel notifications and mark the intro as shown.
            foregroundState.isEnabled()
                    .filter(isEnabled -> isEnabled && !isIntroShown())
                    .take(1)
                    .observeOn(scheduler)
                    .subscribe(value -> cancelNotificationsAndMarkShown());
        }

        // while forced update is enabled, finish any resumed activity that is not excluded and start the forced update screen.
        activityLifecycle
                .filter(o -> o.getType() == ActivityLifecycleEvent.Type.RESUMED || o.getType() == ActivityLifecycleEvent.Type.PAUSED)
                .switchMap(event -> {
                    // A PAUSED event, or a RESUMED event for an excluded class, switches to
                    // never(). That unsubscribes the flag stream opened for the previous resume,
                    // so a paused activity is not finished by a later flag emission.
                    if (event.getType() == ActivityLifecycleEvent.Type.RESUMED && !isExcluded(event.getActivity().getClass())) {
                        // Each true value from isEnabled, arriving while this activity is still
                        // current, is mapped to the activity. False values are dropped by
                        // passThrough.
                        return foregroundState.isEnabled().filter(ForcedUpdateIntroController::passThrough).map(aBoolean -> event.getActivity());
                    } else {
                        return Observable.never();
                    }
                })
                .subscribe(this::finishAndRestart);
    }

    /**
     * Scans the injected providers and compares classes with equals, so only an exact class match
     * counts and a subclass of an excluded activity is not excluded. Providers that return null
     * are skipped, and an empty set excludes nothing.
     */
    private boolean isExcluded(Class<? extends Activity> activityClass) {
        logger.debug("Checking if " + activityClass + " is in the exclusion list");
        for (ActivityClassProvider exclusion : exclusions) {
            if (exclusion.getActivityClass() != null && exclusion.getActivityClass().equals(activityClass)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns its argument unchanged. It serves as the filter predicate in onCreate and is reused
     * by IdentityBooleanFunc.
     */
    static Boolean passThrough(Boolean isEnabled) {
        return isEnabled;
    }


    /**
     * Runs once per qualifying emission. Repeated true values for the same resumed activity
     * therefore finish it and start the screen again each time. No observeOn is applied, so this
     * runs on whatever thread the upstream observables emit on.
     */
    private void finishAndRestart(Activity activity) {
        activity.finish();
        screenLauncher.start();
    }
}
