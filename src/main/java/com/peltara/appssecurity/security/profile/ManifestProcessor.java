package com.peltara.appssecurity.security.profile;

import com.peltara.apk.ScannableManifest;

/**
 * Receives the manifests of apps to scan as a scan produces them, and processes those it holds.
 */
public interface ManifestProcessor {

    void add(ScannableManifest manifest);

    void process();
}
