/*
 * Exposes three concrete classes as the interfaces other features request. Each method returns its
 * argument unchanged, typed as the interface, so callers depend only on AppLauncher,
 * WelcomeLauncher or TrialSuccessDisplay.
 */
package com.peltara.appcoreui.ui.view.premium.setup.di;

import com.peltara.appcoreui.ui.view.blp.BlpDialogLauncher;
import com.peltara.feature.ui.premium.setup.dialog.launch.TrialSuccessDisplay;
import com.peltara.feature.ui.premium.setup.dialog.launch.WelcomeLauncher;
import com.peltara.plugin.ui.common.routing.AppLauncher;

public class PremiumSetupModule {
    AppLauncher bindBlpView(BlpDialogLauncher blpLauncher) {
        return blpLauncher;
    }

    WelcomeLauncher bindWelcomeLauncher(PremiumWelcomeLauncher launcher) {
        return launcher;
    }

    TrialSuccessDisplay bindTrialSuccessDialog(TrialSuccessDialog trialSuccessDialog) {
        return trialSuccessDialog;
    }
}
