/*
 * Assigns an EventTimelinePresenter to an EventItemViewHolder by writing its presenter field
 * directly, so that field must stay accessible from this package.
 */
package com.peltara.appcoreui.ui.view.security.event;

import com.peltara.security.ui.main.dashboard.events.timeline.card.EventTimelinePresenter;

import dagger.MembersInjector;

public abstract class EventItemViewHolderMembersInjector implements MembersInjector<EventItemViewHolder> {
    public static void injectCardFactory(EventItemViewHolder instance, EventTimelinePresenter presenter) {
        instance.presenter = presenter;
    }
}
