/*
 * Component that injects the report details activity; its builder takes the details module on top
 * of the shared component builder contract.
 */
package com.peltara.breachreportuiview.details;

import com.peltara.component.ComponentBuilder;

public interface BreachReportDetailsComponent {

    void inject(BreachReportDetailsActivity activity);

    interface Builder extends ComponentBuilder<BreachReportDetailsComponent> {
        Builder detailsModule(DetailsModule module);
    }
}
