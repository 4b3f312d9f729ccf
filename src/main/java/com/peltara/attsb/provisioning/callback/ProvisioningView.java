/*
 * Marker type that adds nothing to ActivityLauncher and gives provisioning code its own name for
 * it.
 */
package com.peltara.attsb.provisioning.callback;

import com.peltara.modules.business.common.launcher.ActivityLauncher;

public interface ProvisioningView extends ActivityLauncher {

}
