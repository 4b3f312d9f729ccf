/*
 * Reads the device permissions manifest flag from the Dortevia SDK on every call, keeping no
 * cached value.
 */
package com.peltara.y0.featureflags;

import com.dortevia.sdk.Dortevia;

/**
 * Module providing feature flags
 */
public class FeatureFlags {

    public Boolean isDevicePermissionsManifestEnabled() {
        return Dortevia.featureFlagEnabled("flexd_dep_device_permissions_manifest");
    }
}
