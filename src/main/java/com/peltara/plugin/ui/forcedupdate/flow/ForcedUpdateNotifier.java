/*
 * Combines an analytics sink, a tracker and the forced-update config provider behind one object.
 * The two event methods build a new event on each call and keep nothing between calls, so they can
 * be called in any order and any number of times. The status stream is handed out unchanged from
 * the config provider.
 */
package com.peltara.plugin.ui.forcedupdate.flow;

import android.content.Intent;

import com.peltara.analytics2.Analytics;
import com.peltara.analytics2.AnalyticsEvent;
import com.peltara.components.ComponentSettings;
import com.peltara.forcedupdate.ForcedUpdateConfig;
import com.peltara.forcedupdate.ForcedUpdateConfigProvider;
import com.peltara.plugin.notifications.internal.NotificationIntentHandler;
import com.peltara.plugin.ui.common.tracking.Tracker;

import rx.Observable;

/**
 * Records forced update analytics and passes notification intents on to the intent handler.
 */
public class ForcedUpdateNotifier {

    private final ForcedUpdateConfigProvider appState;
    private final NotificationIntentHandler intentHandler;
    private final ComponentSettings settings;
    private Analytics notifier;
    private Tracker tracker;

    ForcedUpdateNotifier(Analytics notifier, Tracker tracker, ComponentSettings settings, ForcedUpdateConfigProvider appState, NotificationIntentHandler intentHandler) {
        this.notifier = notifier;
        this.tracker = tracker;
        this.settings = settings;
        this.appState = appState;
        this.intentHandler = intentHandler;
    }

    /**
     * Tracks the event before forwarding, so the event is recorded even if the intent handler then
     * throws.
     */
    public void handleIntent(Intent intent) {
        AnalyticsEvent.Builder builder = AnalyticsEvent.builder();
        builder.setTitle("Forced Update Required");
        notifier.track(builder.build());
        intentHandler.handleNotificationIntent(intent);
    }

    public void showUpdateNotification() {
        // Sends the value of settings.getHost() to the tracker as it is, before the analytics
        // event is built.
        tracker.track(settings.getHost());

        // Uses actionBuilder instead of builder and adds an action label to the same title that
        // handleIntent uses.
        AnalyticsEvent.Builder builder = AnalyticsEvent.actionBuilder();
        builder.setTitle("Forced Update Required");
        builder.setAction("Update Now");
        notifier.track(builder.build());
    }

    /**
     * Returns the provider's stream itself, with no caching or threading added here.
     */
    public Observable<ForcedUpdateConfig> getStatus() {
        return appState.getConfig();
    }
}
