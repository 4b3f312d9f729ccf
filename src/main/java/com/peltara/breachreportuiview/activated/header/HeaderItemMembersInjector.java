/*
 * Injects members into one services list item view holder, obtained from the header component.
 */
package com.peltara.breachreportuiview.activated.header;

public interface HeaderItemMembersInjector {

    void injectViewHolder(BreachMonitoringServicesListItemViewHolder holder);
}
