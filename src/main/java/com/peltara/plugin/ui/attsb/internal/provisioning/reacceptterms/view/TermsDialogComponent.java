/*
 * Component contract for injecting the terms dialog activity, with a builder that takes the holder
 * module.
 */
package com.peltara.plugin.ui.attsb.internal.provisioning.reacceptterms.view;

import com.peltara.component.ComponentBuilder;

public interface TermsDialogComponent {

    void inject(TermsAcceptanceRequiredDialogActivity dialogActivity);

    interface Builder extends ComponentBuilder<TermsDialogComponent> {

        /**
         * Supplies the holder whose activity backs the view and poster bindings.
         */
        Builder module(TermsDialogActivityHolder dialogModule);

    }

}
