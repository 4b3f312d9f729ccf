package com.peltara.appssecurity.security.warning;

import com.peltara.androidcommons.util.UriUtils;

/**
 * A warning about an app whose package is no longer at hand, kept by its URI and package name.
 */
public class AppWarning extends ResourceWarning {

    private static final long serialVersionUID = -2270563717420983442L;

    public AppWarning(String uri, String packageName, byte[] hash, boolean isLocal) {
        super(uri, packageName, hash, isLocal);
    }

    public String getPackageName() {
        return getManifestPackage();
    }

    /** The path part of the URI. */
    public String getDetails() {
        return UriUtils.extractPath(getUri());
    }
}
