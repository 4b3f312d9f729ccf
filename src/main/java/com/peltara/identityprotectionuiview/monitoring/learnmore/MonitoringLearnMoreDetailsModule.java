package com.peltara.identityprotectionuiview.monitoring.learnmore;

/**
 * Module of MonitoringLearnMoreDetailsActivity's injection graph; built with the screen it serves.
 */
public class MonitoringLearnMoreDetailsModule {
    public MonitoringLearnMoreDetailsModule(MonitoringLearnMoreDetailsActivity target) {}
}
