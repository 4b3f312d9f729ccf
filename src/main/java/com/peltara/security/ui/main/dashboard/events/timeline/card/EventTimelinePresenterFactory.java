/*
 * Dagger factory that creates a new EventTimelinePresenter on every get() call. It draws a view, a
 * threat card factory and a relative time formatter from three providers. create is a static form
 * of the constructor.
 */
package com.peltara.security.ui.main.dashboard.events.timeline.card;

import com.peltara.plugin.ui.common.time.RelativeTimeFormatter;
import com.peltara.y0.e0.n.u.n0.a.b0.threatevent.ThreatCardFactory;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EventTimelinePresenterFactory implements Factory<EventTimelinePresenter> {
  private final Provider<EventTimelineView> viewProvider;

  private final Provider<ThreatCardFactory> eventFormatterProvider;

  private final Provider<RelativeTimeFormatter> relativeTimeFormatterProvider;

  public EventTimelinePresenterFactory(Provider<EventTimelineView> viewProvider,
      Provider<ThreatCardFactory> eventFormatterProvider,
      Provider<RelativeTimeFormatter> relativeTimeFormatterProvider) {
    this.viewProvider = viewProvider;
    this.eventFormatterProvider = eventFormatterProvider;
    this.relativeTimeFormatterProvider = relativeTimeFormatterProvider;
  }

  public static EventTimelinePresenterFactory create(Provider<EventTimelineView> viewProvider,
      Provider<ThreatCardFactory> eventFormatterProvider,
      Provider<RelativeTimeFormatter> relativeTimeFormatterProvider) {
    return new EventTimelinePresenterFactory(viewProvider, eventFormatterProvider,
            relativeTimeFormatterProvider);
  }

  @Override
  public EventTimelinePresenter get() {
    // The argument order matches the presenter's constructor: view, card factory, then time
    // formatter. Each provider is resolved afresh per presenter, so a new presenter is bound to
    // whatever view the provider returns at that moment.
    return new EventTimelinePresenter(viewProvider.get(), eventFormatterProvider.get(),
            relativeTimeFormatterProvider.get());
  }
}
