/*
 * Dagger component interface that injects SecurityWarningActivity; its Builder takes the
 * SecurityWarningModule that wraps that activity.
 */
package com.peltara.appcoreui.ui.view.security.warning;

import com.peltara.component.ComponentBuilder;

public interface SecurityWarningComponent {
    void inject(SecurityWarningActivity securityWarningActivity);

    interface Builder extends ComponentBuilder<SecurityWarningComponent> {
        Builder setModule(SecurityWarningModule module);
    }
}
