package com.peltara.breachreportuiview.details;

/**
 * Module of BreachReportDetailsActivity's injection graph; built with the screen it serves.
 */
public class DetailsModule {
    public DetailsModule(BreachReportDetailsActivity target) {}
}
