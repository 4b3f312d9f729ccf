package com.peltara.appcoreui.ui.view.security.tile;

import com.peltara.threat.alert.SchedulerConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the tile held by SecurityTileModule as SchedulerConfig.
 */
public final class SecurityTileModule_ProvideTileFactory implements Factory<SchedulerConfig> {
    private final SecurityTileModule module;

    public SecurityTileModule_ProvideTileFactory(SecurityTileModule module) {
        this.module = module;
    }

    @Override
    public SchedulerConfig get() {
        return proxyProvideTileModel(module);
    }

    /**
     * Passes the result to Preconditions.a with a message that null may not be returned, so the module must
     * be built with a non-null tile.
     */
    public static SchedulerConfig proxyProvideTileModel(SecurityTileModule instance) {
        SchedulerConfig tileModel = instance.provideTileModel();
        Preconditions.checkNotNull(tileModel, "Cannot return null from a non-@Nullable @Provides method");
        return tileModel;
    }

    public static SecurityTileModule_ProvideTileFactory create(SecurityTileModule module) {
        return new SecurityTileModule_ProvideTileFactory(module);
    }
}
