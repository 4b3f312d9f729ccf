/*
 * Dagger factory that supplies the tile view by calling the tile module's provideTile and
 * rejecting a null result.
 */
package com.peltara.plugin.ui.attsb.internal.wifisecurity.tile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TileModule_ProvideTileFactory implements Factory<NetworkSecurityTileView> {
    private final NetworkSecurityTileModule module;

    public TileModule_ProvideTileFactory(NetworkSecurityTileModule networkSecurityTileModule) {
        this.module = networkSecurityTileModule;
    }

    public static TileModule_ProvideTileFactory create(NetworkSecurityTileModule networkSecurityTileModule) {
        return new TileModule_ProvideTileFactory(networkSecurityTileModule);
    }

    /**
     * Used by get() and by callers that hold a module directly. If the module returns null,
     * checkNotNull throws a NullPointerException with the message below instead of passing null
     * on.
     */
    public static NetworkSecurityTileView provideTile(NetworkSecurityTileModule networkSecurityTileModule) {
        NetworkSecurityTileView view = networkSecurityTileModule.provideTile();
        Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
        return view;
    }

    @Override
    public NetworkSecurityTileView get() {
        return provideTile(this.module);
    }
}
