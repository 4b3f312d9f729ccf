/*
 * Supplies the event shown by a threat event card, reading it from the module on every get() call,
 * so nothing is cached here.
 */
package com.peltara.appcoreui.ui.view.security.event.card.threat;

import com.peltara.eventstore.Event;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for injecting the appropriate data for a given threat event card.
 *
 */
public final class ThreatCardDataFactory
    implements Factory<Event> {
  private final ThreatEventCardModule module;

  public ThreatCardDataFactory(ThreatEventCardModule module) {
    this.module = module;
  }

  public static ThreatCardDataFactory create(ThreatEventCardModule module) {
    return new ThreatCardDataFactory(
        module
    );
  }

  /**
   * Throws NullPointerException with the given message if the module's card has no event;
   * otherwise it returns the event unchanged.
   */
  public static Event provideCardData(ThreatEventCardModule module) {
    return Preconditions.checkNotNull(module.getCardData(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Event get() {
    return provideCardData(module);
  }
}
