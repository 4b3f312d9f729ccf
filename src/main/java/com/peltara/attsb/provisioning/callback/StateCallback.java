/*
 * Callback with a single method, onState, that receives a new ProvisioningState.
 */
package com.peltara.attsb.provisioning.callback;

import com.peltara.plugin.ui.attsb.internal.provisioning.state.ProvisioningState;

public interface StateCallback {

    public void onState(ProvisioningState newState);
}
