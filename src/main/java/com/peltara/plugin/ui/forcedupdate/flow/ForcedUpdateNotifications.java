/*
 * Supplies the forced-update notification list as an Observable. Each change in the enabled flag
 * switches to a new inner stream. When the flag is true, every config emission becomes a
 * one-element list built from the config's title and message, with a content intent from
 * PlayStoreIntentFactory. When the flag is false, the stream emits an empty list.
 */
package com.peltara.plugin.ui.forcedupdate.flow;

import com.peltara.forcedupdate.ForcedUpdateConfigProvider;
import com.peltara.plugin.notifications.NotificationChannelDescription;
import com.peltara.plugin.notifications.NotificationDescription;
import com.peltara.plugin.notifications.NotificationDescriptionSource;
import com.peltara.plugin.ui.forcedupdate.store.PlayStoreIntentFactory;

import java.util.Collections;
import java.util.List;

import rx.Observable;

public class ForcedUpdateNotifications implements NotificationDescriptionSource {

    private final NotificationChannelDescription channel;
    private final ForcedUpdateConfigProvider appState;
    private final PlayStoreIntentFactory updateInfo;

    ForcedUpdateNotifications(NotificationChannelDescription channel, ForcedUpdateConfigProvider appState, PlayStoreIntentFactory updateInfo) {
        this.channel = channel;
        this.appState = appState;
        this.updateInfo = updateInfo;
    }

    @Override
    public Observable<List<NotificationDescription>> descriptions() {
        // distinctUntilChanged keeps repeated equal flag values from restarting the inner stream.
        // switchMap drops the config subscription as soon as the flag turns false, so a config
        // that arrives later cannot bring the notification back.
        return appState.isEnabled()
                .distinctUntilChanged()
                .switchMap(forcedUpdateEnabled -> forcedUpdateEnabled ? appState.getConfig().map(config -> {
                    NotificationDescription.Builder builder = NotificationDescription.defaultResourceBuilder();
                    builder.setSubText("Notifications.NOTIFICATION_ID_FORCED_UPDATE");
                    builder.setTitle(config.getTitle());
                    builder.setContentText(config.getMessage());
                    builder.setDefaults(2);
                    // Asks for a new pending intent each time a config is emitted, not once per
                    // subscription.
                    builder.setContentIntent(updateInfo.getPlayStorePendingIntent());
                    builder.setChannel(channel);
                    return Collections.singletonList(builder.build());
                }) : Observable.just(Collections.<NotificationDescription>emptyList()));
    }
}
