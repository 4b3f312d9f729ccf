/*
 * Component that hands out the scan scheduler and the ProtectionConfigStore. The removal tasks
 * look it up through Components.getComponent to read the current config.
 */
package com.peltara.events3;

import com.peltara.components.ApplicationProvider;
import com.peltara.plugin.security.internal.ScanScheduler;

public interface ScanComponent extends ApplicationProvider {

    ScanScheduler scanScheduler();

    ProtectionConfigStore protectionConfigStore();
}
