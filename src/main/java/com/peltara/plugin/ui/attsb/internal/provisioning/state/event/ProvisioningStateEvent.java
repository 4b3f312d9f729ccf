package com.peltara.plugin.ui.attsb.internal.provisioning.state.event;

import java.io.Serializable;

/**
 * An event of the provisioning flow the user is told about; passed to the announcement screen as
 * its "announcement_type" extra.
 */
public interface ProvisioningStateEvent extends Serializable {

    String getName();
}
