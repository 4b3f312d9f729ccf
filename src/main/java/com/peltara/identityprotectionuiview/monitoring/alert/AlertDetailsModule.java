package com.peltara.identityprotectionuiview.monitoring.alert;

/**
 * Module of AlertDetailsActivity's injection graph; built with the screen it serves.
 */
public class AlertDetailsModule {
    public AlertDetailsModule(AlertDetailsActivity target) {}
}
