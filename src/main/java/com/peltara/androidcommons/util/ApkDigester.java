package com.peltara.androidcommons.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Base64;

import com.peltara.clock.util.DigestUtil;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.File;
import java.io.IOException;
import java.security.SecureRandom;

/**
 * Values for checking an attestation of this app: a fresh random nonce, and the SHA-256 digest of
 * an installed package's APK in the Base64 form attestation responses carry.
 */
public class ApkDigester {
    private static final Logger logger = LoggerFactory.getLogger(ApkDigester.class);
    static final int NONCE_LENGTH = 32;

    private final Context context;
    private final SecureRandom random = new SecureRandom();

    public ApkDigester(Context context) {
        this.context = context;
    }

    public byte[] generateNonce() {
        byte[] nonce = new byte[NONCE_LENGTH];
        random.nextBytes(nonce);
        return nonce;
    }

    /** Base64 (no line breaks) of the SHA-256 of the package's APK, or null when it cannot be read. */
    public String computeDigest(String packageName) {
        try {
            String apkPath = context.getPackageManager().getApplicationInfo(packageName, 0).sourceDir;
            return Base64.encodeToString(DigestUtil.sha256(new File(apkPath)), Base64.NO_WRAP);
        } catch (PackageManager.NameNotFoundException | IOException e) {
            logger.warn("Cannot digest the APK of " + packageName, e);
            return null;
        }
    }
}
