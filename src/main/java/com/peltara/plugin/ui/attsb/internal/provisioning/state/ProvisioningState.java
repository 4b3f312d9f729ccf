package com.peltara.plugin.ui.attsb.internal.provisioning.state;

import java.io.Serializable;

/**
 * A provisioning state or event the user is told about; passed to the announcement screen as its
 * "announcement_type" extra.
 */
public interface ProvisioningState extends Serializable {

    String getName();
}
