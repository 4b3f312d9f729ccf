/*
 * Holds the provider methods for safe browsing wiring: two BehaviorSubjects, the notification
 * channel description, and identity bindings that expose concrete classes under interface types.
 * The proxy classes in this package call these methods from get(), so each dependency is either
 * built here or passed straight through.
 */
package com.peltara.safebrowsing.notify;

import android.app.NotificationManager;
import android.content.Context;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.components.ComponentSettings;
import com.peltara.features.security.safebrowsing.resources.SafeBrowsingStrings;
import com.peltara.safebrowsing.ui.notification.SafeBrowsingSyncSource;
import com.peltara.plugin.notifications.NotificationChannelDescription;
import com.peltara.safebrowsing.ResultListener;
import com.peltara.safebrowsing.SafeBrowsingStore;
import com.peltara.safebrowsingcore.internal.SafeBrowsingStoreImpl;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class SafeBrowsingModule {

    BehaviorSubject<SafeBrowsingReasonSource> reasonSubject() {
        // Starts empty, so subscribers get nothing until a reason is published; after that each
        // new subscriber receives the latest reason.
        return BehaviorSubject.create();
    }

    BehaviorSubject<Long> lastSeenSubject() {
        // Seeded with 0, so a subscriber always receives a value at once, before anything is
        // published.
        return BehaviorSubject.create(0L);
    }


    ResultListener provideSyncState(SafeBrowsingSyncSource source) {
        return source;
    }

    public SafeBrowsingStore provideStore(final SafeBrowsingStoreImpl storeImpl) {
        return storeImpl;
    }

    ApplicationOnCreateListener provideEvents(SafeBrowsingClient client) {
        return client;
    }

    NotificationChannelDescription createNotificationChannel(Context context, ComponentSettings settings) {
        final NotificationChannelDescription.Builder builder = NotificationChannelDescription.builder();
        // IMPORTANCE_MAX is the highest channel importance Android defines.
        builder.setImportance(NotificationManager.IMPORTANCE_MAX);
        // The id is prefixed with the host from settings, so a host of com.example gives
        // com.example.SAFE_BROWSING_NOTIFICATION_CHANNEL_ID, keeping ids distinct between hosts.
        builder.setId(settings.getHost() + ".SAFE_BROWSING_NOTIFICATION_CHANNEL_ID");
        builder.setName(context.getString(SafeBrowsingStrings.safe_browsing_channel_name));
        builder.setDescription(context.getString(SafeBrowsingStrings.safe_browsing_channel_description));
        return builder.build();
    }


    Observable<Long> provideLastSeen(BehaviorSubject<Long> subject) {
        return subject;
    }

}
