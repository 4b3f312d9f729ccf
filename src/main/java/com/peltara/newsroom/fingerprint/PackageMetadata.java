package com.peltara.newsroom.fingerprint;

import java.util.Collection;

/**
 * What was parsed from a package: its name, version and signing certificate chains.
 */
public class PackageMetadata {

    private final String packageName;
    private final Integer versionCode;
    private final String versionName;
    private final Collection<CertChain> certificateChains;

    public PackageMetadata(String packageName, Integer versionCode, String versionName,
                           Collection<CertChain> certificateChains) {
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.certificateChains = certificateChains;
    }

    public String packageName() {
        return packageName;
    }

    public Integer versionCode() {
        return versionCode;
    }

    /**
     * Null when the package declares none.
     */
    public String versionName() {
        return versionName;
    }

    public Collection<CertChain> certificateChains() {
        return certificateChains;
    }
}
