/*
 * Dagger factory that builds a WifiSecurityTileHelper from a context provider and a status update
 * provider.
 */
package com.peltara.plugin.ui.attsb.internal.wifisecurity.tile;

import android.content.Context;

import com.peltara.plugin.ui.common.home.status.model.StatusUpdate;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WifiSecurityTileHelper_Factory implements Factory<WifiSecurityTileHelper> {
    private final Provider<Context> contextProvider;

    private final Provider<StatusUpdate> statusUpdateProvider;

    /**
     * Only stores the providers; neither is called until get().
     */
    public WifiSecurityTileHelper_Factory(Provider<Context> contextProvider, Provider<StatusUpdate> statusUpdateProvider) {
        this.contextProvider = contextProvider;
        this.statusUpdateProvider = statusUpdateProvider;
    }

    public static WifiSecurityTileHelper_Factory create(Provider<Context> contextProvider, Provider<StatusUpdate> statusUpdateProvider) {
        return new WifiSecurityTileHelper_Factory(contextProvider, statusUpdateProvider);
    }

    @Override
    public WifiSecurityTileHelper get() {
        // Context is resolved before StatusUpdate. Each get() makes a new helper from whatever the
        // providers return at that moment.
        return new WifiSecurityTileHelper(this.contextProvider.get(), this.statusUpdateProvider.get());
    }
}
