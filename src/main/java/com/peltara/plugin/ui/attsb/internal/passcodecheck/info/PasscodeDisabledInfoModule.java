/*
 * Supplies the passcode info screen's dependencies from a single activity, which serves as both
 * the view and the navigator.
 */
package com.peltara.plugin.ui.attsb.internal.passcodecheck.info;

import com.peltara.app.membership.GroupMembership;
import com.peltara.app.membership.InvariantGroup;

public class PasscodeDisabledInfoModule {
    private final PasscodeDisabledInfoActivity activity;

    public PasscodeDisabledInfoModule(PasscodeDisabledInfoActivity activity) {
        this.activity = activity;
    }

    PasscodeDisabledInfoView provideView() {
        return activity;
    }

    PasscodeDisabledInfoNavigator provideNavigator() {
        return activity;
    }

    GroupMembership provideMembership() {
        // A missing SuppressOnCloseNavigation extra reads as false; the flag is then wrapped by
        // InvariantGroup.of.
        return InvariantGroup.of(activity.getIntent().getBooleanExtra("SuppressOnCloseNavigation", false));
    }
}
