/*
 * Binding methods that each return their argument unchanged under another type.
 * DeviceMetadataManager is offered as ApplicationOnCreateListener and DeviceMetadataHandle,
 * PreloadVersionStore as ApplicationOnCreateListener, DeviceMetadataProvider and
 * DeviceMetadataResultTask, and DeviceMetadataReporter as DeviceMetadataProvider. The binding
 * factories in this package call these methods and then return the argument themselves.
 */
package com.peltara.identifier;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.plugin.devicemetadata.internal.DeviceMetadataManager;
import com.peltara.plugin.devicemetadata.internal.DeviceMetadataReporter;
import com.peltara.plugin.devicemetadata.internal.PreloadVersionStore;
import com.peltara.provider.capability.CapabilityProvider;

import java.util.Arrays;
import java.util.HashSet;

public class DeviceMetadataModule {

    CapabilityProvider provideFeatureFlagsSupplier(){
        // The lambda builds a fresh two-element set of capability names on every call, so changing
        // one returned set leaves later results untouched.
        return () -> new HashSet<>(Arrays.asList("restful_device_metadata_v2", "send_metadata_ota_policy"));
    }

    public ApplicationOnCreateListener bindTaskManager(DeviceMetadataManager deviceMetadataManager) {
        return deviceMetadataManager;
    }

    public ApplicationOnCreateListener bindSyncTask(PreloadVersionStore preloadVersionStore) {
        return preloadVersionStore;
    }

    public DeviceMetadataProvider bindMetadataProvider(DeviceMetadataReporter metadataProvider) {
        return metadataProvider;
    }

    public DeviceMetadataHandle bindHandle(DeviceMetadataManager deviceMetadataManager) {
        return deviceMetadataManager;
    }

    public DeviceMetadataProvider bindProvider(PreloadVersionStore preloadVersionStore) {
        return preloadVersionStore;
    }

    public DeviceMetadataResultTask bindResultTask(PreloadVersionStore preloadVersionStore) {
        return preloadVersionStore;
    }
}
