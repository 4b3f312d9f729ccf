/*
 * Module created for one list item view holder and passed in to obtain that holder's injector.
 */
package com.peltara.breachreportuiview.activated.header;

public class HeaderItemViewHolderModule {

    public HeaderItemViewHolderModule(BreachMonitoringServicesListItemViewHolder holder) {}
}
