/*
 * Declares the injection entry point for the passcode info activity, plus a builder that takes the
 * module before building.
 */
package com.peltara.plugin.ui.attsb.internal.passcodecheck.info;

import com.peltara.component.ComponentBuilder;

public interface PasscodeDisabledInfoComponent {
    void inject(PasscodeDisabledInfoActivity activity);

    interface Builder extends ComponentBuilder<PasscodeDisabledInfoComponent> {
        Builder module(PasscodeDisabledInfoModule module);
    }
}
