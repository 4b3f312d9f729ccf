/*
 * Sets the security info activity's presenter field to the given presenter, replacing any earlier
 * value and doing no null check.
 */
package com.peltara.appcoreui.ui.view.security.info;

import com.peltara.threat.details.ThreatListPresenter;

import dagger.MembersInjector;

public abstract class SecurityInfoActivityMembersInjector
    implements MembersInjector<SecurityInfoActivity> {
  public static void injectMembers(SecurityInfoActivity instance, ThreatListPresenter presenter) {
    instance.presenter = presenter;
  }
}
