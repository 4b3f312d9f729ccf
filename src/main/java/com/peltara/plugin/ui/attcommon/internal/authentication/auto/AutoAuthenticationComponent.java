/*
 * Declares a component that injects an AutoAuthenticationActivity, and a builder that takes an
 * AutoAuthenticationModule before building it.
 */
package com.peltara.plugin.ui.attcommon.internal.authentication.auto;

import com.peltara.component.ComponentBuilder;

public interface AutoAuthenticationComponent {
    void inject(AutoAuthenticationActivity controller);

    interface Builder extends ComponentBuilder<AutoAuthenticationComponent> {
        Builder module(AutoAuthenticationModule module);
    }
}
