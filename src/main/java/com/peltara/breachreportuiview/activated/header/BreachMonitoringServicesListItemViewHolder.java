package com.peltara.breachreportuiview.activated.header;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One monitored service in the breach monitoring services list; its members are injected through
 * HeaderItemMembersInjector.
 */
public class BreachMonitoringServicesListItemViewHolder extends RecyclerView.ViewHolder {
    public BreachMonitoringServicesListItemViewHolder(View itemView) {
        super(itemView);
    }
}
