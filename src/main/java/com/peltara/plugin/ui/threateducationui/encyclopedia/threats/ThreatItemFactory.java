/*
 * Supplies a ThreatItem for injection by calling provideThreatItem on the stored ThreatItemModule;
 * each get() calls the module again, so whether instances are shared depends on the module.
 */
package com.peltara.plugin.ui.threateducationui.encyclopedia.threats;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThreatItemFactory implements Factory<ThreatItem> {
    private final ThreatItemModule module;

    public ThreatItemFactory(ThreatItemModule module) {
        this.module = module;
    }

    @Override public ThreatItem get() {
        return provideThreatItem(module);
    }

    public static ThreatItemFactory create(ThreatItemModule module) {
        return new ThreatItemFactory(module);
    }

    public static ThreatItem provideThreatItem(ThreatItemModule instance) {
        // A null from the module raises a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideThreatItem(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
