/*
 * Component gate for PackageManagerEventReceiver that is enabled unconditionally.
 */
package com.peltara.plugin.lmscommons.internal.broadcasts.packages;

import com.peltara.androidcommons.util.AppPackageHelper;
import com.peltara.androidcommons.util.SdkVersion;
import com.peltara.app.receiver.ComponentGate;
import com.peltara.app.receiver.InstallRelayReceiverType;
import com.peltara.components.ComponentSettings;

/**
 * Gate for the {@link PackageManagerEventReceiver}; it is always enabled.
 */
public class PackageEventFeature implements ComponentGate {
    /**
     * Takes the same three dependencies as the other gates but stores none of them, so isEnabled
     * depends on neither the platform nor the target version.
     */
    public PackageEventFeature(SdkVersion deviceInfo, AppPackageHelper versionChecker, ComponentSettings ownPackage) {
    }

    @Override
    public InstallRelayReceiverType getState() {
        // Returns a new receiver instance on each call.
        return new PackageManagerEventReceiver();
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
