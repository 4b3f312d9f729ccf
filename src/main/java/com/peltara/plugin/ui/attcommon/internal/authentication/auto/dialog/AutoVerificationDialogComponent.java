/*
 * Declares a component that injects an AutoVerificationDialogActivity, and a builder that takes an
 * AutoVerificationDialogModule before building it.
 */
package com.peltara.plugin.ui.attcommon.internal.authentication.auto.dialog;

import com.peltara.component.ComponentBuilder;

public interface AutoVerificationDialogComponent {
    void inject(AutoVerificationDialogActivity activity);

    interface Builder extends ComponentBuilder<AutoVerificationDialogComponent> {
        Builder module(AutoVerificationDialogModule module);
    }
}
