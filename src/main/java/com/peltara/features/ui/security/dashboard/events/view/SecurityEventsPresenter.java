package com.peltara.features.ui.security.dashboard.events.view;

import android.content.res.Resources;
import android.database.Cursor;

import com.peltara.app.core.device.CursorUtils;
import com.peltara.core.resources.MainStringIds;
import com.peltara.di.providers.MenuStrings;
import com.peltara.eventstore.Event;
import com.peltara.eventstore.EventListener;
import com.peltara.security.ui.main.dashboard.events.timeline.card.EventTimelineListener;
import com.peltara.eventstore.EventStore;
import com.peltara.resources.ids.StringIds;
import com.peltara.securityevents.ui.SecurityEventsView;

import org.json.JSONException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Scheduler;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter of a {@link SecurityEventsView}: while started, it reads the recent security events from
 * the event store, shows how many there are and the latest one (or the empty message when there are
 * none), hands them to its view's timeline when it has one, and reads them again each time a new
 * recent event is stored.
 */
public class SecurityEventsPresenter {
    private final Logger logger = LoggerFactory.getLogger(SecurityEventsPresenter.class);

    private final SecurityEventsView view;
    private final EventStore eventStore;
    private final Resources resources;
    private final Scheduler ioScheduler;
    private final Scheduler mainScheduler;
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private final EventListener listener = new EventListener() {
        @Override
        public void onEvent(Event event) {
            if (Event.recentTypes.contains(event.getType())) {
                load();
            }
        }
    };

    public SecurityEventsPresenter(SecurityEventsView view, EventStore eventStore, Resources resources,
                                   Scheduler ioScheduler, Scheduler mainScheduler) {
        this.view = view;
        this.eventStore = eventStore;
        this.resources = resources;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
    }

    public void start() {
        eventStore.removeListener(listener);
        eventStore.addListener(listener);
        view.hideError();
        view.setLoading(true);
        load();
    }

    public void stop() {
        eventStore.removeListener(listener);
        subscriptions.clear();
        view.setLoading(false);
        view.setRefreshing(false);
    }

    private void load() {
        subscriptions.add(Observable.fromCallable(this::readRecentEvents)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(this::showEvents, this::showLoadError));
    }

    /**
     * The recent events, newest first, without the default event (type 7) that only stands for
     * "nothing happened yet".
     */
    private List<Event> readRecentEvents() throws EventStore.EventStoreException {
        List<Event> events = new ArrayList<>();
        Cursor cursor = eventStore.getRecentEvents();
        try {
            while (cursor.moveToNext()) {
                Event event;
                try {
                    event = new Event(cursor);
                } catch (JSONException e) {
                    logger.error("Unable to create event from cursor", e);
                    continue;
                }
                if (event.getType() != 7) {
                    events.add(event);
                }
            }
        } finally {
            CursorUtils.closeQuietly(cursor);
        }
        return events;
    }

    private void showEvents(List<Event> events) {
        view.setLoading(false);
        view.setRefreshing(false);
        view.hideError();
        if (view instanceof EventTimelineListener) {
            ((EventTimelineListener) view).onEventsLoaded(events, false, 0, events.size());
        }
        if (events.isEmpty()) {
            view.setEmpty(true);
            view.showEmptyMessage(resources.getString(MainStringIds.notification_full_scan_safe_text));
            return;
        }
        view.setEmpty(false);
        view.showCount(events.size());
        Integer title = titleOf(events.get(0));
        if (title != null) {
            view.showMessage(resources.getString(title, events.get(0).getData().optString("resource_name")));
        }
    }

    private void showLoadError(Throwable error) {
        logger.error("Unable to read security events", error);
        view.setLoading(false);
        view.setRefreshing(false);
        view.showError(resources.getString(MenuStrings.account_state_transition_failed_dialog_title));
        view.setRetryAction(() -> {
            view.hideError();
            view.setRefreshing(true);
            load();
        });
    }

    /**
     * The timeline title of a threat event, which names its app: detected (1, 3), removed (2, 4),
     * ignored (5); null for the other types.
     */
    private static Integer titleOf(Event event) {
        switch (event.getType()) {
            case 1:
            case 3:
                return StringIds.security_apps_timeline_detected_title;
            case 2:
            case 4:
                return StringIds.security_apps_timeline_removed_title;
            case 5:
                return StringIds.security_apps_timeline_ignored_title;
            default:
                return null;
        }
    }
}
