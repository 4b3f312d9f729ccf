package com.peltara.appcoreui.ui.view.security.tile;

import com.peltara.threat.alert.SchedulerConfig;

import d.c.e_2;
import d.c.i_2;

/**
 * Supplies the tile held by SecurityTileModule as SchedulerConfig.
 */
public final class SecurityTileModule_ProvideTileFactory implements e_2<SchedulerConfig> {
    private final SecurityTileModule module;

    public SecurityTileModule_ProvideTileFactory(SecurityTileModule module) {
        this.module = module;
    }

    @Override
    public SchedulerConfig get() {
        return proxyProvideTileModel(module);
    }

    /**
     * Passes the result to i_2.a with a message that null may not be returned, so the module must
     * be built with a non-null tile.
     */
    public static SchedulerConfig proxyProvideTileModel(SecurityTileModule instance) {
        SchedulerConfig tileModel = instance.provideTileModel();
        i_2.a(tileModel, "Cannot return null from a non-@Nullable @Provides method");
        return tileModel;
    }

    public static SecurityTileModule_ProvideTileFactory create(SecurityTileModule module) {
        return new SecurityTileModule_ProvideTileFactory(module);
    }
}
