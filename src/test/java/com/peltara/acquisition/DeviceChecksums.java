package com.peltara.acquisition;

import android.app.ApplicationPackageManager;
import android.content.pm.ApkChecksum;
import android.content.pm.PackageManager;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;

/**
 * For tests: the device's checksum service, which Robolectric's package manager lacks (its
 * request is never answered). It answers the whole-file SHA-1 of the package's base APK, as
 * Android does; a package whose APK cannot be read gets no checksums.
 */
@Implements(value = ApplicationPackageManager.class, isInAndroidSdk = false)
public class DeviceChecksums extends ShadowApplicationPackageManager {

    @Implementation
    protected void requestChecksums(String packageName, boolean includeSplits, int required,
            List<Certificate> trustedInstallers, PackageManager.OnChecksumsReadyListener listener)
            throws PackageManager.NameNotFoundException {
        String path = getApplicationInfo(packageName, 0).sourceDir;
        List<ApkChecksum> checksums = new ArrayList<>();
        try (InputStream in = new FileInputStream(path)) {
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                sha1.update(buffer, 0, n);
            }
            checksums.add(new ApkChecksum(null, android.content.pm.Checksum.TYPE_WHOLE_SHA1, sha1.digest()));
        } catch (IOException | NoSuchAlgorithmException e) {
            // Nothing to answer for an APK that cannot be read.
        }
        listener.onChecksumsReady(checksums);
    }
}
