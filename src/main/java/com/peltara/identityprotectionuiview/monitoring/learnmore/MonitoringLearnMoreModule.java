package com.peltara.identityprotectionuiview.monitoring.learnmore;

/**
 * Module of MonitoringLearnMoreActivity's injection graph; built with the screen it serves.
 */
public class MonitoringLearnMoreModule {
    public MonitoringLearnMoreModule(MonitoringLearnMoreActivity target) {}
}
