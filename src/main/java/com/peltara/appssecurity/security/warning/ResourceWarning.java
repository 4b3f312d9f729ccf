/*
 * A warning about a scanned resource that also carries the resource's manifest package. It can be
 * built from a Resource, taking the URI as both its URI and its label and asking PackageHelper for
 * the package. It can also be built from raw values.
 */
package com.peltara.appssecurity.security.warning;

import com.peltara.scan.util.PackageHelper;
import com.peltara.scan.filter.Resource;

public class ResourceWarning extends Warning {

    private static final long serialVersionUID = 7147635006607268528L;

    private final String manifestPackage;

    public ResourceWarning(Resource resource, boolean isLocal) {
        super(resource.getUri(), null, resource.getUri());
        // The package is looked up through the PackageHelper singleton after the base fields are
        // set.
        manifestPackage = PackageHelper.getInstance().getManifestPackage(resource);
    }

    public ResourceWarning(String uri, String manifestPackage, byte[] hash, boolean isLocal) {
        // The URI is passed twice, so it serves as both the equality key and the label.
        super(uri, hash, uri);
        this.manifestPackage = manifestPackage;
    }

    @SuppressWarnings("unused")
    public String getManifestPackage() {
        return manifestPackage;
    }
}
