package com.peltara.apk;

import com.peltara.resource.database.SecurityStore;
import com.peltara.scan.asset.Asset;

/**
 * Base class for scan visitors that scan a single {@link Asset}.
 *
 */
public abstract class AbstractResourceScanner extends ScanVisitor {

    protected Asset resource;

    public AbstractResourceScanner() {
        SecurityStore.getInstance();
    }

    /**
     * Set the resource to scan
     *
     * @param resource
     *            the resource to scan
     */
    public void setResource(Asset resource) {
        // Must be set before scan(). The factory replaces it for every target it routes here.
        this.resource = resource;
    }
}
