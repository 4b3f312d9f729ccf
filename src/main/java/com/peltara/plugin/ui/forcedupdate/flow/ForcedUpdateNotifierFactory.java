package com.peltara.plugin.ui.forcedupdate.flow;

import com.peltara.analytics2.Analytics;
import com.peltara.components.ComponentSettings;
import com.peltara.forcedupdate.ForcedUpdateConfigProvider;
import com.peltara.plugin.notifications.internal.NotificationIntentHandler;
import com.peltara.plugin.ui.common.tracking.Tracker;

import dagger.internal.Factory;

public final class ForcedUpdateNotifierFactory implements Factory<ForcedUpdateNotifier> {
    /**
     * Builds a new ForcedUpdateNotifier on every call, passing the arguments straight through in
     * constructor order without caching.
     */
    public static ForcedUpdateNotifier create(Analytics notifier, Tracker tracker, ComponentSettings settings, ForcedUpdateConfigProvider appState, NotificationIntentHandler intentHandler) {
        return new ForcedUpdateNotifier(notifier, tracker, settings, appState, intentHandler);
    }
}
