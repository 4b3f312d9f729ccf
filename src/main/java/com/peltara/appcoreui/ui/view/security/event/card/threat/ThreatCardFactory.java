package com.peltara.appcoreui.ui.view.security.event.card.threat;

import com.peltara.y0.e0.n.u.n0.a.b0.threatevent.threat.ThreatView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for injecting the underlying {@code View implements ThreatView} to use for a given instance of threat
 * event card.
 *
 */
public final class ThreatCardFactory
    implements Factory<ThreatView> {
  private final ThreatEventCardModule module;

  public ThreatCardFactory(ThreatEventCardModule module) {
    this.module = module;
  }

  public static ThreatCardFactory create(ThreatEventCardModule module) {
    return new ThreatCardFactory(
        module
    );
  }

  public static ThreatView provideCard(ThreatEventCardModule module) {
    // Throws NullPointerException when the module holds no card, because the view binding may not
    // be null.
    return Preconditions.checkNotNull(module.getCard(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ThreatView get() {
    // Returns the same card on every call, as the module keeps a single instance.
    return provideCard(module);
  }
}
