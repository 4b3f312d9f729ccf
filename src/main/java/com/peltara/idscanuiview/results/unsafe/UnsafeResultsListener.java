package com.peltara.idscanuiview.results.unsafe;

import com.peltara.component.ComponentBuilder;

/**
 * Shows the unsafe scan results on the given activity. Instances are built through Factory, which
 * takes an UnsafeResultsModule.
 */
public interface UnsafeResultsListener {
    void display(IdScanUnsafeResultsActivity view);

    /**
     * Builder of an UnsafeResultsListener instance.
     */
    interface Factory extends ComponentBuilder<UnsafeResultsListener> {

        /**
         * Adds the given module to the UnsafeResultsListener.
         *
         * @param module module to add
         * @return builder
         */
        Factory withModule(UnsafeResultsModule module);
    }
}
