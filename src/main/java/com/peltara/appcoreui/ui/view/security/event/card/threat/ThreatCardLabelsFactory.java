/*
 * Supplies the string-resource labels for a threat event card by asking the module on every get()
 * call.
 */
package com.peltara.appcoreui.ui.view.security.event.card.threat;

import com.peltara.core.ui.app.security.event.card.types.threatevent.threat.ThreatCardLabels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for injecting the text labels used to populate a threat event card.
 *
 */
public final class ThreatCardLabelsFactory
    implements Factory<ThreatCardLabels> {
  private final ThreatEventCardModule module;

  public ThreatCardLabelsFactory(ThreatEventCardModule module) {
    this.module = module;
  }

  public static ThreatCardLabelsFactory create(ThreatEventCardModule module) {
    return new ThreatCardLabelsFactory(
        module
    );
  }

  /**
   * The module builds a new labels object on each call, so two get() calls return different
   * instances. A null result throws NullPointerException with this message.
   */
  public static ThreatCardLabels provideLabels(ThreatEventCardModule module) {
    return Preconditions.checkNotNull(module.getLabels(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ThreatCardLabels get() {
    return provideLabels(module);
  }
}
