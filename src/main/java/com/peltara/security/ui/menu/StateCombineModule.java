/*
 * Joins the two membership streams with RxJava's combineLatest. Nothing is emitted until each
 * source has emitted once, and after that every new value from either source re-evaluates the OR.
 */
package com.peltara.security.ui.menu;

import com.peltara.app.membership.GroupMembership;
import com.peltara.app.membership.ObservableGroup;

public class StateCombineModule {

    // Member while either of the two memberships holds.
    GroupMembership combine(final GroupMembership protectionState, final GroupMembership vpnState) {
        return ObservableGroup.of(rx.Observable.combineLatest(protectionState.getMembership(), vpnState.getMembership(), (isProtectionEnabled, isVpnEnabled) -> isProtectionEnabled || isVpnEnabled));
    }
}
