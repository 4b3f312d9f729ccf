package com.peltara.appssecurity.security.warning;

import com.peltara.androidcommons.util.UriUtils;

/**
 * A warning about a file, kept by its URI and the package its manifest names.
 */
public class FileWarning extends ResourceWarning {

    private static final long serialVersionUID = 5410952718839163347L;

    public FileWarning(String uri, String manifestPackage, byte[] hash, boolean isLocal) {
        super(uri, manifestPackage, hash, isLocal);
    }

    public String getPackageName() {
        return getManifestPackage();
    }

    /** The file's path. */
    public String getDetails() {
        return UriUtils.extractPath(getUri());
    }
}
