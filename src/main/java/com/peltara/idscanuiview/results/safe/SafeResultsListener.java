package com.peltara.idscanuiview.results.safe;

import com.peltara.component.ComponentBuilder;

/**
 * Shows the safe scan results on the given activity. Instances are built through Factory, which
 * takes a SafeResultsModule.
 */
public interface SafeResultsListener {
    void display(IdScanResultsActivity view);

    /**
     * Builder of a SafeResultsListener instance.
     */
    interface Factory extends ComponentBuilder<SafeResultsListener> {

        /**
         * Adds the given module to the SafeResultsListener.
         *
         * @param module module to add
         * @return builder
         */
        Factory withModule(SafeResultsModule module);
    }
}
