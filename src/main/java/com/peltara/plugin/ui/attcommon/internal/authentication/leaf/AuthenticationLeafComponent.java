/*
 * Declares a component that injects an AuthenticationLeaf, and a builder that takes an
 * AuthenticationLeafModule before building it.
 */
package com.peltara.plugin.ui.attcommon.internal.authentication.leaf;

import com.peltara.component.ComponentBuilder;

public interface AuthenticationLeafComponent {
    void inject(AuthenticationLeaf leaf);

    interface Builder extends ComponentBuilder<AuthenticationLeafComponent> {
        Builder module(AuthenticationLeafModule authenticationLeafModule);
    }
}
