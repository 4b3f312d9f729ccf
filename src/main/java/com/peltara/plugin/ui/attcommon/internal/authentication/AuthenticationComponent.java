/*
 * Dependency component that injects an AuthenticationActivity and is built with an
 * AuthenticationModule.
 */
package com.peltara.plugin.ui.attcommon.internal.authentication;

import com.peltara.component.ComponentBuilder;

public interface AuthenticationComponent {

    interface Builder extends ComponentBuilder<AuthenticationComponent> {

        /**
         * Supplies the module that binds the activity instance.
         */
        Builder module(AuthenticationModule module);
    }

    void inject(AuthenticationActivity activity);
}
