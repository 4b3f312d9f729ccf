/*
 * Injects a WelcomeToPremiumDialog; the builder has to be given a WelcomeDialogModule that wraps
 * that same dialog.
 */
package com.peltara.appcoreui.ui.view.premium.setup.welcome;

import com.peltara.component.ComponentBuilder;

public interface WelcomeToPremiumDialogComponent {
    void inject(WelcomeToPremiumDialog dialog);

    interface Builder extends ComponentBuilder<WelcomeToPremiumDialogComponent> {
        Builder module(WelcomeDialogModule module);
    }
}
