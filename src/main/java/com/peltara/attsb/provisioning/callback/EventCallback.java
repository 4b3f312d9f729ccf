/*
 * Callback with one method that receives a ProvisioningState value as an event.
 */
package com.peltara.attsb.provisioning.callback;

import com.peltara.plugin.ui.attsb.internal.provisioning.state.ProvisioningState;

public interface EventCallback {

    public void onEvent(ProvisioningState provisioningStateEvent);
}
