/*
 * Supplies SecurityTileStrings as the AlertStrings binding. get resolves a strings instance, and
 * the static proxy runs it through the stored module before returning it.
 */
package com.peltara.appcoreui.ui.view.security.tile;

import com.peltara.threat.alert.AlertStrings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecurityTileStringsModule_ProvideFactory implements Factory<AlertStrings> {
    private final SecurityTileModule module;

    private final Provider<SecurityTileStrings> strings;

    public SecurityTileStringsModule_ProvideFactory(SecurityTileModule module, Provider<SecurityTileStrings> strings) {
        this.module = module;
        this.strings = strings;
    }

    @Override
    public AlertStrings get() {
        return proxyProvideTileStrings(module, strings.get());
    }

    public static AlertStrings proxyProvideTileStrings(SecurityTileModule instance, SecurityTileStrings strings) {
        // The return value is dropped. provideTileStrings returns its argument, so returning
        // strings gives the same object.
        instance.provideTileStrings(strings);
        // A null strings instance fails here with a NullPointerException.
        Preconditions.checkNotNull(strings, "Cannot return null from a non-@Nullable @Provides method");
        return strings;
    }

    public static SecurityTileStringsModule_ProvideFactory create(SecurityTileModule module, Provider<SecurityTileStrings> strings) {
        return new SecurityTileStringsModule_ProvideFactory(module, strings);
    }
}
