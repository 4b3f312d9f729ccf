/*
 * Sets a security info item view holder's presenter field directly, replacing any earlier value
 * and doing no null check.
 */
package com.peltara.appcoreui.ui.view.security.info.item;

import com.peltara.threat.details.ui.ThreatActionsPresenter;

import dagger.MembersInjector;

public abstract class SecurityInfoItemViewHolderMembersInjector
    implements MembersInjector<SecurityInfoItemViewHolder> {
  public static void injectMembers(SecurityInfoItemViewHolder instance,
      ThreatActionsPresenter presenter) {
    instance.presenter = presenter;
  }
}
