/*
 * Builds the navigator as an anonymous class that captures the given Context and always targets
 * PasscodeDisabledInfoActivity.
 */
package com.peltara.dashboard.passcode.navigation;

import android.content.Context;
import android.content.Intent;

import com.peltara.plugin.ui.attsb.internal.passcodecheck.info.PasscodeDisabledInfoActivity;

public class PasscodeNavigatorModule {

    PasscodeInfoNavigator createNavigator(final Context context) {
        return new PasscodeInfoNavigator() {
            @Override
            public void start() {
                // start always passes true. Only callers of createIntent can ask for false.
                context.startActivity(createIntent(true));
            }

            @Override
            public Intent createIntent(boolean suppressOnCloseNavigation) {
                // NEW_TASK lets a non-activity context launch the screen. CLEAR_TOP with
                // SINGLE_TOP reuses an instance already on top instead of stacking a copy.
                return new Intent(context, PasscodeDisabledInfoActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                              Intent.FLAG_ACTIVITY_CLEAR_TOP |
                              Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .putExtra("SuppressOnCloseNavigation", suppressOnCloseNavigation);
            }
        };
    }

}
