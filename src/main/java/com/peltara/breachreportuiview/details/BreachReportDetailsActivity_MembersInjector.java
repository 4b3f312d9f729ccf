package com.peltara.breachreportuiview.details;

import com.peltara.screens.breach.BreachReportPresenter;

/**
 * Sets BreachReportDetailsActivity's injected presenter for the app graph, which lives in another package.
 */
public final class BreachReportDetailsActivity_MembersInjector {

    private BreachReportDetailsActivity_MembersInjector() {
    }

    public static void injectPresenter(BreachReportDetailsActivity instance, BreachReportPresenter presenter) {
        instance.presenter = presenter;
    }
}
