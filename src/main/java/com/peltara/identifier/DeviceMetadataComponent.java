/*
 * Lets a component hand out the DeviceMetadataManager in addition to what ApplicationProvider
 * exposes.
 */
package com.peltara.identifier;

import com.peltara.components.ApplicationProvider;
import com.peltara.plugin.devicemetadata.internal.DeviceMetadataManager;

/**
 * Component class for device metadata
 */
public interface DeviceMetadataComponent extends ApplicationProvider {

    DeviceMetadataManager getDeviceMetadataManager();
}
