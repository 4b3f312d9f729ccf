package com.peltara.appcoreui.ui.view.security.info.item;

import com.peltara.threat.details.ui.ThreatActionsView;

/**
 * The view holder itself serves as the item's ThreatActionsView, and one module wraps one holder.
 */
public class SecurityInfoItemModule {

    private final SecurityInfoItemViewHolder holder;

    public SecurityInfoItemModule(SecurityInfoItemViewHolder holder) {
        this.holder = holder;
    }

    ThreatActionsView getItemView() {
        return holder;
    }
}

// Provides the view of a single security info item
