/*
 * Exposes the holder bound in EventCardModule as an EventTimelineView through Dagger's Factory
 * interface, with static helpers to create the provider or fetch the view directly.
 */
package com.peltara.appcoreui.ui.view.security.event;

import com.peltara.security.ui.main.dashboard.events.timeline.card.EventTimelineView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventItemDependencyProvider implements Factory<EventTimelineView> {
  private final EventCardModule module;

  public EventItemDependencyProvider(EventCardModule module) {
    this.module = module;
  }

  @Override
  public EventTimelineView get() {
    return provideEventView(module);
  }

  public static EventItemDependencyProvider create(EventCardModule module) {
    return new EventItemDependencyProvider(module);
  }

  public static EventTimelineView provideEventView(EventCardModule instance) {
    // Throws NullPointerException with this message if the module returns null, since the binding
    // is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideHolderDependency(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
