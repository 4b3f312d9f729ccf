/*
 * Builds AuthenticationLeaf instances that all share the one ComponentBindings held here, either
 * without a title or with a title the caller supplies.
 */
package com.peltara.plugin.ui.attcommon.internal.authentication.leaf;

import com.peltara.component.ComponentBindings;

public class AuthenticationLeafFactory {

    private final ComponentBindings router;

    AuthenticationLeafFactory(ComponentBindings router) {
        this.router = router;
    }

    /**
     * Creates a new AuthenticationLeaf instance
     */
    public AuthenticationLeaf createLeaf() {
        // Passes null as the title; createNamedLeaf is the variant that supplies one.
        return new AuthenticationLeaf(router, null);
    }

    /**
     * Creates a new AuthenticationLeaf instance
     */
    public AuthenticationLeaf createNamedLeaf(String title) {
        return new AuthenticationLeaf(router, title);
    }
}
