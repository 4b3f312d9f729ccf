package com.peltara.newsroom.conductor;

import android.content.pm.PackageInfo;

import com.peltara.newsroom.fingerprint.FingerprintPackageInfo;

import java.net.URI;

/**
 * One package going through the conductor's phases, with the profile stored for it last time
 * and the profile being built now. A phase ends the package's processing by marking it failed,
 * ignored (unchanged) or to be removed.
 */
public interface Material {

    URI uri();

    /**
     * Null when the package could not be looked up.
     */
    PackageInfo packageInfo();

    /**
     * Null when the package was not seen before.
     */
    FingerprintPackageInfo previousProfile();

    FingerprintPackageInfo currentProfile();

    void markFailed();

    void ignore();

    void scheduleToRemove();
}
