/*
 * Stateless Dagger factory shared through a single INSTANCE. Each get() returns a fresh
 * DefaultVpnStatusResources rather than reusing one object.
 */
package com.peltara.features.wifisecurity.ui.status.dialog.notification;

import dagger.internal.Factory;

public final class VpnStatusResourcesFactory implements Factory<DefaultVpnStatusResources> {
    private static final VpnStatusResourcesFactory INSTANCE = new VpnStatusResourcesFactory();

    public static VpnStatusResourcesFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public DefaultVpnStatusResources get() {
        return new DefaultVpnStatusResources();
    }
}
