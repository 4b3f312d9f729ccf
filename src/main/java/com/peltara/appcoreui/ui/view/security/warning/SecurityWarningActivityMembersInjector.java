/*
 * Holds the static helper that sets the presenter on a SecurityWarningActivity.
 */
package com.peltara.appcoreui.ui.view.security.warning;

import com.peltara.threat.warning.ui.ThreatWarningPresenter;

import dagger.MembersInjector;

public abstract class SecurityWarningActivityMembersInjector implements MembersInjector<SecurityWarningActivity> {
    public static void injectMembers(SecurityWarningActivity instance, ThreatWarningPresenter presenter) {
        // Plain field assignment that overwrites whatever presenter the activity already held.
        instance.presenter = presenter;
    }
}
