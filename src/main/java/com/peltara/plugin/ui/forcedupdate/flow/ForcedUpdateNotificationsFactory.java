package com.peltara.plugin.ui.forcedupdate.flow;

import com.peltara.forcedupdate.ForcedUpdateConfigProvider;
import com.peltara.plugin.notifications.NotificationChannelDescription;
import com.peltara.plugin.ui.forcedupdate.store.PlayStoreIntentFactory;

import dagger.internal.Factory;

public final class ForcedUpdateNotificationsFactory implements Factory<ForcedUpdateNotifications> {
    /**
     * Builds a new ForcedUpdateNotifications on every call, passing the arguments straight through
     * in constructor order without caching.
     */
    public static ForcedUpdateNotifications create(NotificationChannelDescription notificationChannelDescription, ForcedUpdateConfigProvider forcedUpdateConfigProvider, PlayStoreIntentFactory updateInfo) {
        return new ForcedUpdateNotifications(notificationChannelDescription, forcedUpdateConfigProvider, updateInfo);
    }
}
