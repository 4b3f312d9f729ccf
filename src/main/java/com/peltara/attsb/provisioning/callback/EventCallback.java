package com.peltara.attsb.provisioning.callback;

import com.peltara.plugin.ui.attsb.internal.provisioning.state.event.ProvisioningStateEvent;

/**
 * Single-method listener for provisioning state events, so a lambda can implement it.
 */
public interface EventCallback {

    public void onEvent(ProvisioningStateEvent provisioningStateEvent);
}
