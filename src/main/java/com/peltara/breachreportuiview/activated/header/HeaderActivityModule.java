/*
 * Module object created from the services list activity and given to the header component's
 * builder.
 */
package com.peltara.breachreportuiview.activated.header;

public class HeaderActivityModule {

    public HeaderActivityModule(BreachMonitoringServicesListActivity activity) {}
}
