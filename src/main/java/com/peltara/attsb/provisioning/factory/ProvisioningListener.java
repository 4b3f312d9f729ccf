package com.peltara.attsb.provisioning.factory;

import com.peltara.component.ApplicationOnCreateListener;

/**
 * A provisioning listener that starts its work when the application is created; modules bind it
 * as an ApplicationOnCreateListener.
 */
public interface ProvisioningListener extends ApplicationOnCreateListener {
}
