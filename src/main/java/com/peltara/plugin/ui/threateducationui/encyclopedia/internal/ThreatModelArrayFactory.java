/*
 * Supplies the ThreatModel array for injection: get() and the static provideThreatModels both call
 * buildThreatModels on the ThreatModelCatalog passed at construction.
 */
package com.peltara.plugin.ui.threateducationui.encyclopedia.internal;

import com.peltara.plugin.ui.threateducationui.encyclopedia.model.ThreatModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThreatModelArrayFactory implements Factory<ThreatModel[]> {
    private final ThreatModelCatalog module;

    public ThreatModelArrayFactory(ThreatModelCatalog module) {
        this.module = module;
    }

    @Override public ThreatModel[] get() {
        return provideThreatModels(module);
    }

    public static ThreatModelArrayFactory create(ThreatModelCatalog module) {
        return new ThreatModelArrayFactory(module);
    }

    public static ThreatModel[] provideThreatModels(ThreatModelCatalog instance) {
        // A null array from buildThreatModels fails here with a NullPointerException carrying this
        // message, so injected consumers never receive null.
        return Preconditions.checkNotNull(instance.buildThreatModels(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
