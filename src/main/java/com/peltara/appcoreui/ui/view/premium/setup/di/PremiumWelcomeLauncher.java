/*
 * Implements WelcomeLauncher by building a new WelcomeToPremiumDialog for the given activity and
 * showing it at once, so every launch call shows a separate dialog.
 */
package com.peltara.appcoreui.ui.view.premium.setup.di;

import android.app.Activity;

import com.peltara.appcoreui.ui.view.premium.setup.welcome.WelcomeToPremiumDialog;
import com.peltara.feature.ui.premium.setup.dialog.launch.WelcomeLauncher;

public class PremiumWelcomeLauncher implements WelcomeLauncher {
    @Override
    public void launch(Activity activity) {
        new WelcomeToPremiumDialog(activity).show();
    }
}
