package com.peltara.ota;

import com.peltara.components.ApplicationProvider;

/**
 * Application-level access to the OTA repository, the version store and the policy service name.
 */
public interface OtaModule extends ApplicationProvider {
    /**
     * Get the OtaRepository object for the application.
     *
     * @return the OtaRepository for this application
     */
    OtaRepository getDeviceData();

    /**
     * Get the version information store for the application.
     *
     * @return the version information store
     */
    OtaVersionStore getVersionStore();

    /**
     * Get the name of the service that serves OTA policy downloads.
     *
     * @return the service name
     */
    String getPolicyId();
}
