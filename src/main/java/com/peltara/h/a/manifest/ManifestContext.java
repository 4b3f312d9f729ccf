package com.peltara.h.a.manifest;

/**
 * What the elements of a manifest read from the manifest that holds them.
 */
public interface ManifestContext {

    /**
     * @return the application element of the manifest
     */
    ManifestApplication getApplication();

    /**
     * @return the name used where the manifest gives no label or process name (the package name)
     */
    String getDefaultName();
}
