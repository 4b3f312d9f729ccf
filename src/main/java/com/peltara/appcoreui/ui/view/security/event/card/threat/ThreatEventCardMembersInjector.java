/*
 * Sets a threat event card's presenter field directly, replacing any earlier value and doing no
 * null check.
 */
package com.peltara.appcoreui.ui.view.security.event.card.threat;

import com.peltara.y0.e0.n.u.n0.a.b0.threatevent.threat.ThreatPresenter;

import dagger.MembersInjector;

public abstract class ThreatEventCardMembersInjector
    implements MembersInjector<ThreatEventCard> {
  public static void injectMembers(ThreatEventCard instance, ThreatPresenter presenter) {
    instance.presenter = presenter;
  }
}
